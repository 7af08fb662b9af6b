package core;

import flurry.agent.Consent;
import flurry.agent.GppConsent;

/**
 * Provides the privacy consent the app gave.
 */
public final class ConsentProvider extends Provider {
  ConsentProvider() {
    super("consent");
  }

  /**
   * Sets the consent.
   *
   * @param consent The consent.
   */
  public synchronized void setConsent(Consent consent) {
    // Only GPP consent is stored. Any other Consent leaves the data unchanged and publishes
    // nothing.
    if (consent instanceof GppConsent) {
      GppConsent gppConsent = (GppConsent) consent;
      values.put("gpp", gppConsent.gppString);
      values.put("sectionIds", gppConsent.gppSectionIds);
      // Publishes once after both values are set, so observers never see a GPP string without its
      // section ids.
      publish();
    }
  }
}
