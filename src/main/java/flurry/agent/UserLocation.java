package flurry.agent;

/**
 * A location that the app reports for its user.
 */
public final class UserLocation {
  /** The latitude in degrees. */
  public final double latitude;
  /** The longitude in degrees. */
  public final double longitude;

  /**
   * Creates a location.
   *
   * @param latitude The latitude in degrees.
   * @param longitude The longitude in degrees.
   */
  public UserLocation(double latitude, double longitude) {
    // Stored as given with no range check, so values outside ±90 and ±180 are kept.
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
