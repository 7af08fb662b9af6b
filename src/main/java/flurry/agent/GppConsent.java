package flurry.agent;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Consent given through the Global Privacy Platform: a GPP string and its section ids.
 */
public final class GppConsent extends Consent {
  /** The GPP string. */
  public final String gppString;
  /** The GPP section ids. */
  public final Set<Integer> gppSectionIds;

  /**
   * Creates a GPP consent.
   *
   * @param gppString The GPP string.
   * @param gppSectionIds The GPP section ids.
   */
  public GppConsent(String gppString, Set<Integer> gppSectionIds) {
    this.gppString = gppString;
    // A sorted copy, so later changes to the caller's set don't show. A null set or a null id
    // throws.
    this.gppSectionIds = Collections.unmodifiableSet(new TreeSet<>(gppSectionIds));
  }
}
