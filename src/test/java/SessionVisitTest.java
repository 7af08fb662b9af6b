/*
 * Follows one activity visit from setup to stop. It checks that exactly one report is sent, and
 * only after the continue-session time has passed since the last pause. That report must carry the
 * session id, count, duration, origin, properties and the logged event.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flurry.agent.FlurryAgent;

@RunWith(RobolectricTestRunner.class)
public class SessionVisitTest {
  @Test
  public void aVisitDeliversOneReportWithItsSessionAndFrames() throws Exception {
    ReportCollector collector = AgentTests.start();
    ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
    AgentTests.drain();
    String sessionId = FlurryAgent.getSessionId();
    assertNotNull(sessionId);
    assertEquals(1, FlurryAgent.getSessionCount());
    FlurryAgent.setSessionOrigin("push", "campaign-7");
    FlurryAgent.addSessionProperty("plan", "free");
    FlurryAgent.logEventNoParams("visited");

    activity.pause();
    // The resume after 9000 ms keeps the same session: the count stays 1 and only one report
    // results.
    AgentTests.pass(Duration.ofMillis(9000));
    activity.resume();
    activity.pause().stop();
    // Nothing is sent 9999 ms after the stop and one report arrives at 10000, so 10000 ms is the
    // continue-session time in effect.
    AgentTests.pass(Duration.ofMillis(9999));
    assertTrue(collector.reports().isEmpty());
    AgentTests.pass(Duration.ofMillis(1));

    assertEquals(1, collector.reports().size());
    JSONObject report = AgentTests.last(collector);
    assertEquals(AgentTests.API_KEY, report.getString("apiKey"));
    assertEquals(sessionId, report.getString("sessionId"));
    assertEquals(1, FlurryAgent.getSessionCount());
    JSONObject state = report.getJSONObject("state");
    assertEquals("background", state.getJSONObject("appState").getString("state"));
    JSONObject session = state.getJSONObject("session");
    assertFalse(session.getBoolean("background"));
    assertTrue(session.getBoolean("counted"));
    long duration = session.getLong("duration");
    // The duration spans the 9000 and 10000 ms passes plus the brief real time between steps, so
    // it falls between 19000 and 20000.
    assertTrue(String.valueOf(duration), duration >= 19000 && duration < 20000);
    assertEquals("push", session.getJSONObject("origin").getString("name"));
    assertEquals("campaign-7", session.getJSONObject("origin").getString("id"));
    assertEquals("free", session.getJSONObject("properties").getString("plan"));
    assertEquals("visited", AgentTests.frames(report, "event").get(0).getString("name"));
  }
}
