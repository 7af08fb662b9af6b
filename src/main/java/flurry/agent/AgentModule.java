package flurry.agent;

import android.content.Context;

/**
 * A module that an app adds to the agent through {@link FlurryAgent.Builder#addModule}.
 */
public interface AgentModule {
  /**
   * Called once when the agent registers the module at start.
   *
   * @param context The context the agent was started with.
   */
  void init(Context context);
}
