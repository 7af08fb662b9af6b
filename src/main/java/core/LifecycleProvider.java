/*
 * Counts the activities currently resumed and, on each resume or pause, publishes that count with
 * the event and the activity's class name; LifecycleObserver reads a count above zero as
 * foreground. start needs the stored context to be the Application.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Provides the activities resumed and paused, as the application reports them.
 */
public final class LifecycleProvider extends Provider implements Application.ActivityLifecycleCallbacks {
  private volatile int resumed;

  LifecycleProvider() {
    super("lifecycle");
  }

  /** Registers for the application's activity callbacks. */
  public void start() {
    ((Application) ContextHolder.get()).registerActivityLifecycleCallbacks(this);
  }

  int resumedActivities() {
    return resumed;
  }

  @Override
  public synchronized void onActivityResumed(Activity activity) {
    resumed++;
    report("resumed", activity);
  }

  @Override
  public synchronized void onActivityPaused(Activity activity) {
    // Floored at zero, so a pause whose resume came before registration leaves the count at zero
    // rather than negative.
    resumed = Math.max(0, resumed - 1);
    report("paused", activity);
  }

  private void report(String event, Activity activity) {
    values.putAll(AgentImpl.fields("resumed", resumed, "event", event, "activity", activity.getClass().getName()));
    publish();
  }

  /**
   * The remaining callbacks are unused.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
