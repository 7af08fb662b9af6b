package core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import flurry.agent.Age;
import flurry.agent.AgentModule;
import flurry.agent.Consent;
import flurry.agent.CrashHandler;
import flurry.agent.EventRecordStatus;
import flurry.agent.StandardEvent;
import flurry.agent.UserLocation;

/**
 * The agent behind FlurryAgent: one instance, with one worker thread that runs the enqueued tasks
 * in order, the frame store, and the report sender.
 */
public final class AgentImpl {
  /** Whether start has configured the agent. */
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
  /** The most parameters an event can have and still count as recorded. */
  public static final int MAX_EVENT_PARAMS = 10;
  private static final String TAG = "FlurryAgentImpl";
  private static final String AGENT_VERSION = "1.0.0";
  private static AgentImpl instance;
  private static Consent consent;

  /** The modules added through the Builder. */
  public List<AgentModule> modules;
  volatile boolean sessionTracking = true;
  private volatile long continueSessionMillis = 10000L;
  private volatile boolean sslPinning;
  private volatile boolean userIdEnabled;
  private UserLocation location;
  /**
   * One thread runs the tasks in submission order, so task code sees each earlier task's changes
   * to timedEvents and userProperties without locks. Daemon, so it doesn't hold the JVM open.
   */
  private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task, "FlurryAgentWorker");
    thread.setDaemon(true);
    return thread;
  });
  /**
   * The session end timer is posted on the main looper; its runnable only enqueues endSession, so
   * the session still ends on the worker.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Runnable sessionEndTimer = () -> enqueue(this::endSession);
  private final FrameStore frames = new FrameStore();
  /**
   * Keyed by [name, source]. List equality lets a null source be part of the key, and one name
   * with two sources keeps two separate timers.
   */
  private final Map<List<String>, Long> timedEvents = new HashMap<>();
  private final Map<String, List<String>> userProperties = new LinkedHashMap<>();
  private Thread.UncaughtExceptionHandler crashCapture;
  private Thread.UncaughtExceptionHandler previousHandler;

  private AgentImpl() {
  }

  /**
   * Returns the agent, creating it on first use.
   *
   * @return the one agent.
   */
  public static synchronized AgentImpl getInstance() {
    // Synchronized so concurrent first calls create only one agent.
    if (instance == null) {
      instance = new AgentImpl();
    }
    return instance;
  }

  /**
   * Runs a task on the worker thread, after every task enqueued before it.
   *
   * @param task The task.
   */
  public void enqueue(Runnable task) {
    worker.execute(task);
  }

  /**
   * Sets the privacy consent; before start it is kept until the providers exist.
   *
   * @param consent The consent.
   */
  public static void setConsent(Consent consent) {
    // The lock is the one SetLocationTask takes. The value is stored first so handPendingTo can
    // still hand it to providers created later.
    synchronized (ProviderRegistry.class) {
      AgentImpl.consent = consent;
      if (registry() != null) {
        registry().consentProvider.setConsent(consent);
      }
    }
  }

  /** Hands what was set before start to the new providers. */
  static void handPendingTo(ProviderRegistry registry) {
    // A null consent is not handed on, but a null location is, replacing whatever the provider
    // had.
    if (consent != null) {
      registry.consentProvider.setConsent(consent);
    }
    registry.locationProvider.setLocation(getInstance().location);
  }

  /**
   * Turns the log on or off.
   *
   * @param loggingEnabled True to write the log.
   */
  public static void setLoggingEnabled(boolean loggingEnabled) {
    if (loggingEnabled) {
      AgentLog.enable();
    } else {
      AgentLog.disable();
    }
  }

  /**
   * Sets the minimum log level.
   *
   * @param logLevel A {@link android.util.Log} priority.
   */
  public static void setLogLevel(int logLevel) {
    AgentLog.setLevel(logLevel);
  }

  /**
   * Returns the number of sessions counted in metrics for the API key.
   *
   * @return the session count.
   */
  public static int getSessionCount() {
    return ApiKeyHolder.getInstance().getSessionCount();
  }

  /**
   * Returns the id of the current or last session.
   *
   * @return the session id, or null before the first session.
   */
  public static String getSessionId() {
    return registry() == null ? null : registry().sessionProvider.id();
  }

  /**
   * Returns the agent's version, the one its reports carry.
   *
   * @return the version.
   */
  public static String getAgentVersion() {
    return AGENT_VERSION;
  }

  /**
   * Logs an event.
   *
   * @param name The event name.
   * @param params The parameters, or null.
   * @param timed Whether the event stays open until it is ended.
   * @param flag Recorded with the event as given.
   * @param source The event's source, or null.
   * @return the record status.
   */
  public EventRecordStatus logEvent(String name, Map<String, String> params, boolean timed, boolean flag, String source) {
    // Before start nothing is enqueued and the event is lost.
    if (!initialized.get()) {
      AgentLog.info(TAG, "Invalid call to logEvent. Flurry is not initialized");
      return EventRecordStatus.kFlurryEventFailed;
    }
    if (TextUtils.isEmpty(name)) {
      AgentLog.error(TAG, "Event name passed to logEvent was empty.");
      return EventRecordStatus.kFlurryEventFailed;
    }
    // Copied on the caller's thread, so later changes to the caller's map don't reach the frame;
    // null becomes empty.
    Map<String, String> paramsCopy = copy(params);
    long time = System.currentTimeMillis();
    // Both clocks are read at the call, not when the worker runs. Durations use elapsedRealtime,
    // which wall-clock changes don't move.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    enqueue(() -> {
      record("event", time, "name", name, "params", paramsCopy, "timed", timed, "flag", flag, "source", source);
      if (timed) {
        // A second start under the same name and source replaces the first start time.
        timedEvents.put(Arrays.asList(name, source), elapsedRealtime);
      }
    });
    // Returned before the task runs. Over the limit the event is still recorded: 11 parameters
    // give kFlurryEventParamsCountExceeded, and null parameters count as 0.
    return paramsCopy.size() > MAX_EVENT_PARAMS
        ? EventRecordStatus.kFlurryEventParamsCountExceeded : EventRecordStatus.kFlurryEventRecorded;
  }

  /**
   * Logs an event whose only parameter is the given string.
   *
   * @param name The event name.
   * @param param The parameter's value.
   * @return the record status.
   */
  public EventRecordStatus logEventWithParam(String name, String param) {
    return logEvent(name, Collections.singletonMap("param", param), false, false, null);
  }

  /**
   * Logs an event with its source.
   *
   * @param name The event name.
   * @param params The parameters, or null.
   * @param source The event's source.
   * @return the record status.
   */
  public EventRecordStatus logEventWithSource(String name, Map<String, String> params, String source) {
    return logEvent(name, params, false, false, source);
  }

  /**
   * Ends the timed event open under the name and source.
   *
   * @param name The event name.
   * @param source The event's source, or null.
   */
  public void endTimedEvent(String name, String source) {
    endTimedEventWithParams(name, null, source);
  }

  /**
   * Ends the timed event open under the name and source, recording its duration and parameters.
   *
   * @param name The event name.
   * @param params The parameters, or null.
   * @param source The event's source, or null.
   */
  public void endTimedEventWithParams(String name, Map<String, String> params, String source) {
    Map<String, String> paramsCopy = copy(params);
    long time = System.currentTimeMillis();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    enqueue(() -> {
      // Removing the entry means a second end for the same start only logs the warning below.
      Long start = timedEvents.remove(Arrays.asList(name, source));
      if (start == null) {
        AgentLog.warn(TAG, "Timed event " + name + " was not started, so it cannot be ended.");
        return;
      }
      // Duration in ms of elapsedRealtime: started at 5000 and ended at 8000 gives 3000.
      record("timedEventEnd", time, "name", name, "params", paramsCopy, "source", source,
          "duration", elapsedRealtime - start);
    });
  }

  /**
   * Logs that a key has a value.
   *
   * @param name The key.
   * @param value The value.
   * @param params The parameters, or null.
   */
  public void logKeyValue(String name, String value, Map<String, String> params) {
    if (!initialized.get()) {
      AgentLog.info(TAG, "Invalid call to logKeyValue. Flurry is not initialized");
      return;
    }
    Map<String, String> paramsCopy = copy(params);
    long time = System.currentTimeMillis();
    enqueue(() -> record("keyValue", time, "name", name, "value", value, "params", paramsCopy));
  }

  /**
   * Logs an error.
   *
   * @param errorId The error's id.
   * @param message The message.
   * @param errorClass The class associated with the error.
   * @param params The parameters, or null.
   * @param stackTrace The stack where the error was logged.
   */
  public void logError(String errorId, String message, String errorClass, Map<String, String> params,
      StackTraceElement[] stackTrace) {
    if (!initialized.get()) {
      AgentLog.info(TAG, "Invalid call to logError. Flurry is not initialized");
      return;
    }
    Map<String, String> paramsCopy = copy(params);
    long time = System.currentTimeMillis();
    enqueue(() -> record("error", time, "errorId", errorId, "message", message, "errorClass", errorClass,
        "params", paramsCopy, "stack", stack(stackTrace)));
  }

  /**
   * Starts a session now, unless one is running. It is a background session when no activity is
   * resumed, and then ends after the continue-session time unless an activity resumes.
   *
   * @param context The application context.
   */
  public void startSession(Context context) {
    enqueue(() -> {
      beginSession();
      // With no activity resumed this is a background session, and its end is armed now.
      if (registry().lifecycleProvider.resumedActivities() == 0) {
        scheduleSessionEnd();
      }
    });
  }

  void resumeSession() {
    // Cancelling the pending end first keeps a running session alive; beginSession leaves a
    // running session as it is.
    mainHandler.removeCallbacks(sessionEndTimer);
    enqueue(this::beginSession);
  }

  void scheduleSessionEnd() {
    // Removed first so at most one end is pending; each call restarts the countdown.
    mainHandler.removeCallbacks(sessionEndTimer);
    // The millis are read now; a later change doesn't move an end already posted.
    mainHandler.postDelayed(sessionEndTimer, continueSessionMillis);
  }

  private void beginSession() {
    SessionProvider session = registry().sessionProvider;
    // Only a session not yet running is started, and it is counted only when start returns true.
    // The argument is true when no activity is resumed.
    if (!session.isRunning() && session.start(registry().lifecycleProvider.resumedActivities() == 0)) {
      ApiKeyHolder.getInstance().countSession();
    }
  }

  private void endSession() {
    SessionProvider session = registry().sessionProvider;
    // An end after the session has stopped does nothing and sends no report.
    if (session.isRunning()) {
      session.end();
      sendReport(session.id());
    }
  }

  private void sendReport(String sessionId) {
    // With no URL, or a non-https URL while pinning is on, the frames stay stored.
    String url = System.getProperty("agent.reportUrl");
    if (url == null) {
      AgentLog.info(TAG, "No report URL is set; the report is kept.");
      return;
    }
    if (sslPinning && !url.startsWith("https:")) {
      AgentLog.warn(TAG, "SSL pinning allows https URLs only; the report is kept.");
      return;
    }
    List<String> sent = frames.read();
    // Strings go through JSONObject.quote; state and the frames are inserted as they are, so they
    // must already be JSON text.
    String report = "{\"apiKey\":" + JSONObject.quote(ApiKeyHolder.getInstance().apiKey)
        + ",\"agentVersion\":" + JSONObject.quote(AGENT_VERSION)
        + ",\"sessionId\":" + JSONObject.quote(sessionId)
        + ",\"state\":" + ObserverSet.getInstance().state()
        + ",\"frames\":[" + TextUtils.join(",", sent) + "]}";
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(report.getBytes(StandardCharsets.UTF_8));
      }
      int status = connection.getResponseCode();
      connection.disconnect();
      // Any 2xx drops the frames, e.g. 204 / 100 = 2; other statuses and IOExceptions leave them
      // for a later report.
      if (status / 100 == 2) {
        // Only as many frames as were read and sent are removed.
        frames.remove(sent.size());
      } else {
        AgentLog.warn(TAG, "Report refused with status " + status + "; it is kept.");
      }
    } catch (IOException e) {
      AgentLog.warn(TAG, "Report not delivered; it is kept: " + e);
    }
  }

  private void record(String type, long time, Object... namesAndValues) {
    Map<String, Object> frame = fields("type", type, "time", time);
    // Names in namesAndValues called type or time replace those two fields.
    frame.putAll(fields(namesAndValues));
    frames.append(new JSONObject(frame).toString());
  }

  /** Returns the names and values, given in turn, as an ordered map. */
  static Map<String, Object> fields(Object... namesAndValues) {
    Map<String, Object> fields = new LinkedHashMap<>();
    // Names and values alternate: fields("a", 1, "b", 2) gives {a=1, b=2}. An odd count throws
    // ArrayIndexOutOfBoundsException at the last name; a non-String name throws
    // ClassCastException.
    for (int i = 0; i < namesAndValues.length; i += 2) {
      fields.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return fields;
  }

  private static Map<String, String> copy(Map<String, String> params) {
    return params == null ? new HashMap<>() : new HashMap<>(params);
  }

  private static List<String> stack(StackTraceElement[] stackTrace) {
    List<String> lines = new ArrayList<>();
    for (StackTraceElement element : stackTrace) {
      // Each line reads class.method:line, e.g. com.example.Foo.bar:42.
      lines.add(element.getClassName() + "." + element.getMethodName() + ":" + element.getLineNumber());
    }
    return lines;
  }

  private static Map<String, Object> describe(Throwable throwable) {
    return throwable == null ? null : fields("class", throwable.getClass().getName(),
        "message", throwable.getMessage(), "stack", stack(throwable.getStackTrace()));
  }

  private static ProviderRegistry registry() {
    return ProviderRegistry.getInstance();
  }

  private void setCaptureUncaughtExceptions(boolean capture) {
    // Installed once; enabling again keeps the first handler.
    if (capture && crashCapture == null) {
      Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
      // Records on the crashing thread rather than through the worker, since an enqueued task
      // might not run before the process goes down. The crash then goes on to the handler that was
      // there before.
      crashCapture = (thread, throwable) -> {
        record("crash", System.currentTimeMillis(), "thread", thread.getName(), "exception", describe(throwable));
        if (previous != null) {
          previous.uncaughtException(thread, throwable);
        }
      };
      previousHandler = previous;
      Thread.setDefaultUncaughtExceptionHandler(crashCapture);
    } else if (!capture && crashCapture != null) {
      // Restores the handler from install time, even if another was set since.
      Thread.setDefaultUncaughtExceptionHandler(previousHandler);
      crashCapture = null;
    }
  }

  /** A task run on the worker thread for the given agent. */
  abstract static class Task implements Runnable {
    final AgentImpl agent;

    Task(AgentImpl agent) {
      this.agent = agent;
    }
  }

  /** Calls init on each module added. */
  public static final class RegisterModulesTask extends Task {
    private final Context context;
    private final List<AgentModule> modules;

    /** Creates the task. */
    public RegisterModulesTask(AgentImpl agent, Context context, List<AgentModule> modules) {
      super(agent);
      this.context = context;
      this.modules = modules;
    }

    @Override
    public void run() {
      for (AgentModule module : modules) {
        module.init(context);
      }
    }
  }

  /** Sets the continue-session millis. */
  public static class SetContinueSessionTask extends Task {
    private final long millis;

    /** Creates the task. */
    public SetContinueSessionTask(AgentImpl agent, long millis) {
      super(agent);
      this.millis = millis;
    }

    @Override
    public void run() {
      // Volatile, because scheduleSessionEnd reads it on whichever thread arms the end; it applies
      // from the next end posted.
      agent.continueSessionMillis = millis;
      registry().configProvider.put("continueSessionMillis", millis);
    }
  }

  /** Applies the Builder's session settings. */
  public static final class ConfigureSessionTask extends SetContinueSessionTask {
    /** Creates the task. */
    public ConfigureSessionTask(AgentImpl agent, long millis, CrashHandler crashHandler) {
      super(agent, millis);
    }
  }

  /** Turns SSL pinning on or off. */
  public static class SetSslPinningTask extends Task {
    private final boolean enabled;

    /** Creates the task. */
    public SetSslPinningTask(AgentImpl agent, boolean enabled) {
      super(agent);
      this.enabled = enabled;
    }

    @Override
    public void run() {
      agent.sslPinning = enabled;
      registry().reportingProvider.put("sslPinning", enabled);
    }
  }

  /** Applies the Builder's session tracking and SSL pinning settings. */
  public static final class ConfigureTrackingTask extends SetSslPinningTask {
    private final boolean sessionTracking;

    /** Creates the task. */
    public ConfigureTrackingTask(AgentImpl agent, boolean sessionTracking, boolean sslPinning) {
      super(agent, sslPinning);
      this.sessionTracking = sessionTracking;
    }

    @Override
    public void run() {
      agent.sessionTracking = sessionTracking;
      registry().reportingProvider.put("sessionTracking", sessionTracking);
      super.run();
    }
  }

  /** Sets whether sessions that start in the background count in metrics. */
  public static final class SetIncludeBackgroundSessionsTask extends Task {
    private final boolean include;

    /** Creates the task. */
    public SetIncludeBackgroundSessionsTask(AgentImpl agent, boolean include) {
      super(agent);
      this.include = include;
    }

    @Override
    public void run() {
      registry().sessionProvider.includeBackgroundSessions = include;
    }
  }

  /** Sets the current session's origin. */
  public static final class SetSessionOriginTask extends Task {
    private final String name;
    private final String id;

    /** Creates the task. */
    public SetSessionOriginTask(AgentImpl agent, String name, String id) {
      super(agent);
      this.name = name;
      this.id = id;
    }

    @Override
    public void run() {
      registry().sessionProvider.setOrigin(name, id);
    }
  }

  /** Adds a property to the current session. */
  public static final class AddSessionPropertyTask extends Task {
    private final String key;
    private final String value;

    /** Creates the task. */
    public AddSessionPropertyTask(AgentImpl agent, String key, String value) {
      super(agent);
      this.key = key;
      this.value = value;
    }

    @Override
    public void run() {
      registry().sessionProvider.addProperty(key, value);
    }
  }

  /** Removes the stored frames and what is persisted for the API key. */
  public static final class DeleteDataTask extends Task {
    /** Creates the task. */
    public DeleteDataTask(AgentImpl agent) {
      super(agent);
    }

    @Override
    public void run() {
      agent.frames.clear();
      ApiKeyHolder.getInstance().delete();
    }
  }

  /** Installs or removes the uncaught-exception handler that records crashes. */
  public static final class SetCaptureUncaughtExceptionsTask extends Task {
    private final boolean capture;

    /** Creates the task. */
    public SetCaptureUncaughtExceptionsTask(AgentImpl agent, boolean capture) {
      super(agent);
      this.capture = capture;
    }

    @Override
    public void run() {
      agent.setCaptureUncaughtExceptions(capture);
    }
  }

  /** Records a breadcrumb. */
  public static final class LogBreadcrumbTask extends Task {
    private final String breadcrumb;

    /** Creates the task. */
    public LogBreadcrumbTask(AgentImpl agent, String breadcrumb) {
      super(agent);
      this.breadcrumb = breadcrumb;
    }

    @Override
    public void run() {
      agent.record("breadcrumb", System.currentTimeMillis(), "text", breadcrumb);
    }
  }

  /** Records an error with its throwable. */
  public static final class LogErrorTask extends Task {
    private final String errorId;
    private final long time;
    private final String message;
    private final Throwable throwable;
    private final Map<String, String> metadata;

    /** Creates the task. */
    public LogErrorTask(AgentImpl agent, String errorId, long time, String message, Throwable throwable,
        Map<String, String> metadata) {
      super(agent);
      this.errorId = errorId;
      this.time = time;
      this.message = message;
      this.throwable = throwable;
      this.metadata = metadata;
    }

    @Override
    public void run() {
      agent.record("error", time, "errorId", errorId, "message", message, "exception", describe(throwable),
          "params", metadata);
    }
  }

  /** Records a standard event. */
  public static final class LogStandardEventTask extends Task {
    private final StandardEvent event;
    private final Map<String, String> params;
    private final long time;
    private final long elapsedRealtime;

    /** Creates the task. */
    public LogStandardEventTask(AgentImpl agent, StandardEvent event, Map<String, String> params, long time,
        long elapsedRealtime) {
      super(agent);
      this.event = event;
      this.params = params;
      this.time = time;
      this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
      agent.record("standardEvent", time, "name", event.toString(), "params", params,
          "elapsedRealtime", elapsedRealtime);
    }
  }

  /** Records a transaction. */
  public static final class LogTransactionTask extends Task {
    private final Object[] namesAndValues;
    private final long time;

    /** Creates the task. */
    public LogTransactionTask(AgentImpl agent, String itemName, String itemType, int itemCount, double itemPrice,
        String currency, String transactionId, Map<String, String> details, long time, long elapsedRealtime) {
      super(agent);
      // Flattened into alternating names and values, the form fields expects.
      this.namesAndValues = new Object[] {"itemName", itemName, "itemType", itemType, "itemCount", itemCount,
          "itemPrice", itemPrice, "currency", currency, "transactionId", transactionId, "details", details,
          "elapsedRealtime", elapsedRealtime};
      this.time = time;
    }

    @Override
    public void run() {
      agent.record("transaction", time, namesAndValues);
    }
  }

  /** Sets the user's age. */
  public static class SetAgeTask extends Task {
    private final int age;

    /** Creates the task. */
    public SetAgeTask(AgentImpl agent, int age) {
      super(agent);
      this.age = age;
    }

    @Override
    public void run() {
      registry().userProvider.put("age", age);
    }
  }

  /** Applies the Builder's age, unless none was given. */
  public static final class ApplyAgeTask extends SetAgeTask {
    private final boolean given;

    /** Creates the task. */
    public ApplyAgeTask(AgentImpl agent, int age, Context context) {
      super(agent, age);
      // Age.DEFAULT marks an age that was not given; then run writes nothing.
      this.given = age != Age.DEFAULT;
    }

    @Override
    public void run() {
      if (given) {
        super.run();
      }
    }
  }

  /** Sets the user's gender. */
  public static final class SetGenderTask extends Task {
    private final byte gender;

    /** Creates the task. */
    public SetGenderTask(AgentImpl agent, byte gender) {
      super(agent);
      this.gender = gender;
    }

    @Override
    public void run() {
      registry().userProvider.put("gender", gender);
    }
  }

  /** Turns user id support on or off. */
  public static final class SetUserIdEnabledTask extends Task {
    private final boolean enabled;

    /** Creates the task. */
    public SetUserIdEnabledTask(AgentImpl agent, boolean enabled) {
      super(agent);
      this.enabled = enabled;
    }

    @Override
    public void run() {
      agent.userIdEnabled = enabled;
    }
  }

  /** Sets the user id, while user id support is on. */
  public static final class SetUserIdTask extends Task {
    private final String userId;

    /** Creates the task. */
    public SetUserIdTask(AgentImpl agent, String userId) {
      super(agent);
      this.userId = userId;
    }

    @Override
    public void run() {
      // Checked when the task runs, so only a SetUserIdEnabledTask enqueued before this one
      // counts; otherwise the id is dropped.
      if (!agent.userIdEnabled) {
        AgentLog.info(TAG, "User id support is off; the user id is dropped.");
        return;
      }
      registry().userProvider.put("userId", userId);
    }
  }

  /** Sets the user location. */
  public static final class SetLocationTask extends Task {
    private final UserLocation location;

    /** Creates the task. */
    public SetLocationTask(AgentImpl agent, UserLocation location) {
      super(agent);
      this.location = location;
    }

    @Override
    public void run() {
      synchronized (ProviderRegistry.class) {
        // Kept on the agent so handPendingTo can hand it to providers created later; same lock as
        // setConsent.
        agent.location = location;
        if (registry() != null) {
          registry().locationProvider.setLocation(location);
        }
      }
    }
  }

  /** Turns location reporting on or off. */
  public static final class SetReportLocationTask extends Task {
    private final boolean enabled;

    /** Creates the task. */
    public SetReportLocationTask(AgentImpl agent, boolean enabled) {
      super(agent);
      this.enabled = enabled;
    }

    @Override
    public void run() {
      registry().locationProvider.setEnabled(enabled);
    }
  }

  /** Sets whether the user opts out of the sale of their data. */
  public static final class SetDataSaleOptOutTask extends Task {
    private final boolean optOut;

    /** Creates the task. */
    public SetDataSaleOptOutTask(AgentImpl agent, boolean optOut) {
      super(agent);
      this.optOut = optOut;
    }

    @Override
    public void run() {
      registry().reportingProvider.put("dataSaleOptOut", optOut);
    }
  }

  /** Sets the app's version name. */
  public static final class SetVersionNameTask extends Task {
    private final String versionName;

    /** Creates the task. */
    public SetVersionNameTask(AgentImpl agent, String versionName) {
      super(agent);
      this.versionName = versionName;
    }

    @Override
    public void run() {
      registry().configProvider.put("versionName", versionName);
    }
  }

  /** Changes the values of one user property and hands the properties on. */
  abstract static class UserPropertyTask extends Task {
    private final String name;
    private final List<String> values;
    private final boolean replace;
    private final boolean remove;

    UserPropertyTask(AgentImpl agent, String name, List<String> values, boolean replace, boolean remove) {
      super(agent);
      this.name = name;
      this.values = values;
      this.replace = replace;
      this.remove = remove;
    }

    @Override
    public void run() {
      // A replace starts from an empty list; otherwise the stored list is changed in place. Stored
      // lists are always ArrayLists made here, never the caller's list or a singletonList.
      List<String> current = agent.userProperties.get(name);
      if (current == null || replace) {
        current = new ArrayList<>();
      }
      if (remove) {
        // removeAll drops every copy: [a, b, a] less a is [b]. addAll keeps duplicates.
        current.removeAll(values);
      } else {
        current.addAll(values);
      }
      // An empty result removes the name, so no property is stored without values.
      if (current.isEmpty()) {
        agent.userProperties.remove(name);
      } else {
        agent.userProperties.put(name, current);
      }
      // The whole map goes out after each change, not just the changed property.
      registry().userProvider.put("properties", agent.userProperties);
    }
  }

  /** Appends a value to a user property. */
  public static final class UserPropertyAddTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyAddTask(AgentImpl agent, String name, String value) {
      super(agent, name, Collections.singletonList(value), false, false);
    }
  }

  /** Appends values to a user property. */
  public static final class UserPropertyAddAllTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyAddAllTask(AgentImpl agent, String name, List<String> values) {
      // Copied so changes to the caller's list after this call don't reach the task.
      super(agent, name, new ArrayList<>(values), false, false);
    }
  }

  /** Replaces a user property's values with one value. */
  public static final class UserPropertySetTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertySetTask(AgentImpl agent, String name, String value) {
      super(agent, name, Collections.singletonList(value), true, false);
    }
  }

  /** Replaces a user property's values. */
  public static final class UserPropertySetAllTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertySetAllTask(AgentImpl agent, String name, List<String> values) {
      super(agent, name, new ArrayList<>(values), true, false);
    }
  }

  /** Makes a user property true. */
  public static final class UserPropertyFlagTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyFlagTask(AgentImpl agent, String name) {
      // Replaces, so the property's values become exactly [true].
      super(agent, name, Collections.singletonList("true"), true, false);
    }
  }

  /** Drops a user property. */
  public static final class UserPropertyRemoveTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyRemoveTask(AgentImpl agent, String name) {
      // Replacing with no values leaves the list empty, which removes the name.
      super(agent, name, Collections.<String>emptyList(), true, false);
    }
  }

  /** Drops a value from a user property. */
  public static final class UserPropertyRemoveValueTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyRemoveValueTask(AgentImpl agent, String name, String value) {
      super(agent, name, Collections.singletonList(value), false, true);
    }
  }

  /** Drops values from a user property. */
  public static final class UserPropertyRemoveAllTask extends UserPropertyTask {
    /** Creates the task. */
    public UserPropertyRemoveAllTask(AgentImpl agent, String name, List<String> values) {
      super(agent, name, new ArrayList<>(values), false, true);
    }
  }
}
