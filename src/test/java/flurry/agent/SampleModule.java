package flurry.agent;

import android.content.Context;

/** A module under the agent's root package, remembering the context it was registered with. */
public final class SampleModule implements AgentModule {
  /**
   * Volatile, so a value that init sets on another thread is visible to the test.
   */
  public volatile Context context;

  @Override
  public void init(Context context) {
    this.context = context;
  }
}
