package flurry.agent;

/**
 * Values for the user's age.
 */
public final class Age {
  /** No age given. */
  public static final int DEFAULT = -1;

  /**
   * Not instantiable; the class only holds constants.
   */
  private Age() {
  }
}
