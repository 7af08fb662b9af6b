package core;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Provides the current session: its id, start, whether it began in the background and counts in
 * metrics, its origin and properties, and its end and duration once it ends.
 */
public final class SessionProvider extends Provider {
  /** Whether sessions that start in the background count in metrics. */
  public volatile boolean includeBackgroundSessions = true;
  /**
   * Guarded by this. Properties are carried into the next start, so properties added before a
   * start belong to that session.
   */
  private final Map<String, String> properties = new LinkedHashMap<>();
  private Map<String, Object> origin;
  private String id;
  private long startElapsed;
  private boolean running;

  SessionProvider() {
    super("session");
  }

  /** Starts a session and returns whether it counts in metrics. */
  synchronized boolean start(boolean background) {
    // Foreground sessions always count. Background sessions count only while
    // includeBackgroundSessions is on.
    boolean counted = !background || includeBackgroundSessions;
    id = UUID.randomUUID().toString();
    // Elapsed realtime is used for the duration, so wall clock changes don't affect it; "start"
    // and "end" are wall clock times.
    startElapsed = SystemClock.elapsedRealtime();
    running = true;
    // Drops the previous session's end and duration.
    values.clear();
    values.putAll(AgentImpl.fields("id", id, "start", System.currentTimeMillis(),
        "background", background, "counted", counted, "origin", origin, "properties", properties));
    publish();
    return counted;
  }

  synchronized void end() {
    values.put("end", System.currentTimeMillis());
    values.put("duration", SystemClock.elapsedRealtime() - startElapsed);
    // Published before origin and properties are cleared, so the ended session's data still
    // contains them.
    publish();
    running = false;
    origin = null;
    properties.clear();
  }

  synchronized boolean isRunning() {
    return running;
  }

  synchronized String id() {
    return id;
  }

  synchronized void setOrigin(String name, String originId) {
    origin = AgentImpl.fields("name", name, "id", originId);
    put("origin", origin);
  }

  synchronized void addProperty(String key, String value) {
    properties.put(key, value);
    put("properties", properties);
  }
}
