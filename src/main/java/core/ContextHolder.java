package core;

import android.content.Context;

/**
 * Holds the context the agent was started with.
 */
public final class ContextHolder {
  private static volatile Context context;

  private ContextHolder() {
  }

  /**
   * Stores the application context of the given context.
   *
   * @param context The context passed to start.
   */
  public static void init(Context context) {
    // Keeping the application context instead of the caller's avoids holding on to an activity.
    // The context must not be null.
    Context application = context.getApplicationContext();
    // Falls back to the given context when it has no application context.
    ContextHolder.context = application != null ? application : context;
  }

  /**
   * Returns the stored context.
   *
   * @return the context, or null before start.
   */
  public static Context get() {
    return context;
  }
}
