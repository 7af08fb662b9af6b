package core;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The observers of report state, one for each provider.
 */
public final class ObserverSet {
  /**
   * Null until create(). Each create() replaces the set with fresh observers that have no data.
   */
  private static volatile ObserverSet instance;

  /** Observes the location provider. */
  public final Observer locationObserver = new Observer();
  /** Observes the device provider. */
  public final Observer deviceObserver = new Observer();
  /** Observes the network provider. */
  public final Observer networkObserver = new Observer();
  /** Observes the app state provider. */
  public final Observer appStateObserver = new Observer();
  /** Observes the locale provider. */
  public final Observer localeObserver = new Observer();
  /** Observes the session provider. */
  public final Observer sessionObserver = new Observer();
  /** Observes the time zone provider. */
  public final Observer timezoneObserver = new Observer();
  /** Observes the reporting provider. */
  public final Observer reportingObserver = new Observer();
  /** Observes the lifecycle provider, and drives sessions and the app state. */
  public final LifecycleObserver lifecycleObserver = new LifecycleObserver();
  /** Observes the user provider. */
  public final Observer userObserver = new Observer();
  /** Observes the id provider. */
  public final Observer idObserver = new Observer();
  /** Observes the consent provider. */
  public final Observer consentObserver = new Observer();
  /** Observes the config provider. */
  public final Observer configObserver = new Observer();
  /** Observes the battery provider. */
  public final Observer batteryObserver = new Observer();
  /** Observes the memory provider. */
  public final Observer memoryObserver = new Observer();

  /**
   * Only observers listed here reach the report state, so a new observer field must be added here
   * too. This order is the order in which state() inserts the keys.
   */
  private final List<Observer> all = Arrays.asList(locationObserver, deviceObserver, networkObserver,
      appStateObserver, localeObserver, sessionObserver, timezoneObserver, reportingObserver,
      lifecycleObserver, userObserver, idObserver, consentObserver, configObserver, batteryObserver,
      memoryObserver);

  private ObserverSet() {
  }

  /**
   * Returns the observer set.
   *
   * @return the set, or null before start.
   */
  public static ObserverSet getInstance() {
    return instance;
  }

  static void create() {
    instance = new ObserverSet();
  }

  /** Returns the report state: each provider's latest data under its name. */
  JSONObject state() {
    // Insertion order follows the list above.
    Map<String, Object> state = new LinkedHashMap<>();
    for (Observer observer : all) {
      // Observers with no data yet, or whose provider's data is empty, are left out of the state
      // rather than reported as null.
      if (observer.data() != null) {
        state.put(observer.name(), observer.data());
      }
    }
    return new JSONObject(state);
  }
}
