import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import flurry.agent.FlurryAgent;

/**
 * An app's activity that uses the agent: it starts it, logs an event with parameters, times the
 * screen until it pauses, sets a user property and leaves a breadcrumb.
 */
public class ExampleActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Start comes before the logging calls, which the agent fails or drops while it is not
    // initialized.
    new FlurryAgent.Builder().start(this, "EXAMPLE_API_KEY");

    Map<String, String> params = new HashMap<>();
    params.put("screen", "home");
    params.put("variant", "b");
    FlurryAgent.logEventWithParams("screen_opened", params);
    FlurryAgent.startTimedEvent("time_on_home", params);
    FlurryAgent.UserProperties.set("plan", "free");
    FlurryAgent.logBreadcrumb("home screen shown");
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Ends the timer opened in onCreate under the same name.
    FlurryAgent.endTimedEvent("time_on_home", null);
  }
}
