package core;

import flurry.agent.UserLocation;

/**
 * Provides the user location last given, only while location reporting is on.
 */
public final class LocationProvider extends Provider {
  /**
   * Both fields are guarded by this.
   */
  private boolean enabled;
  private UserLocation location;

  LocationProvider() {
    super("location");
  }

  /**
   * Turns location reporting on or off.
   *
   * @param enabled True to report the location.
   */
  public synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
    update();
  }

  synchronized void setLocation(UserLocation location) {
    this.location = location;
    update();
  }

  private void update() {
    // Cleared first, so turning reporting off or clearing the location removes the coordinates.
    // The empty data is then handed on as null.
    values.clear();
    if (enabled && location != null) {
      values.put("latitude", location.latitude);
      values.put("longitude", location.longitude);
    }
    publish();
  }
}
