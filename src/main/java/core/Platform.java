package core;

import android.os.Build;

/**
 * Facts about the device the agent runs on.
 */
public final class Platform {
  private Platform() {
  }

  /**
   * Tells whether the device runs at least the given API level.
   *
   * @param apiLevel The API level.
   * @return true if {@link Build.VERSION#SDK_INT} is at least apiLevel.
   */
  public static boolean isApiAtLeast(int apiLevel) {
    // Equal levels count, so isApiAtLeast(Build.VERSION.SDK_INT) is always true.
    return Build.VERSION.SDK_INT >= apiLevel;
  }
}
