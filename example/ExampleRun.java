import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs ExampleActivity under Robolectric, Android's stand-in here, and prints the report that the
 * collection service's stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
  @Test
  public void run() throws Exception {
    ReportCollector collector = new ReportCollector();
    // The URL is read at every send, so it must be set before the session ends; without it the
    // report stays stored.
    System.setProperty("agent.reportUrl", collector.url());

    ActivityController<ExampleActivity> activity = Robolectric.buildActivity(ExampleActivity.class);
    activity.create().start().resume();
    // Keeps the screen resumed for 3 s before pausing it, which ends the timed event.
    AgentTests.pass(Duration.ofSeconds(3));
    activity.pause().stop();
    // The session ends once no activity has been resumed for the continue-session time, 10 s.
    AgentTests.pass(Duration.ofSeconds(10));

    List<String> reports = collector.reports();
    System.out.println("Reports received: " + reports.size());
    for (String report : reports) {
      System.out.println(new JSONObject(report).toString(2));
    }
    collector.stop();
  }
}
