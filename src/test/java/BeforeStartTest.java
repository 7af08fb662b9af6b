/*
 * Checks that events, key values and errors logged before start are dropped, while a GPP consent
 * and a location set before start appear in the report state once the agent starts with location
 * reporting on.
 */
import static org.junit.Assert.assertEquals;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flurry.agent.EventRecordStatus;
import flurry.agent.FlurryAgent;
import flurry.agent.UserLocation;

@RunWith(RobolectricTestRunner.class)
public class BeforeStartTest {
  @Test
  public void recordsBeforeStartAreDroppedWhileConsentAndLocationWaitForIt() throws Exception {
    ReportCollector collector = AgentTests.collector();
    assertEquals(EventRecordStatus.kFlurryEventFailed, FlurryAgent.logEventNoParams("early"));
    FlurryAgent.logKeyValue("early", "dropped");
    FlurryAgent.logError("early", "dropped", "Class");
    FlurryAgent.setGppSection("GPP-EARLY", Set.of(5));
    FlurryAgent.setLocation(new UserLocation(48.2, 16.4));
    // Location reporting is turned on here, so the location set earlier reaches the report.
    new FlurryAgent.Builder().setReportLocation(true).start(RuntimeEnvironment.getApplication(), AgentTests.API_KEY);

    JSONObject report = AgentTests.report(collector);
    // No frame at all: none of the three early log calls was stored.
    assertEquals(0, report.getJSONArray("frames").length());
    JSONObject state = report.getJSONObject("state");
    assertEquals("GPP-EARLY", state.getJSONObject("consent").getString("gpp"));
    assertEquals(5, state.getJSONObject("consent").getJSONArray("sectionIds").getInt(0));
    assertEquals(16.4, state.getJSONObject("location").getDouble("longitude"), 0);
  }
}
