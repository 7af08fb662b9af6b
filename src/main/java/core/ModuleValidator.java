package core;

import flurry.agent.FlurryAgent;

/**
 * Tells which module classes the agent accepts.
 */
public final class ModuleValidator {
  /**
   * The first segment of the agent's class name plus a dot, e.g. "flurry.". The dot keeps a
   * package like "flurryx" out.
   */
  private static final String ROOT_PACKAGE = FlurryAgent.class.getName().split("\\.")[0] + ".";

  private ModuleValidator() {
  }

  /**
   * Tells whether a module class is recognised: a named class under the agent's root package.
   *
   * @param canonicalName The module class's canonical name, null for an unnamed class.
   * @return true if the module is recognised.
   */
  public static boolean isValid(String canonicalName) {
    return canonicalName != null && canonicalName.startsWith(ROOT_PACKAGE);
  }
}
