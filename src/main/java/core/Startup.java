package core;

/**
 * Creates the agent's providers and observers at start.
 */
public final class Startup {
  private Startup() {
  }

  /** Creates the {@link ProviderRegistry} and the {@link ObserverSet}. */
  public static void prepare() {
    // The registry is created first; the observer set is created after pending values have reached
    // the registry.
    ProviderRegistry.create();
    ObserverSet.create();
  }
}
