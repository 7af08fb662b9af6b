package core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The providers of report state, one for each kind of data.
 */
public final class ProviderRegistry {
  /**
   * Null until create(), and written only there, under the class lock.
   */
  private static volatile ProviderRegistry instance;

  /** Model, manufacturer, OS release and SDK level. */
  public final Provider deviceProvider = new Provider("device", ProviderRegistry::device);
  /** Whether the network is connected, and its type. */
  public final Provider networkProvider = new Provider("network", ProviderRegistry::network);
  /** The default locale. */
  public final Provider localeProvider = new Provider("locale", ProviderRegistry::locale);
  /** The default time zone. */
  public final Provider timezoneProvider = new Provider("timezone", ProviderRegistry::timezone);
  /** The installation id. */
  public final Provider idProvider = new Provider("id", ProviderRegistry::installationId);
  /** Battery level and charging, when the platform has them. */
  public final Provider batteryProvider = new Provider("battery", ProviderRegistry::battery);
  /** Available and total memory. */
  public final Provider memoryProvider = new Provider("memory", ProviderRegistry::memory);
  /** Agent version, version name and continue-session millis. */
  public final Provider configProvider = new Provider("config");
  /** Session tracking, SSL pinning and data sale opt-out. */
  public final Provider reportingProvider = new Provider("reporting");
  /** User id, age, gender and user properties. */
  public final Provider userProvider = new Provider("user");
  /** The user location. */
  public final LocationProvider locationProvider = new LocationProvider();
  /** The privacy consent. */
  public final ConsentProvider consentProvider = new ConsentProvider();
  /** Foreground or background. */
  public final Provider appStateProvider = new Provider("appState");
  /** Activities resumed and paused. */
  public final LifecycleProvider lifecycleProvider = new LifecycleProvider();
  /** The current session. */
  public final SessionProvider sessionProvider = new SessionProvider();

  private ProviderRegistry() {
    // No observer is subscribed yet, so the value stays in values and reaches each observer when
    // it subscribes. configProvider has no source that could replace it.
    configProvider.put("agentVersion", AgentImpl.getAgentVersion());
  }

  /**
   * Returns the registry.
   *
   * @return the registry, or null before start.
   */
  public static ProviderRegistry getInstance() {
    return instance;
  }

  static synchronized void create() {
    ProviderRegistry registry = new ProviderRegistry();
    // Pending values are handed over before the registry is published, so getInstance() never
    // returns a registry without them.
    AgentImpl.handPendingTo(registry);
    instance = registry;
  }

  private static Context context() {
    return ContextHolder.get();
  }

  private static Map<String, Object> device() {
    return AgentImpl.fields("model", Build.MODEL, "manufacturer", Build.MANUFACTURER,
        "osRelease", Build.VERSION.RELEASE, "sdkLevel", Build.VERSION.SDK_INT);
  }

  private static Map<String, Object> network() {
    ConnectivityManager manager =
        (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no connectivity service or no active network, the data reads connected false and type
    // "none".
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return AgentImpl.fields("connected", info != null && info.isConnected(),
        "type", info == null ? "none" : info.getTypeName());
  }

  private static Map<String, Object> locale() {
    Locale locale = Locale.getDefault();
    return AgentImpl.fields("language", locale.getLanguage(), "country", locale.getCountry());
  }

  private static Map<String, Object> timezone() {
    TimeZone zone = TimeZone.getDefault();
    // The offset at the current moment, so it includes daylight saving: a zone one hour ahead of
    // UTC gives 7200000 while daylight saving is in effect.
    return AgentImpl.fields("id", zone.getID(), "offsetMillis", zone.getOffset(System.currentTimeMillis()));
  }

  private static Map<String, Object> installationId() {
    SharedPreferences preferences = ApiKeyHolder.preferences();
    // Stored without the API key, so all keys share it; ApiKeyHolder.delete removes it.
    String id = preferences.getString(ApiKeyHolder.INSTALLATION_ID, null);
    // Generated and saved on first read; apply() saves it in the background.
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString(ApiKeyHolder.INSTALLATION_ID, id).apply();
    }
    return AgentImpl.fields("installationId", id);
  }

  private static Map<String, Object> battery() {
    // Passing a null receiver only returns the last sticky battery broadcast and registers
    // nothing.
    Intent intent = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (intent == null) {
      // Null leaves the battery data empty, so battery is left out of the state.
      return null;
    }
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    // The level as a percent of the scale: level 45 on scale 50 gives 90. Integer division
    // truncates, and a missing level gives -1 with the default scale of 100.
    return AgentImpl.fields("level", level * 100 / scale, "charging",
        status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
  }

  private static Map<String, Object> memory() {
    ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // Fills info in place.
    manager.getMemoryInfo(info);
    return AgentImpl.fields("available", info.availMem, "total", info.totalMem);
  }
}
