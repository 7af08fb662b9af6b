/*
 * Drives the agent's error, crash and breadcrumb calls and reads the collected report to check the
 * JSON frames they produce. The first test checks how arguments map to fields and how stacks are
 * formatted. The second checks that onError drops an error with an empty id, message or class. The
 * third checks that crash capture wraps the default uncaught handler and that turning it off
 * restores the earlier handler.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flurry.agent.FlurryAgent;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  private ReportCollector collector;

  @Before
  public void startAgent() throws Exception {
    collector = AgentTests.start();
  }

  @Test
  public void errorsAndBreadcrumbsReachTheReportWithTheirArguments() throws Exception {
    FlurryAgent.logError("e1", "first", "LoginScreen");
    FlurryAgent.onError("e2", "second", "Cart", Map.of("items", "3"));
    FlurryAgent.logErrorWithThrowable("e3", "third", new IllegalStateException("boom"), Map.of("user", "u"));
    FlurryAgent.logBreadcrumb("tapped buy");
    JSONObject report = AgentTests.report(collector);

    // The errors are read by position, so these checks rely on the frames keeping the order of the
    // calls above; the breadcrumb is found by its type instead.
    JSONArray errors = report.getJSONArray("frames");
    JSONObject first = errors.getJSONObject(0);
    assertEquals("e1", first.getString("errorId"));
    assertEquals("first", first.getString("message"));
    assertEquals("LoginScreen", first.getString("errorClass"));
    // Each stack entry has the form class.method:line, and the line number may be negative, as in
    // a.B.run:-2.
    assertTrue(first.getJSONArray("stack").getString(0).matches("[\\w.$]+\\.[\\w$<>]+:-?\\d+"));
    assertEquals("3", errors.getJSONObject(1).getJSONObject("params").getString("items"));
    JSONObject third = errors.getJSONObject(2);
    assertEquals("third", third.getString("message"));
    assertEquals("u", third.getJSONObject("params").getString("user"));
    JSONObject exception = third.getJSONObject("exception");
    assertEquals(IllegalStateException.class.getName(), exception.getString("class"));
    assertEquals("boom", exception.getString("message"));
    // The exception was built inside this test method, so its stack starts with this test class's
    // name.
    assertTrue(exception.getJSONArray("stack").getString(0).startsWith(getClass().getName() + "."));
    assertEquals("tapped buy", AgentTests.frames(report, "breadcrumb").get(0).getString("text"));
  }

  @Test
  public void onErrorDropsAnErrorWithAnEmptyIdMessageOrClass() throws Exception {
    FlurryAgent.onError("", "message", "Class", null);
    FlurryAgent.onError("id", "", "Class", null);
    FlurryAgent.onError("id", "message", "", null);
    assertTrue(AgentTests.frames(AgentTests.report(collector), "error").isEmpty());
  }

  @Test
  public void aCapturedCrashIsStoredAndHandedToTheEarlierHandler() throws Exception {
    Throwable[] handedOn = new Throwable[1];
    // The one-element array lets the lambda store what it receives, because a lambda can only
    // capture effectively final locals.
    Thread.UncaughtExceptionHandler earlier = (thread, throwable) -> handedOn[0] = throwable;
    Thread.setDefaultUncaughtExceptionHandler(earlier);
    FlurryAgent.setCaptureUncaughtExceptions(true);
    AgentTests.drain();
    IllegalStateException crash = new IllegalStateException("crashed");
    Thread crashing = new Thread(() -> {
      throw crash;
    }, "crashing");
    crashing.start();
    crashing.join();
    // The same instance reaching the earlier handler shows the crash was passed on after capture.
    assertSame(crash, handedOn[0]);

    FlurryAgent.setCaptureUncaughtExceptions(false);
    AgentTests.drain();
    assertSame(earlier, Thread.getDefaultUncaughtExceptionHandler());
    JSONObject frame = AgentTests.frames(AgentTests.report(collector), "crash").get(0);
    assertEquals("crashing", frame.getString("thread"));
    assertEquals("crashed", frame.getJSONObject("exception").getString("message"));
  }
}
