package core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * A source of report state. It hands its data to each observer when subscribed and whenever the
 * data changes; empty data is handed on as null.
 */
public class Provider {
  /** The name the data is reported under. */
  public final String name;
  /**
   * Guarded by this. Subclasses must change it only while holding the provider's lock, and then
   * call publish().
   */
  protected final Map<String, Object> values = new LinkedHashMap<>();
  private final Supplier<Map<String, Object>> source;
  private final List<Observer> observers = new CopyOnWriteArrayList<>();

  Provider(String name) {
    this(name, null);
  }

  /**
   * Creates a provider whose data is read from the platform when it is subscribed.
   */
  Provider(String name, Supplier<Map<String, Object>> source) {
    this.name = name;
    this.source = source;
  }

  /**
   * Adds an observer and hands it the current data.
   *
   * @param observer The observer.
   */
  public synchronized void subscribe(Observer observer) {
    observers.add(observer);
    // A provider with a source rereads the platform on every subscribe, replacing all its values,
    // including any put earlier.
    if (source != null) {
      Map<String, Object> read = source.get();
      values.clear();
      // A null read leaves the data empty, which is handed on as null.
      if (read != null) {
        values.putAll(read);
      }
    }
    // Only the new observer gets the data here; the others keep what they already had.
    observer.onData(name, snapshot());
  }

  /**
   * Sets one value and hands the data on.
   *
   * @param key The value's name.
   * @param value The value.
   */
  public synchronized void put(String key, Object value) {
    values.put(key, value);
    publish();
  }

  protected synchronized void publish() {
    JSONObject data = snapshot();
    for (Observer observer : observers) {
      observer.onData(name, data);
    }
  }

  private JSONObject snapshot() {
    // Builds a new JSONObject each time, so later changes to the top-level values don't reach data
    // already handed out.
    return values.isEmpty() ? null : new JSONObject(values);
  }
}
