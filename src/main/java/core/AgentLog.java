package core;

import android.util.Log;

/**
 * The agent's log: writes to {@link Log} while enabled, at or above the minimum level.
 */
public final class AgentLog {
  private static volatile boolean enabled = true;
  /**
   * Starts at WARN, so info and debug messages are dropped until the level is lowered; volatile so
   * a change from any thread reaches the next write.
   */
  private static volatile int level = Log.WARN;

  private AgentLog() {
  }

  /** Turns the log on. */
  public static void enable() {
    enabled = true;
  }

  /** Turns the log off. */
  public static void disable() {
    enabled = false;
  }

  /**
   * Sets the minimum level written.
   *
   * @param logLevel A {@link Log} priority, such as {@link Log#WARN}.
   */
  public static void setLevel(int logLevel) {
    level = logLevel;
  }

  /** Writes a debug message. */
  public static void debug(String tag, String message) {
    write(Log.DEBUG, tag, message);
  }

  /** Writes an info message. */
  public static void info(String tag, String message) {
    write(Log.INFO, tag, message);
  }

  /** Writes a warning. */
  public static void warn(String tag, String message) {
    write(Log.WARN, tag, message);
  }

  /** Writes an error. */
  public static void error(String tag, String message) {
    write(Log.ERROR, tag, message);
  }

  private static void write(int priority, String tag, String message) {
    // Priorities rise with severity: at WARN, info is skipped and error is written.
    if (enabled && priority >= level) {
      Log.println(priority, tag, message);
    }
  }
}
