package flurry.agent;

/**
 * The user's privacy consent, as the app passes it to the agent.
 */
public abstract class Consent {
}
