/*
 * Checks the statuses returned by event logging. A null or empty name fails, and eleven custom
 * params exceed the count. On a standard event, eleven custom params mismatch until its price and
 * currency are added, and then they exceed the count. An empty map records.
 */
import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flurry.agent.EventRecordStatus;
import flurry.agent.FlurryAgent;
import flurry.agent.StandardEvent;

@RunWith(RobolectricTestRunner.class)
public class EventStatusTest {
  @Test
  public void eventStatusesFollowTheRules() throws Exception {
    ReportCollector collector = AgentTests.start();

    assertEquals(EventRecordStatus.kFlurryEventFailed, FlurryAgent.logEventNoParams(null));
    assertEquals(EventRecordStatus.kFlurryEventFailed, FlurryAgent.logEventNoParams(""));
    Map<String, String> eleven = new HashMap<>();
    StandardEvent.Params elevenCustom = new StandardEvent.Params();
    for (int i = 0; i < 11; i++) {
      eleven.put("p" + i, "v");
      elevenCustom.putString("p" + i, "v");
    }
    // Here 11 params give a count-exceeded status, yet the report below still holds this event
    // with all 11 params.
    assertEquals(EventRecordStatus.kFlurryEventParamsCountExceeded, FlurryAgent.logEventWithParams("crowded", eleven));
    assertEquals(EventRecordStatus.kFlurryEventParamsMismatched,
        FlurryAgent.logStandardEvent(StandardEvent.PURCHASED, elevenCustom));
    elevenCustom.putString(StandardEvent.ParamName.PRICE, "1").putString(StandardEvent.ParamName.CURRENCY, "EUR");
    assertEquals(EventRecordStatus.kFlurryEventParamsCountExceeded,
        FlurryAgent.logStandardEvent(StandardEvent.PURCHASED, elevenCustom));
    eleven.clear();
    assertEquals(EventRecordStatus.kFlurryEventRecorded, FlurryAgent.logEventWithParams("ok", eleven));

    JSONObject report = AgentTests.report(collector);
    assertEquals(11, AgentTests.frame(report, "event", "crowded").getJSONObject("params").length());
    // Both standard-event calls appear in the report despite their statuses, and the two event
    // frames are crowded and ok; the failed names leave none.
    assertEquals(2, AgentTests.frames(report, "standardEvent").size());
    assertEquals(2, AgentTests.frames(report, "event").size());
  }
}
