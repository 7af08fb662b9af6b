/*
 * Checks that deleting the agent's data after a forced session has logged one event resets the
 * session count to zero, empties the agent's shared preferences and leaves no event frame in the
 * last report the collector holds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flurry.agent.FlurryAgent;

@RunWith(RobolectricTestRunner.class)
public class DeleteDataTest {
  @Test
  public void deleteDataRemovesTheFramesTheSessionCountAndTheInstallationId() throws Exception {
    ReportCollector collector = AgentTests.collector();
    Application app = RuntimeEnvironment.getApplication();
    new FlurryAgent.Builder().setForceStartSession(true).start(app, AgentTests.API_KEY);
    FlurryAgent.logEventNoParams("before-delete");
    AgentTests.drain();
    assertEquals(1, FlurryAgent.getSessionCount());
    // Two stored entries exist once a session has run, so the emptiness check after the delete
    // shows that something was actually removed.
    assertEquals(2, app.getSharedPreferences("flurry_agent", Context.MODE_PRIVATE).getAll().size());

    FlurryAgent.deleteData();
    AgentTests.pass(Duration.ofMinutes(1));
    assertEquals(0, FlurryAgent.getSessionCount());
    assertTrue(app.getSharedPreferences("flurry_agent", Context.MODE_PRIVATE).getAll().isEmpty());
    assertTrue(AgentTests.frames(AgentTests.last(collector), "event").isEmpty());
  }
}
