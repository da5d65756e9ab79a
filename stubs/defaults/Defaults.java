package defaults;

import consent.ConsentStatus;

/**
 * Stand-in for the consent service's shared state; the service is not rebuilt.
 */
public final class Defaults {
    public static ConsentStatus current = new ConsentStatus();
}
