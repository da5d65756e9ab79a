package adloading;

import aderrors.AdLoadFailure;

/**
 * Stand-in for the ad SDK's load callback; the ad service is not rebuilt.
 */
public abstract class LoadCallbackBase {
    public abstract void onAdLoaded(Object loaded);

    public abstract void onAdFailedToLoad(AdLoadFailure failure);
}
