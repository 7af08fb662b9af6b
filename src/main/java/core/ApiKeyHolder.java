package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the API key and what is persisted for it.
 */
public final class ApiKeyHolder {
  /**
   * Stored without the API key in its name, so every key shares one installation id.
   */
  static final String INSTALLATION_ID = "installationId";
  private static final ApiKeyHolder INSTANCE = new ApiKeyHolder();

  /** The API key the agent was started with. */
  public volatile String apiKey;
  /**
   * Holds the persisted count for the current key; load() refreshes it.
   */
  private volatile int sessionCount;

  private ApiKeyHolder() {
  }

  /**
   * Returns the holder.
   *
   * @return the one holder.
   */
  public static ApiKeyHolder getInstance() {
    return INSTANCE;
  }

  /** Reads what is persisted for the key: the session count. */
  public void load() {
    sessionCount = preferences().getInt(sessionCountKey(), 0);
  }

  int getSessionCount() {
    return sessionCount;
  }

  /**
   * Synchronized so two concurrent calls each add one; apply() writes the new count in the
   * background.
   */
  synchronized void countSession() {
    sessionCount++;
    preferences().edit().putInt(sessionCountKey(), sessionCount).apply();
  }

  synchronized void delete() {
    sessionCount = 0;
    // Also removes the installation id, so the id provider creates a new one the next time it
    // reads.
    preferences().edit().remove(sessionCountKey()).remove(INSTALLATION_ID).apply();
  }

  static SharedPreferences preferences() {
    return ContextHolder.get().getSharedPreferences("flurry_agent", Context.MODE_PRIVATE);
  }

  /**
   * Each key has its own count: with apiKey "abc" the count is stored under "sessionCount.abc".
   */
  private String sessionCountKey() {
    return "sessionCount." + apiKey;
  }
}
