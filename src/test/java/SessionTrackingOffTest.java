/*
 * Starts the agent with session tracking off and runs an activity through setup, pause and stop.
 * After a minute passes, it checks that there is no session id, no counted session and no report.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flurry.agent.FlurryAgent;

@RunWith(RobolectricTestRunner.class)
public class SessionTrackingOffTest {
  @Test
  public void activitiesStartNoSessionWhileTrackingIsOff() throws Exception {
    ReportCollector collector = AgentTests.collector();
    new FlurryAgent.Builder().setSessionTracking(false).start(RuntimeEnvironment.getApplication(), AgentTests.API_KEY);
    // Lifecycle events alone must not open a session while tracking is off.
    Robolectric.buildActivity(Activity.class).setup().pause().stop();
    AgentTests.pass(Duration.ofMinutes(1));
    assertNull(FlurryAgent.getSessionId());
    assertEquals(0, FlurryAgent.getSessionCount());
    assertTrue(collector.reports().isEmpty());
  }
}
