/*
 * Checks the Builder's start. Every setting of a first start reaches the report state, while a
 * second start only replaces the API key and logs that the agent is already initialized. It also
 * checks that an empty key is refused, that only modules from the agent's own package are
 * accepted, and that logging follows its enabled switch and level.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import core.ApiKeyHolder;
import flurry.agent.AgentModule;
import flurry.agent.FlurryAgent;
import flurry.agent.SampleModule;
import flurry.agent.StandardEvent;
import flurry.agent.UserLocation;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void startAppliesEverySettingOnceAndFillsTheReportState() throws Exception {
    ReportCollector collector = AgentTests.collector();
    Application app = RuntimeEnvironment.getApplication();
    SampleModule module = new SampleModule();
    // Session tracking is off and SSL pinning is on, so no report reaches the http collector until
    // pinning is switched off below.
    new FlurryAgent.Builder()
        .addModule(module)
        .setCaptureUncaughtExceptions(true)
        .setLogLevel(Log.DEBUG)
        .setContinueSessionMillis(20000)
        .setIncludeBackgroundSessions(false)
        .setSessionTracking(false)
        .setReportLocation(true)
        .setSslPinningEnabled(true)
        .setAge(30)
        .setUserIdEnabled(true)
        .setGppConsent("GPP-STRING", new HashSet<>(Arrays.asList(2, 7)))
        .setForceStartSession(true)
        .start(app, AgentTests.API_KEY);
    FlurryAgent.setUserId("user-1");
    FlurryAgent.setLocation(new UserLocation(1.5, 2.5));

    // This start's continue-session time and age are ignored, since the state still shows 20000
    // and 30. Its key is still taken, so the report goes out under SECOND_KEY.
    new FlurryAgent.Builder().setContinueSessionMillis(5000).setAge(99).start(app, "SECOND_KEY");
    assertEquals("SECOND_KEY", ApiKeyHolder.getInstance().apiKey);
    assertTrue(ShadowLog.getLogsForTag("FlurryAgentImpl").stream()
        .anyMatch(item -> item.msg.equals("Invalid call to Init. Flurry is already initialized")));

    AgentTests.pass(Duration.ofMinutes(1));
    // No report arrives while pinning stays on.
    assertTrue(collector.reports().isEmpty());
    FlurryAgent.setSslPinningEnabled(false);
    // The crash is captured because capture was enabled at start, and the next report holds it as
    // a crash frame named after this thread.
    Thread crashing = new Thread(() -> {
      throw new IllegalStateException("crashed");
    }, "crashing");
    crashing.start();
    crashing.join();
    JSONObject report = AgentTests.report(collector);
    assertEquals("crashing", AgentTests.frames(report, "crash").get(0).getString("thread"));
    assertEquals(1, collector.reports().size());
    assertEquals("SECOND_KEY", report.getString("apiKey"));
    assertEquals(FlurryAgent.getAgentVersion(), report.getString("agentVersion"));
    assertSame(app, module.context);

    JSONObject state = report.getJSONObject("state");
    for (String name : new String[] {"device", "network", "locale", "timezone", "id", "memory"}) {
      assertTrue(name, state.getJSONObject(name).length() > 0);
    }
    assertFalse(state.has("battery"));
    assertEquals(FlurryAgent.getAgentVersion(), state.getJSONObject("config").getString("agentVersion"));
    assertEquals(20000, state.getJSONObject("config").getLong("continueSessionMillis"));
    assertFalse(state.getJSONObject("reporting").getBoolean("sessionTracking"));
    // sslPinning reads false because it was switched off before this report was built.
    assertFalse(state.getJSONObject("reporting").getBoolean("sslPinning"));
    assertEquals(30, state.getJSONObject("user").getInt("age"));
    assertEquals("user-1", state.getJSONObject("user").getString("userId"));
    assertEquals(1.5, state.getJSONObject("location").getDouble("latitude"), 0);
    assertEquals("GPP-STRING", state.getJSONObject("consent").getString("gpp"));
    assertEquals("[2,7]", state.getJSONObject("consent").getJSONArray("sectionIds").toString());
    JSONObject session = state.getJSONObject("session");
    assertEquals(report.getString("sessionId"), session.getString("id"));
    // The forced session runs without an activity and counts as background, so with background
    // sessions excluded it is not counted and the count stays 0.
    assertTrue(session.getBoolean("background"));
    assertFalse(session.getBoolean("counted"));
    assertEquals(0, FlurryAgent.getSessionCount());
  }

  @Test
  public void startRefusesAnEmptyKey() {
    Context app = RuntimeEnvironment.getApplication();
    assertThrows(IllegalArgumentException.class, () -> new FlurryAgent.Builder().start(app, ""));
  }

  @Test
  public void addModuleRefusesModulesOutsideTheAgentPackage() {
    FlurryAgent.Builder builder = new FlurryAgent.Builder();
    // A nested class of this test and an anonymous class defined here both lie outside the agent's
    // package, so each is refused with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> builder.addModule(new OutsideModule()));
    assertThrows(IllegalArgumentException.class, () -> builder.addModule(new AgentModule() {
      @Override
      public void init(Context context) {
      }
    }));
  }

  @Test
  public void logWritesOnlyWhileEnabledAndAtOrAboveTheLevel() {
    // Exactly one line reaches the FlurryAgent tag, the empty-breadcrumb message. Nothing from the
    // null-params standard event passes the ERROR level, and the empty GPP section call comes
    // after logging is disabled.
    FlurryAgent.setLoggingEnabled(true);
    FlurryAgent.setLogLevel(Log.ERROR);
    FlurryAgent.logBreadcrumb("");
    FlurryAgent.logStandardEvent(StandardEvent.LEVEL_COMPLETED, null);
    FlurryAgent.setLoggingEnabled(false);
    FlurryAgent.setGppSection("", null);
    assertEquals(1, ShadowLog.getLogsForTag("FlurryAgent").size());
    assertEquals("Crash breadcrumb cannot be empty.", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
  }

  /**
   * Implements AgentModule in the test's own package so that addModule can be shown to refuse it.
   */
  static final class OutsideModule implements AgentModule {
    @Override
    public void init(Context context) {
    }
  }
}
