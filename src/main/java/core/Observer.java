package core;

import org.json.JSONObject;

/**
 * Keeps the latest data of the provider it is subscribed to, as report state.
 */
public class Observer {
  /**
   * Volatile so a report built on another thread sees the latest data. Both fields stay null until
   * the first onData.
   */
  private volatile String name;
  private volatile JSONObject data;

  /**
   * Takes the provider's latest data.
   *
   * @param name The provider's name.
   * @param data The data, or null for none.
   */
  public void onData(String name, JSONObject data) {
    this.name = name;
    this.data = data;
  }

  String name() {
    return name;
  }

  JSONObject data() {
    return data;
  }
}
