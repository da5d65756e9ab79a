package consent;

/**
 * Stand-in for the consent service's state; the service is not rebuilt. Ads may be requested
 * unless a caller says otherwise.
 */
public class ConsentStatus {
    public boolean canRequestAds = true;

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
