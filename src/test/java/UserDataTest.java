/*
 * Checks that user data calls on a started agent reach the report state. It covers user id, age,
 * gender, version name, data-sale opt-out and GPP consent, then the user property operations, then
 * the location while location reporting is on. Each check reads the state from a fresh report.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flurry.agent.FlurryAgent;
import flurry.agent.UserLocation;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
  private ReportCollector collector;

  @Before
  public void startAgent() throws Exception {
    collector = AgentTests.start();
  }

  @Test
  public void userDataAndSettingsReachTheReportState() throws Exception {
    // No userId reaches the report, because user ids were not enabled when this agent started.
    FlurryAgent.setUserId("dropped-while-off");
    FlurryAgent.setAge(41);
    FlurryAgent.setGender((byte) 1);
    // Gender 5 is rejected, so the report keeps 1.
    FlurryAgent.setGender((byte) 5);
    FlurryAgent.setVersionName("2.3");
    FlurryAgent.setDataSaleOptOut(true);
    FlurryAgent.setGppSection("GPP-LATE", Set.of(3));
    JSONObject state = state();

    JSONObject user = state.getJSONObject("user");
    assertFalse(user.has("userId"));
    assertEquals(41, user.getInt("age"));
    assertEquals(1, user.getInt("gender"));
    assertEquals("2.3", state.getJSONObject("config").getString("versionName"));
    assertTrue(state.getJSONObject("reporting").getBoolean("dataSaleOptOut"));
    assertEquals("GPP-LATE", state.getJSONObject("consent").getString("gpp"));
  }

  @Test
  public void userPropertyOperations() throws Exception {
    FlurryAgent.UserProperties.add("colors", "red");
    FlurryAgent.UserProperties.addAll("colors", List.of("green", "blue", "green"));
    FlurryAgent.UserProperties.removeValue("colors", "green");
    FlurryAgent.UserProperties.set("plan", "free");
    FlurryAgent.UserProperties.set("plan", "gold");
    FlurryAgent.UserProperties.setAll("pets", List.of("cat", "dog", "fish"));
    FlurryAgent.UserProperties.removeAll("pets", List.of("cat", "fish"));
    FlurryAgent.UserProperties.add("gone", "soon");
    FlurryAgent.UserProperties.remove("gone");
    FlurryAgent.UserProperties.flag("premium");
    // Traced: colors loses every green, leaving red and blue; plan is replaced by gold; pets loses
    // cat and fish, leaving dog; gone is removed entirely; flag stores the string true.
    assertEquals("{\"colors\":[\"red\",\"blue\"],\"plan\":[\"gold\"],\"pets\":[\"dog\"],\"premium\":[\"true\"]}",
        state().getJSONObject("user").getJSONObject("properties").toString());
  }

  @Test
  public void theLocationIsReportedOnlyWhileLocationReportingIsOn() throws Exception {
    // The location set while reporting is off is kept. It appears once reporting is switched on
    // and disappears again when reporting is switched off.
    FlurryAgent.setLocation(new UserLocation(1, 2));
    assertFalse(state().has("location"));
    FlurryAgent.setReportLocation(true);
    assertEquals(2, state().getJSONObject("location").getDouble("longitude"), 0);
    FlurryAgent.setReportLocation(false);
    assertFalse(state().has("location"));
  }

  private JSONObject state() throws Exception {
    return AgentTests.report(collector).getJSONObject("state");
  }
}
