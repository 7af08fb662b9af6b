package flurry.agent;

/**
 * A handler an app may supply for crashes the agent captures.
 */
public interface CrashHandler {
}
