/*
 * Checks session rules that span several reports. Background sessions add to the per-key count
 * only while they are included, and undelivered frames travel with the next successful report. SSL
 * pinning holds back reports sent to http URLs, and a continue-session time below 5000 ms acts as
 * 5000. Delivery is steered through the agent.reportUrl system property.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.AgentImpl;
import core.ApiKeyHolder;
import flurry.agent.FlurryAgent;

@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
  private ReportCollector collector;
  private Application app;

  @Before
  public void startAgent() throws Exception {
    collector = AgentTests.start();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void backgroundSessionsCountOnlyWhileIncludedAndTheCountIsKeptPerKey() throws Exception {
    int before = FlurryAgent.getSessionCount();
    // The session started in setup is counted, so the count read after this report is one higher
    // than before.
    assertTrue(AgentTests.report(collector).getJSONObject("state").getJSONObject("session").getBoolean("counted"));
    assertEquals(before + 1, FlurryAgent.getSessionCount());

    FlurryAgent.setIncludeBackgroundSessionsInMetrics(false);
    JSONObject session = AgentTests.report(collector).getJSONObject("state").getJSONObject("session");
    // The report fetched while inclusion is off shows a background session that is not counted,
    // and the count stays at before + 1.
    FlurryAgent.setIncludeBackgroundSessionsInMetrics(true);
    assertTrue(session.getBoolean("background"));
    assertFalse(session.getBoolean("counted"));
    assertEquals(before + 1, FlurryAgent.getSessionCount());

    // Switching the key and reloading shows the count is kept per key: a new key starts at 0, and
    // switching back restores the original key's count.
    ApiKeyHolder.getInstance().apiKey = "OTHER_KEY";
    ApiKeyHolder.getInstance().load();
    assertEquals(0, FlurryAgent.getSessionCount());
    ApiKeyHolder.getInstance().apiKey = AgentTests.API_KEY;
    ApiKeyHolder.getInstance().load();
    assertEquals(before + 1, FlurryAgent.getSessionCount());
  }

  @Test
  public void undeliveredFramesGoWithTheNextReportAndDeliveredOnesAreCleared() throws Exception {
    int delivered = collector.reports().size();
    // With no URL, and then with a stopped collector, two sessions end without delivery, which the
    // unchanged report count confirms.
    System.clearProperty("agent.reportUrl");
    FlurryAgent.logEventNoParams("unsent");
    endSession();
    ReportCollector stopped = new ReportCollector();
    stopped.stop();
    System.setProperty("agent.reportUrl", stopped.url());
    FlurryAgent.logEventNoParams("refused");
    endSession();
    assertEquals(delivered, collector.reports().size());

    System.setProperty("agent.reportUrl", collector.url());
    FlurryAgent.logEventNoParams("delivered");
    // The next delivered report carries the earlier frames first, in logging order, and the report
    // after it holds no events, so delivered frames are cleared.
    assertEquals(List.of("unsent", "refused", "delivered"), eventNames(AgentTests.report(collector)));
    assertTrue(eventNames(AgentTests.report(collector)).isEmpty());
  }

  @Test
  public void sslPinningKeepsReportsFromHttpUrls() throws Exception {
    int delivered = collector.reports().size();
    FlurryAgent.setSslPinningEnabled(true);
    FlurryAgent.logEventNoParams("pinned");
    endSession();
    assertEquals(delivered, collector.reports().size());

    FlurryAgent.setSslPinningEnabled(false);
    assertEquals(List.of("pinned"), eventNames(AgentTests.report(collector)));
  }

  @Test
  public void continueSessionMillisBelow5000AreRaisedTo5000() throws Exception {
    int delivered = collector.reports().size();
    FlurryAgent.setContinueSessionMillis(1000);
    AgentImpl.getInstance().startSession(app);
    // With 1000 raised to 5000, nothing is sent at 4999 ms, and the report arrives once the 5000th
    // millisecond passes.
    AgentTests.pass(Duration.ofMillis(4999));
    assertEquals(delivered, collector.reports().size());
    AgentTests.pass(Duration.ofMillis(1));
    FlurryAgent.setContinueSessionMillis(10000);
    assertEquals(delivered + 1, collector.reports().size());
  }

  /**
   * Starts a session on the application and then passes a minute, which the tests above use to
   * close out a session.
   */
  private void endSession() throws InterruptedException {
    AgentImpl.getInstance().startSession(app);
    AgentTests.pass(Duration.ofMinutes(1));
  }

  private static List<String> eventNames(JSONObject report) throws Exception {
    List<String> names = new ArrayList<>();
    for (JSONObject frame : AgentTests.frames(report, "event")) {
      names.add(frame.getString("name"));
    }
    return names;
  }
}
