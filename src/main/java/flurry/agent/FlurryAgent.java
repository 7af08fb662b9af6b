package flurry.agent;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import core.AgentImpl;
import core.AgentLog;
import core.ApiKeyHolder;
import core.ContextHolder;
import core.ModuleValidator;
import core.ObserverSet;
import core.Platform;
import core.ProviderRegistry;
import core.Startup;

public final class FlurryAgent {
  /**
   * Sets the user's age.
   *
   * @param age The age.
   */
  public static void setAge(int age) {
    // Calls made before Builder.start are logged and dropped, not queued for later. The same holds
    // wherever initialized is checked below.
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setAge. Flurry is not initialized");
      return;
    }
    // The work runs as a queued task, so this call returns before the age is applied.
    agentImpl.enqueue(new AgentImpl.SetAgeTask(agentImpl, age));
  }

  /**
   * Sets whether Flurry's automatic capture of uncaught Java exceptions is enabled.
   *
   * @param captureUncaughtExceptions True to enable capture of uncaught Java exceptions; false to disable it.
   */
  public static void setCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setCaptureUncaughtExceptions. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetCaptureUncaughtExceptionsTask(agentImpl, captureUncaughtExceptions));
  }

  /**
   * Sets how long a session can go to the background before, when it returns, a new session needs
   * to be created. Values below 5000 are raised to 5000.
   *
   * @param millis The time in millis.
   */
  public static void setContinueSessionMillis(long millis) {
    if (!isSdkVersionSupported()) {
      return;
    }

    // The value is clamped to at least 5000 ms here, whereas Builder.setContinueSessionMillis
    // ignores smaller values and keeps its previous setting.
    if (millis < 5000) {
      millis = 5000;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setContinueSessionMillis. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetContinueSessionTask(agentImpl, millis));
  }

  /**
   * Sets whether the user opts out of the sale of their data.
   *
   * @param dataSaleOptOut True to opt out.
   */
  public static void setDataSaleOptOut(boolean dataSaleOptOut) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setDataSaleOptOut. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetDataSaleOptOutTask(agentImpl, dataSaleOptOut));
  }

  /**
   * Sets the user's gender.
   *
   * @param gender The gender. Only 0, 1 and -1 are accepted; other values are ignored.
   */
  public static void setGender(byte gender) {
    if (!isSdkVersionSupported()) {
      return;
    }
    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setGender. Flurry is not initialized");
      return;
    }
    // Any gender outside 0, 1 and -1 is dropped silently, with no log message.
    if (gender == 0 || gender == 1 || gender == -1) {
      agentImpl.enqueue(new AgentImpl.SetGenderTask(agentImpl, gender));
    }
  }

  /**
   * Sets the GPP through a section:
   *
   * @param gpp GPP data
   * @param sectionIds GPP Section Ids
   * @return true if the consent was passed on.
   */
  public static synchronized boolean setGppSection(String gpp, Set<Integer> sectionIds) {
    if (!isSdkVersionSupported()) {
      return false;
    }

    if (TextUtils.isEmpty(gpp)) {
      AgentLog.error("FlurryAgent", "GPP string is invalid.");
      return false;
    }

    if (sectionIds == null || sectionIds.isEmpty()) {
      AgentLog.error("FlurryAgent", "GPP section Ids is empty.");
      return false;
    }
    // The instance is fetched only for its side effect. The consent is then set through a static
    // call, without any initialized check, so consent can be recorded before start.
    AgentImpl.getInstance();
    AgentImpl.setConsent(new GppConsent(gpp, sectionIds));
    return true;
  }

  /**
   * Sets if a background session should be included or not included in the metrics.
   *
   * @param includeBackgroundSessionsInMetrics Include sessions that started in the background in
   *     SDK metric calculations.
   */
  public static void setIncludeBackgroundSessionsInMetrics(
      boolean includeBackgroundSessionsInMetrics) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setIncludeBackgroundSessionsInMetrics. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetIncludeBackgroundSessionsTask(agentImpl, includeBackgroundSessionsInMetrics));
  }

  /**
   * Enables or disables Flurry logging.
   *
   * @param loggingEnabled Flag to enable Flurry logging.
   */
  public static void setLoggingEnabled(boolean loggingEnabled) {
    if (!isSdkVersionSupported()) {
      return;
    }

    // The static setters below need no initialized check. getInstance is called first only for its
    // effect on the singleton.
    AgentImpl.getInstance();
    AgentImpl.setLoggingEnabled(loggingEnabled);
  }

  /**
   * Sets the minimum log level for the Flurry agent.
   *
   * @param logLevel The log level.
   */
  public static void setLogLevel(int logLevel) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl.getInstance();
    AgentImpl.setLogLevel(logLevel);
  }

  /**
   * Enables or disables reporting location.
   *
   * @param reportLocation True to report location; false otherwise.
   */
  public static void setReportLocation(boolean reportLocation) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setReportLocation. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetReportLocationTask(agentImpl, reportLocation));
  }

  /**
   * Sets the information that persists for the duration of the session.
   *
   * @param name The origin name
   * @param id The origin ID
   */
  public static void setSessionOrigin(String name, String id) {
    if (!isSdkVersionSupported()) {
      return;
    }
    if (TextUtils.isEmpty(name)) {
      AgentLog.error("FlurryAgent", "String originName passed to setSessionOrigin was empty.");
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setSessionOrigin. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetSessionOriginTask(agentImpl, name, id));
  }

  /**
   * Enables or disables SSL pinning.
   *
   * @param enabled True to enable SSL pinning; false otherwise.
   */
  public static void setSslPinningEnabled(boolean enabled) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setSslPinningEnabled. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetSslPinningTask(agentImpl, enabled));
  }

  /**
   * Sets the user's ID.
   *
   * @param userId The user's ID.
   */
  public static void setUserId(String userId) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setUserId. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetUserIdTask(agentImpl, userId));
  }

  /**
   * Sets the version name.
   *
   * @param versionName The version name.
   */
  public static void setVersionName(String versionName) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to setVersionName. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.SetVersionNameTask(agentImpl, versionName));
  }

  /**
   * Log a single key/value pair event. This method through an event logs that the given key has the
   * given value associated with it.
   *
   * @param name The key name
   * @param value The value associated with the key name
   */
  public static void logKeyValue(String name, String value) {
    // This goes straight to the instance, with no API level check, unlike logKeyValueWithParams.
    AgentImpl.getInstance().logKeyValue(name, value, null);
  }

  /**
   * Log a single key/value pair event along with a list of params. This method through an event
   * logs that the given key has the given value associated with it along with a list of params.
   *
   * @param name The key name
   * @param value The value associated with the key name
   * @param params The key, value pairs.
   */
  public static void logKeyValueWithParams(String name, String value, Map<String, String> params) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl.getInstance().logKeyValue(name, value, params);
  }

  /**
   * Reports some session property.
   *
   * @param key The session property key.
   * @param value The session property value.
   */
  public static void addSessionProperty(String key, String value) {
    if (!isSdkVersionSupported()) {
      return;
    }

    if (TextUtils.isEmpty(key)) {
      AgentLog.error("FlurryAgent", "Session property name was empty");
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to addSessionProperty. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.AddSessionPropertyTask(agentImpl, key, value));
  }

  /**
   * Every public entry point calls this check first. On devices below API_LEVEL each call logs an
   * error and does nothing, or returns its failure value.
   */
  private static boolean isSdkVersionSupported() {
    if (!Platform.isApiAtLeast(API_LEVEL)) {
      AgentLog.error("FlurryAgent", String.format(Locale.getDefault(), "Device SDK Version older than %d", API_LEVEL));
      return false;
    }
    return true;
  }

  /**
   * Delete all of your stored Flurry data from the device.
   */
  public static void deleteData() {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to deleteData. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.DeleteDataTask(agentImpl));
  }

  /**
   * Start timer for an event without parameters.
   *
   * @param eventName The event name.
   */
  public static void startTimedEventNoParams(String eventName) {
    if (!isSdkVersionSupported()) {
      return;
    }

    // The first flag marks the event as timed. Passing an empty map means no parameters are sent.
    AgentImpl.getInstance().logEvent(eventName, Collections.<String, String>emptyMap(), true, false, null);
  }

  /**
   * Ends timed events using a source string and the eventName.
   *
   * @param eventName The event name.
   * @param source The timed event's source.
   */
  public static void endTimedEvent(String eventName, String source) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl.getInstance().endTimedEvent(eventName, source);
  }

  /**
   * Start timer for an event with parameters.
   *
   * @param eventName The name of the timed event.
   * @param params The event parameters.
   */
  public static void startTimedEvent(String eventName, Map<String, String> params) {
    if (!isSdkVersionSupported()) {
      return;
    }
    AgentImpl.getInstance().logEvent(eventName, params, true, false, null);
  }

  /**
   * End timed event by name.
   *
   * @param eventName The name of the timed event to end.
   * @param params The event parameters.
   * @param source Label to distinguish the same event being timed by multiple sources
   */
  public static void endTimedEventWithParams(String eventName, Map<String, String> params, String source) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl.getInstance().endTimedEventWithParams(eventName, params, source);
  }

  /**
   * Returns the number of sessions.
   *
   * @return The number of sessions.
   */
  public static int getSessionCount() {
    // This reads static state without any initialized check, so it can be called before start.
    AgentImpl.getInstance();
    return AgentImpl.getSessionCount();
  }

  /**
   * Returns the session ID that is associated with the events being logged for this user.
   *
   * @return A session ID.
   */
  public static String getSessionId() {
    AgentImpl.getInstance();
    return AgentImpl.getSessionId();
  }

  /**
   * Gets the version of the Flurry Android SDK.
   *
   * @return The version of the Flurry Android SDK, or null if the device SDK version is not
   *     supported.
   */
  public static String getAgentVersion() {
    // A null result means only that the device API level is too low.
    if (!isSdkVersionSupported()) {
      return null;
    }

    AgentImpl.getInstance();
    return AgentImpl.getAgentVersion();
  }

  /**
   * Log a breadcrumb, which is an event with a simple, descriptive string.
   *
   * @param crashBreadcrumb A non-empty string.
   */
  public static void logBreadcrumb(final String crashBreadcrumb) {
    if (!isSdkVersionSupported()) {
      return;
    }

    if (TextUtils.isEmpty(crashBreadcrumb)) {
      AgentLog.error("FlurryAgent", "Crash breadcrumb cannot be empty.");
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to logBreadcrumb. Flurry is not initialized");
      return;
    }
    agentImpl.enqueue(new AgentImpl.LogBreadcrumbTask(agentImpl, crashBreadcrumb));
  }

  /**
   * Logs a standard event, checking its parameters against the event's mandatory and recommended
   * parameters.
   */
  public static EventRecordStatus logStandardEvent(
          final StandardEvent event, StandardEvent.Params params) {

    // The status starts as failed, so every early return below reports kFlurryEventFailed.
    EventRecordStatus eventRecordStatus = EventRecordStatus.kFlurryEventFailed;

    if (!isSdkVersionSupported()) {

      return eventRecordStatus;
    }

    if (event == null) {
      AgentLog.error("FlurryAgent", "Event passed to logEvent was null.");
      return eventRecordStatus;
    }

    // A null params is allowed. Only a warning is logged, and the event is sent with no
    // parameters, so every mandatory parameter counts as missing.
    if (params == null) {
      AgentLog.warn("FlurryAgent", "Event parameters passed to logEvent was null.");
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to logEvent. Flurry is not initialized");
      return eventRecordStatus;
    }
    // Both clocks are read on the calling thread, before enqueueing, so the event keeps the time
    // it was logged and not the time the queued task runs. Wall-clock time can jump;
    // elapsedRealtime is monotonic since boot.
    long currentSystemTime = System.currentTimeMillis();
    long elapsedRealtime = SystemClock.elapsedRealtime();

    final Map<String, String> eventParams = new HashMap<>();

    // These are working copies: each mandatory or recommended name found in params is removed from
    // them, so whatever remains afterwards is what the caller left out. Copying keeps the event's
    // own arrays unchanged.
    Set<StandardEvent.ParamName> mandatoryParamsCopy =
            new HashSet<>(Arrays.asList(event.mandatoryParams));
    Set<StandardEvent.ParamName> recommendedParamsCopy =
            new HashSet<>(Arrays.asList(event.recommendedParams));

    if (params != null) {
      // Keys may be ParamName or String. ParamName keys are matched against the event's lists and
      // sent under their name field. String keys are passed through without any check. Any other
      // key type is skipped and never counted.
      for (Map.Entry<Object, String> paramsEntry : params.toMap().entrySet()) {
        String paramKey;
        Object key = paramsEntry.getKey();
        if (key instanceof StandardEvent.ParamName) {
          StandardEvent.ParamName paramName = (StandardEvent.ParamName) key;
          paramKey = paramName.name;
          // A ParamName that is neither mandatory nor recommended is only logged at debug level.
          // It still falls through to the put below and is sent with the event.
          if (!mandatoryParamsCopy.contains(paramName)
                  && !recommendedParamsCopy.contains(paramName)) {
            AgentLog.debug(
                    "FlurryAgentImpl",
                    "Log "
                            + event.toString()
                            + " event - not a mandatory nor recommended parameter: "
                            + paramName);
          } else {
            // A name found in both sets is removed only from the mandatory copy. It then still
            // shows as a missing recommended parameter in the debug log further down.
            if (mandatoryParamsCopy.contains(paramName)) {
              mandatoryParamsCopy.remove(paramName);
            } else {
              recommendedParamsCopy.remove(paramName);
            }
          }
        } else if (key instanceof String) {
          paramKey = (String) key;
        } else {
          continue;
        }
        // A repeated name overwrites the earlier value. The same happens when a String key equals
        // a ParamName's name, so the count checked below is the number of distinct keys.
        eventParams.put(paramKey, paramsEntry.getValue());
      }
    }

    // More than 10 collected parameters still enqueues the event, but the status returned to the
    // caller becomes kFlurryEventParamsCountExceeded instead of kFlurryEventRecorded. For example,
    // 11 entries yields the exceeded status.
    if (eventParams.size() <= AgentImpl.MAX_EVENT_PARAMS) {
      eventRecordStatus = EventRecordStatus.kFlurryEventRecorded;
    } else {
      eventRecordStatus = EventRecordStatus.kFlurryEventParamsCountExceeded;
    }

    // This check runs after the count check, so a missing mandatory parameter overrides both the
    // recorded and the count-exceeded status with kFlurryEventParamsMismatched. The event is still
    // enqueued either way.
    if (!mandatoryParamsCopy.isEmpty()) {
      AgentLog.error(
              "FlurryAgentImpl",
              "Log " + event.toString() + " event - Missing mandatory parameters: " + mandatoryParamsCopy);
      eventRecordStatus = EventRecordStatus.kFlurryEventParamsMismatched;
    }

    if (!recommendedParamsCopy.isEmpty()) {
      AgentLog.debug(
              "FlurryAgentImpl",
              "Log "
                      + event.toString()
                      + " event - Missing recommended parameters: "
                      + recommendedParamsCopy);
    }

    agentImpl.enqueue(new AgentImpl.LogStandardEventTask(agentImpl, event, eventParams, currentSystemTime, elapsedRealtime));
    return eventRecordStatus;
  }

  /**
   * Logs an event with no parameters.
   *
   * @param eventName The name of the event.
   */
  public static EventRecordStatus logEventNoParams(String eventName) {
    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }

    return AgentImpl.getInstance().logEvent(eventName, Collections.<String, String>emptyMap(), false, false, null);
  }

  /**
   * Logs an event with one extra string.
   *
   * @param eventName The name of the event.
   * @param param The extra string passed along with the event.
   */
  public static EventRecordStatus logEventWithParam(String eventName, String param) {
    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }
    return AgentImpl.getInstance().logEventWithParam(eventName, param);
  }

  /**
   * Logs an event to your Flurry dashboard and custom listeners.
   *
   * @param eventName The name of the event.
   * @param parameters The parameters of the event.
   * @return The record status of the event; {@link EventRecordStatus#kFlurryEventFailed} if the
   *     event name is null.
   */
  public static EventRecordStatus logEventWithParams(String eventName, Map<String, String> parameters) {
    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (eventName == null) {
      AgentLog.error("FlurryAgent", "String eventId passed to logEvent was null.");
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (parameters == null) {
      AgentLog.warn("FlurryAgent", "String parameters passed to logEvent was null.");
    }

    return AgentImpl.getInstance().logEvent(eventName, parameters, false, false, null);
  }

  /**
   * Logs an event to your Flurry dashboard and custom listeners along with a source tag.
   *
   * @param eventName The name of the event.
   * @param parameters The parameters of the event.
   * @param source The source of the event
   * @return The record status of the event; {@link EventRecordStatus#kFlurryEventFailed} if the
   *     event name is null.
   */
  public static EventRecordStatus logEventWithParamsAndSource(
          String eventName, Map<String, String> parameters, String source) {

    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (eventName == null) {
      AgentLog.error("FlurryAgent", "String eventId passed to logEvent was null.");
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (parameters == null) {
      AgentLog.warn("FlurryAgent", "String parameters passed to logEvent was null.");
    }
    return AgentImpl.getInstance().logEventWithSource(eventName, parameters, source);
  }

  /**
   * Logs timed event by name.
   *
   * @param eventName The name of the event.
   * @param parameters The parameters of the event.
   * @param timed Whether the event is a timed event.
   * @return The record status of the event; {@link EventRecordStatus#kFlurryEventFailed} if the
   *     event name is null.
   */
  public static EventRecordStatus logTimedEventWithParams(
          String eventName, Map<String, String> parameters, boolean timed) {

    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (eventName == null) {
      AgentLog.error("FlurryAgent", "String eventId passed to logEvent was null.");
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (parameters == null) {
      AgentLog.warn("FlurryAgent", "String parameters passed to logEvent was null.");
    }
    // Here the fourth argument is true, while the non-timed log calls above pass false. The timed
    // flag is whatever the caller passes.
    return AgentImpl.getInstance().logEvent(eventName, parameters, timed, true, null);
  }

  /**
   * Logs a timed event without parameters.
   */
  public static EventRecordStatus logTimedEventNoParams(String eventName, boolean timed) {
    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }
    return AgentImpl.getInstance().logEvent(eventName, Collections.<String, String>emptyMap(), timed, true, null);
  }

  /**
   * Logs a purchase or other financial transaction.
   *
   * @param itemName Item name of the transaction.
   * @param itemType Type of item transacted: for example, a consumable.
   * @param itemCount Number of items transacted.
   * @param itemPrice Price per item, eg. 1.23.
   * @param currency Currency type.
   * @param transactionId Transaction ID.
   * @param transactionDetails Details of the transaction.
   */
  public static EventRecordStatus logTransaction(
          String itemName,
          String itemType,
          int itemCount,
          double itemPrice,
          String currency,
          String transactionId,
          Map<String, String> transactionDetails) {
    if (!isSdkVersionSupported()) {
      return EventRecordStatus.kFlurryEventFailed;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    long currentSystemTime = System.currentTimeMillis();
    long elapsedRealtime = SystemClock.elapsedRealtime();

    // Copying the details means the queued task never sees later changes by the caller, and a null
    // map becomes empty. The timestamps are taken here for the same reason as in logStandardEvent.
    Map<String, String> transactionCopy = new HashMap<>();
    if (transactionDetails != null) {
      transactionCopy.putAll(transactionDetails);
    }

    agentImpl.enqueue(
            new AgentImpl.LogTransactionTask(
                    agentImpl,
                    itemName,
                    itemType,
                    itemCount,
                    itemPrice,
                    currency,
                    transactionId,
                    transactionCopy,
                    currentSystemTime,
                    elapsedRealtime));

    // The recorded status is returned as soon as the task is enqueued. Unlike most calls here,
    // there is no initialized check first.
    return EventRecordStatus.kFlurryEventRecorded;
  }

  /**
   * Reports an error to Flurry servers.
   *
   * @param errorId A unique identifier for the error. This identifier is useful to classify errors
   *     after they are reported.
   * @param message A message to include with the report.
   * @param errorClass The class associated with the error.
   */
  public static void logError(String errorId, String message, String errorClass) {
    if (!isSdkVersionSupported()) {
      return;
    }

    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    // Drop the innermost frames, which belong to this call itself
    if (stackTrace != null && stackTrace.length > 4) {
      StackTraceElement[] callerTrace = new StackTraceElement[stackTrace.length - 4];
      System.arraycopy(stackTrace, 4, callerTrace, 0, callerTrace.length);
      stackTrace = callerTrace;
    }
    AgentImpl.getInstance().logError(errorId, message, errorClass, null, stackTrace);
  }

  public static void onError(String errorId, String message, String errorClass, Map<String, String> errorParams) {
    if (!isSdkVersionSupported()) {
      return;
    }

    // All three strings must be non-empty. The first empty one logs an error and nothing is
    // reported.
    if (TextUtils.isEmpty(errorId)) {
      AgentLog.error("FlurryAgent", "String errorId passed to onError was empty.");
      return;
    }
    if (TextUtils.isEmpty(message)) {
      AgentLog.error("FlurryAgent", "String message passed to onError was empty.");
      return;
    }
    if (TextUtils.isEmpty(errorClass)) {
      AgentLog.error("FlurryAgent", "String errorClass passed to onError was empty.");
      return;
    }
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    // This drops the same leading frames as in logError, so the report begins at the caller of
    // onError.
    if (stackTrace != null && stackTrace.length > 4) {
      StackTraceElement[] callerTrace = new StackTraceElement[stackTrace.length - 4];
      System.arraycopy(stackTrace, 4, callerTrace, 0, callerTrace.length);
      stackTrace = callerTrace;
    }
    AgentImpl.getInstance().logError(errorId, message, errorClass, errorParams, stackTrace);
  }

  public static void logErrorWithThrowable(String errorId, String message, Throwable throwable, Map<String, String> metadata) {
    if (!isSdkVersionSupported()) {
      return;
    }

    AgentImpl agentImpl = AgentImpl.getInstance();
    if (!AgentImpl.initialized.get()) {
      AgentLog.info("FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
      return;
    }
    // The time is read here so the error keeps its call time even if the task runs later. Metadata
    // is copied into a new map so that later changes by the caller do not reach the queued task,
    // and a null metadata becomes an empty map.
    long currentSystemTime = System.currentTimeMillis();
    Map<String, String> params = new HashMap<>();
    if (metadata != null) {
      params.putAll(metadata);
    }
    agentImpl.enqueue(new AgentImpl.LogErrorTask(agentImpl, errorId, currentSystemTime, message, throwable, params));
  }

  /**
   * Sets the user location.
   */
  public static void setLocation(UserLocation location) {
    if (!isSdkVersionSupported()) {
      return;
    }

    // There is no initialized check, so the location task is enqueued even before start has run.
    AgentImpl agentImpl = AgentImpl.getInstance();
    agentImpl.enqueue(new AgentImpl.SetLocationTask(agentImpl, location));
  }

  /**
   * Custom user properties.
   */
  public static class UserProperties {

    /**
     * Adds a value to a user property collection.
     * @param propertyName Name of collection.
     * @param value  String to be added to a property collection.
     */
    public static void add(String propertyName, String value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.add. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyAddTask(agentImpl, propertyName, value));
    }

    /**
     * Add multiple values to a user property collection.
     * @param propertyName name of collection.
     * @param value Strings to be added to a property collection.
     */
    public static void addAll(String propertyName, List<String> value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.add. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyAddAllTask(agentImpl, propertyName, value));
    }

    /**
     * Report a Boolean property.
     * @param propertyName name of boolean
     */
    public static void flag(String propertyName) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.flag. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyFlagTask(agentImpl, propertyName));
    }

    /**
     * Remove a user property.
     * @param propertyName name of collection.
     */
    public static void remove(String propertyName) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.remove. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyRemoveTask(agentImpl, propertyName));
    }

    /**
     * Remove a specified user property value.
     * @param propertyName name of collection
     * @param value String to be removed from a property collection.
     */
    public static void removeValue(String propertyName, String value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.remove. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyRemoveValueTask(agentImpl, propertyName, value));
    }

    /**
     * Remove multiple user property values.
     * @param propertyName name of collection
     * @param value Strings to be removed from a property collection.
     */
    public static void removeAll(String propertyName, List<String> value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.remove. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertyRemoveAllTask(agentImpl, propertyName, value));
    }

    /**
     * Set multiple user property values.
     * @param propertyName name of collection
     * @param value Property collection values.
     */
    public static void setAll(String propertyName, List<String> value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.set. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertySetAllTask(agentImpl, propertyName, value));
    }

    /**
     * Report a user property string name and a string value.
     * @param propertyName name of collection
     * @param value Property collection value.
     */
    public static void set(String propertyName, String value) {
      if (!isSdkVersionSupported()) {
        return;
      }

      AgentImpl agentImpl = AgentImpl.getInstance();
      if (!AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to UserProperties.set. Flurry is not initialized");
        return;
      }

      agentImpl.enqueue(new AgentImpl.UserPropertySetTask(agentImpl, propertyName, value));
    }
  }

  /**
   * A builder that collects the agent settings and initializes the agent.
   */
  public static class Builder {
    private CrashHandler crashHandler = null;
    private boolean captureUncaughtExceptions = false;
    /**
     * These are the defaults used when a setter is not called: log level 5, sessions continuing
     * for 10000 ms, background sessions and session tracking on, location off.
     */
    private int logLevel = Log.WARN;
    private long continueSessionMillis = 10000L;
    private boolean includeBackgroundSessions = true;
    private boolean sessionTracking = true;
    private boolean reportLocation = false;
    private boolean sslPinningEnabled = false;
    private int age = Age.DEFAULT;
    private List<AgentModule> modules = new ArrayList<>();
    private boolean userIdEnabled = false;
    private boolean forceStartSession = false;
    private Consent gppConsent;

    /**
     * Configures if sessions from background should be included in metrics. The default value is true.
     * @param includeBackgroundSessions sets the boolean
     * @return this builder.
     */
    public Builder setIncludeBackgroundSessions(boolean includeBackgroundSessions) {
      this.includeBackgroundSessions = includeBackgroundSessions;
      return this;
    }

    /**
     * Configure how long your app can spend in the background before a new session is created when
     * the app enters the foreground. Values below 5000 are ignored.
     * @param millis the time in millis.
     * @return this builder.
     */
    public Builder setContinueSessionMillis(long millis) {
      // Values below 5000 leave the previous setting (10000 by default) untouched. They are not
      // raised to 5000 as in FlurryAgent.setContinueSessionMillis.
      if (millis >= 5000) {
        this.continueSessionMillis = millis;
      }
      return this;
    }

    /**
     * Sets whether user ID support is enabled.
     * @param status whether to enable the feature or not
     * @return this builder.
     */
    public Builder setUserIdEnabled(boolean status) {
      this.userIdEnabled = status;
      return this;
    }

    /**
     * Sets the GPP through a section:
     *
     * @param gppString GPP data string
     * @param gppSectionIds GPP Section Ids
     * @return this builder.
     */
    public Builder setGppConsent(String gppString, Set<Integer> gppSectionIds) {
      if (TextUtils.isEmpty(gppString)) {
        AgentLog.error("FlurryAgent", "GPP string is invalid.");
        return this;
      }

      if (gppSectionIds == null || gppSectionIds.isEmpty()) {
        AgentLog.error("FlurryAgent", "GPP section Ids is empty.");
        return this;
      }
      this.gppConsent = new GppConsent(gppString, gppSectionIds);
      return this;
    }

    /**
     * Enables or disables session tracking. The default value is true.
     *
     * @param sessionTracking Boolean value.
     * @return this builder.
     */
    public Builder setSessionTracking(boolean sessionTracking) {
      this.sessionTracking = sessionTracking;
      return this;
    }

    /**
     * Sets whether Flurry's automatic capture of uncaught Java exceptions is enabled. The default
     * value is {@code false}.
     *
     * @param captureUncaughtExceptions True to enable capture of uncaught Java exceptions; false to disable it.
     * @return this builder.
     */
    public Builder setCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
      this.captureUncaughtExceptions = captureUncaughtExceptions;
      return this;
    }

    /**
     * Sets the log level of the Flurry SDK. The default value is 5.
     * @param logLevel The SDK log level.
     * @return this builder.
     */
    public Builder setLogLevel(int logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    /**
     * Adds module to Flurry Agent.
     *
     * @param module The module which will be added.
     * @return this builder.
     * @throws IllegalArgumentException if the module is not a valid Flurry module.
     */
    public Builder addModule(AgentModule module) {
      // An unrecognised module class fails fast while building, so start never sees it. A null
      // module throws NullPointerException here.
      if (!ModuleValidator.isValid(module.getClass().getCanonicalName())) {
        throw new IllegalArgumentException(
                "The Flurry module you have registered is invalid: "
                        + module.getClass().getCanonicalName());
      }
      modules.add(module);
      return this;
    }

    /**
     * @param age age
     * @return this builder.
     */
    public Builder setAge(int age) {
      this.age = age;
      return this;
    }

    /**
     * Enables or disables location tracking. The default is false.
     *
     * @param enableLocation Boolean value.
     * @return this builder.
     */
    public Builder setReportLocation(boolean enableLocation) {
      this.reportLocation = enableLocation;
      return this;
    }

    /**
     * Sets whether a session is started right away when the agent starts. The default value is
     * false.
     *
     * @param forceStartSession to force session start.
     * @return this builder.
     */
    public Builder setForceStartSession(boolean forceStartSession) {
      this.forceStartSession = forceStartSession;
      return this;
    }

    /**
     * Sets whether SSL pinning is enabled. The default value is false.
     * @param sslPinningEnabled The flag
     * @return this builder.
     */
    public Builder setSslPinningEnabled(boolean sslPinningEnabled) {
      this.sslPinningEnabled = sslPinningEnabled;
      return this;
    }

    /**
     * Starts Flurry with all of the specified settings for the given context.
     *
     * @param context A valid context.
     * @param apiKey The API key.
     * @throws IllegalArgumentException if the API key is empty.
     */
    public void start(Context context, String apiKey) {
      if (!isSdkVersionSupported()) {
        return;
      }

      // An empty key throws, unlike the other checks, which only log. A device that is too old
      // returns silently before this check.
      if (TextUtils.isEmpty(apiKey)) {
        throw new IllegalArgumentException("API key not specified");
      }

      // The context and API key are stored before the already-initialized check, so a second start
      // call still replaces them.
      ContextHolder.init(context);

      ApiKeyHolder.getInstance().apiKey = apiKey;

      AgentImpl agentImpl = AgentImpl.getInstance();
      // The builder fields are snapshotted into locals. The tasks and provider settings below use
      // these locals, so changes made to the builder during start do not reach them.
      CrashHandler localCrashHandler = crashHandler;
      boolean localCaptureExceptions = captureUncaughtExceptions;
      int localLogLevel = logLevel;
      long localSessionMS = continueSessionMillis;
      boolean localIncludeBackgroundSessions = includeBackgroundSessions;
      boolean localTrackSessions = sessionTracking;
      boolean localReportLocation = reportLocation;
      boolean localSslPinningEnabled = sslPinningEnabled;
      int localAge = age;
      List<AgentModule> localModules = modules;
      Consent localGppConsent = gppConsent;
      boolean localUserIdEnabled = userIdEnabled;
      boolean localForceStartSession = forceStartSession;
      // Only the first successful start configures the agent. Later calls log and return, after
      // having updated the context and key.
      if (AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
        return;
      }
      AgentLog.info("FlurryAgentImpl", "Initializing Flurry SDK");
      if (AgentImpl.initialized.get()) {
        AgentLog.info("FlurryAgentImpl", "Overridden call to register. Flurry is already initialized");
      }
      // Modules are stored on the instance before Startup.prepare and before the registration task
      // is enqueued.
      agentImpl.modules = localModules;
      Startup.prepare();
      agentImpl.enqueue(new AgentImpl.RegisterModulesTask(agentImpl, context, localModules));
      ObserverSet observers = ObserverSet.getInstance();
      ProviderRegistry providers = ProviderRegistry.getInstance();
      // Subscribe each observer to its provider
      if (providers != null) {
        providers.locationProvider.subscribe(observers.locationObserver);

        providers.deviceProvider.subscribe(observers.deviceObserver);

        providers.networkProvider.subscribe(observers.networkObserver);

        providers.appStateProvider.subscribe(observers.appStateObserver);

        providers.localeProvider.subscribe(observers.localeObserver);

        providers.sessionProvider.subscribe(observers.sessionObserver);

        providers.timezoneProvider.subscribe(observers.timezoneObserver);

        providers.reportingProvider.subscribe(observers.reportingObserver);

        providers.lifecycleProvider.subscribe(observers.lifecycleObserver);

        providers.userProvider.subscribe(observers.userObserver);

        providers.idProvider.subscribe(observers.idObserver);

        providers.consentProvider.subscribe(observers.consentObserver);

        providers.configProvider.subscribe(observers.configObserver);
        providers.batteryProvider.subscribe(observers.batteryObserver);
        providers.memoryProvider.subscribe(observers.memoryObserver);
      }
      // From here on, ProviderRegistry.getInstance() is dereferenced without the null check used
      // above.
      ApiKeyHolder.getInstance().load();
      ProviderRegistry.getInstance().lifecycleProvider.start();
      ProviderRegistry.getInstance().locationProvider.setEnabled(localReportLocation);
      ProviderRegistry.getInstance().sessionProvider.includeBackgroundSessions = localIncludeBackgroundSessions;
      // Consent is applied only when setGppConsent accepted a non-empty string and a non-empty set
      // of section ids.
      if (localGppConsent != null) {
        ProviderRegistry.getInstance().consentProvider.setConsent(localGppConsent);
      }
      agentImpl.enqueue(new AgentImpl.SetCaptureUncaughtExceptionsTask(agentImpl, localCaptureExceptions));
      AgentLog.setLevel(localLogLevel);
      // These tasks are enqueued in order after the registration task queued above, so the session
      // and tracking settings come after module registration.
      agentImpl.enqueue(new AgentImpl.ConfigureSessionTask(agentImpl, localSessionMS, localCrashHandler));
      agentImpl.enqueue(new AgentImpl.ConfigureTrackingTask(agentImpl, localTrackSessions, localSslPinningEnabled));
      agentImpl.enqueue(new AgentImpl.ApplyAgeTask(agentImpl, localAge, context));
      agentImpl.enqueue(new AgentImpl.SetUserIdEnabledTask(agentImpl, localUserIdEnabled));
      // The flag is set only after every setup task has been queued. Public calls that arrive
      // earlier are still rejected, and calls that arrive later are queued behind setup.
      AgentImpl.initialized.set(true);

      if (localForceStartSession) {
        // Start a session right away
        AgentLog.info("FlurryAgentImpl", "Force start session");
        // The session starts with the application context, not the context that was passed in.
        agentImpl.startSession(context.getApplicationContext());
      }
    }
  }

  /**
   * This is the minimum device API level. isSdkVersionSupported compares against it and includes
   * it in the error message.
   */
  private static final int API_LEVEL = Build.VERSION_CODES.JELLY_BEAN;
}
