import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import core.AgentImpl;
import flurry.agent.FlurryAgent;

/** Helpers the agent's tests share. */
final class AgentTests {
  static final String API_KEY = "TEST_API_KEY";
  /**
   * One collector per JVM, shared by every test.
   */
  private static ReportCollector collector;

  private AgentTests() {
  }

  /** Returns this JVM's collector, started on first use, with agent.reportUrl pointing at it. */
  static synchronized ReportCollector collector() throws IOException {
    if (collector == null) {
      collector = new ReportCollector();
    }
    // Set on every call, so the property points at the collector even when the collector already
    // exists.
    System.setProperty("agent.reportUrl", collector.url());
    return collector;
  }

  /** Starts the agent with the Builder's defaults, or only hands it this test's context once started. */
  static ReportCollector start() throws IOException {
    new FlurryAgent.Builder().start(RuntimeEnvironment.getApplication(), API_KEY);
    return collector();
  }

  /** Waits until the worker has run every task enqueued so far. */
  static void drain() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    // Completes only after every earlier task, given that the worker runs tasks in order.
    AgentImpl.getInstance().enqueue(done::countDown);
    assertTrue(done.await(10, TimeUnit.SECONDS));
  }

  /** Lets the given time pass with no activity resumed, then waits for the worker. */
  static void pass(Duration time) throws InterruptedException {
    // The first drain lets pending work post its timers to the main looper before time is
    // advanced.
    drain();
    shadowOf(Looper.getMainLooper()).idleFor(time);
    // Waits for the work that the fired timers enqueued.
    drain();
  }

  /** Starts a session now, lets it time out, and returns the last report the collector got. */
  static JSONObject report(ReportCollector collector) throws Exception {
    AgentImpl.getInstance().startSession(RuntimeEnvironment.getApplication());
    // A minute with no resumed activity ends the session, which sends its report.
    pass(Duration.ofMinutes(1));
    return last(collector);
  }

  static JSONObject last(ReportCollector collector) throws Exception {
    List<String> reports = collector.reports();
    // Throws when the collector has no report yet.
    return new JSONObject(reports.get(reports.size() - 1));
  }

  /** Returns the report's frame of the given type and name. */
  static JSONObject frame(JSONObject report, String type, String name) throws Exception {
    for (JSONObject frame : frames(report, type)) {
      if (name.equals(frame.optString("name"))) {
        return frame;
      }
    }
    // Fails the test.
    throw new AssertionError("No " + type + " frame named " + name);
  }

  /** Returns the report's frames of the given type. */
  static List<JSONObject> frames(JSONObject report, String type) throws Exception {
    List<JSONObject> found = new ArrayList<>();
    JSONArray frames = report.getJSONArray("frames");
    for (int i = 0; i < frames.length(); i++) {
      // A frame without "type" throws JSONException.
      if (frames.getJSONObject(i).getString("type").equals(type)) {
        found.add(frames.getJSONObject(i));
      }
    }
    return found;
  }
}
