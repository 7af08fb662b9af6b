/*
 * Covers custom events, timed events, key values, standard events and transactions. Each test logs
 * through the started agent and then checks the frames of one collected report. Frames are looked
 * up by type and name, so every name used within a test is unique.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flurry.agent.EventRecordStatus;
import flurry.agent.FlurryAgent;
import flurry.agent.StandardEvent;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
  private ReportCollector collector;

  @Before
  public void startAgent() throws Exception {
    collector = AgentTests.start();
  }

  @Test
  public void customEventsReachTheReportWithEveryArgument() throws Exception {
    Map<String, String> params = Map.of("k", "v");
    assertEquals(EventRecordStatus.kFlurryEventRecorded, FlurryAgent.logEventNoParams("plain"));
    // The single-value form stores its value under the fixed key param.
    FlurryAgent.logEventWithParam("one", "value");
    FlurryAgent.logEventWithParams("many", params);
    FlurryAgent.logEventWithParamsAndSource("sourced", params, "menu");
    FlurryAgent.logTimedEventWithParams("timed", params, true);
    JSONObject report = AgentTests.report(collector);

    assertEquals(0, AgentTests.frame(report, "event", "plain").getJSONObject("params").length());
    assertEquals("value", AgentTests.frame(report, "event", "one").getJSONObject("params").getString("param"));
    JSONObject many = AgentTests.frame(report, "event", "many");
    assertEquals("v", many.getJSONObject("params").getString("k"));
    // An untimed event carries timed and flag as false; the timed call made with true sets both to
    // true.
    assertFalse(many.getBoolean("timed"));
    assertFalse(many.getBoolean("flag"));
    assertEquals("menu", AgentTests.frame(report, "event", "sourced").getString("source"));
    JSONObject timed = AgentTests.frame(report, "event", "timed");
    assertTrue(timed.getBoolean("timed"));
    assertTrue(timed.getBoolean("flag"));
  }

  @Test
  public void aTimedEventEndCarriesItsDurationAndOnlyAnOpenEventEnds() throws Exception {
    FlurryAgent.startTimedEvent("checkout", Map.of("step", "1"));
    // The 3000 ms passed between start and end is the value the duration is checked against
    // exactly.
    AgentTests.pass(Duration.ofMillis(3000));
    FlurryAgent.endTimedEventWithParams("checkout", Map.of("step", "2"), null);
    // This second end and the end of a never-started event produce no frame, which leaves exactly
    // one timedEventEnd.
    FlurryAgent.endTimedEvent("checkout", null);
    FlurryAgent.endTimedEvent("never-started", null);
    JSONObject report = AgentTests.report(collector);

    assertEquals(1, AgentTests.frames(report, "timedEventEnd").size());
    JSONObject end = AgentTests.frame(report, "timedEventEnd", "checkout");
    assertEquals(3000, end.getLong("duration"));
    // The end frame carries the params given at the end, not the ones given at the start.
    assertEquals("2", end.getJSONObject("params").getString("step"));
  }

  @Test
  public void keyValuesStandardEventsAndTransactionsReachTheReport() throws Exception {
    FlurryAgent.logKeyValue("theme", "dark");
    FlurryAgent.logKeyValueWithParams("font", "serif", Map.of("size", "12"));
    // A standard param name and a free-form key can be mixed; the report shows LEVEL_NUMBER under
    // the key level_number.
    StandardEvent.Params params = new StandardEvent.Params()
        .putString(StandardEvent.ParamName.LEVEL_NUMBER, "4")
        .putString("custom", "x");
    assertEquals(EventRecordStatus.kFlurryEventRecorded,
        FlurryAgent.logStandardEvent(StandardEvent.LEVEL_COMPLETED, params));
    assertEquals(EventRecordStatus.kFlurryEventRecorded,
        FlurryAgent.logTransaction("sword", "weapon", 2, 1.5, "EUR", "tx-1", Map.of("store", "play")));
    JSONObject report = AgentTests.report(collector);

    assertEquals("dark", AgentTests.frame(report, "keyValue", "theme").getString("value"));
    JSONObject font = AgentTests.frame(report, "keyValue", "font");
    assertEquals("serif", font.getString("value"));
    assertEquals("12", font.getJSONObject("params").getString("size"));
    JSONObject standard = AgentTests.frame(report, "standardEvent", "LEVEL_COMPLETED");
    assertEquals("4", standard.getJSONObject("params").getString("level_number"));
    assertEquals("x", standard.getJSONObject("params").getString("custom"));
    assertTrue(standard.has("time") && standard.has("elapsedRealtime"));
    JSONObject transaction = AgentTests.frames(report, "transaction").get(0);
    // Comparing the whole JSON text fixes the field order and the numeric forms, such as itemCount
    // 2 as an integer and itemPrice 1.5. The time fields are removed first because their values
    // differ on every run.
    assertEquals("{\"type\":\"transaction\",\"itemName\":\"sword\",\"itemType\":\"weapon\",\"itemCount\":2,"
        + "\"itemPrice\":1.5,\"currency\":\"EUR\",\"transactionId\":\"tx-1\",\"details\":{\"store\":\"play\"}}",
        withoutTimes(transaction).toString());
  }

  /**
   * Removes the two time fields from the frame in place and returns the same object.
   */
  private static JSONObject withoutTimes(JSONObject frame) {
    frame.remove("time");
    frame.remove("elapsedRealtime");
    return frame;
  }
}
