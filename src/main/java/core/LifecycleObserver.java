package core;

import org.json.JSONObject;

/**
 * Observes the activity lifecycle: sets the app state, and, while session tracking is on, starts a
 * session when an activity resumes and ends it once none has been resumed for the continue-session
 * time.
 */
public final class LifecycleObserver extends Observer {
  @Override
  public void onData(String name, JSONObject data) {
    // Stores the data first, so report state follows the provider even when the data is null.
    super.onData(name, data);
    if (data == null) {
      return;
    }
    // Foreground means at least one activity is resumed.
    boolean foreground = data.optInt("resumed") > 0;
    // The app state is updated even when session tracking is off.
    ProviderRegistry.getInstance().appStateProvider.put("state", foreground ? "foreground" : "background");
    AgentImpl agent = AgentImpl.getInstance();
    if (!agent.sessionTracking) {
      return;
    }
    if (foreground) {
      agent.resumeSession();
    } else {
      agent.scheduleSessionEnd();
    }
  }
}
