/* Stand-in for the AdMob SDK (ad services are not rebuilt here): it serves no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A load never fills, so isLoaded() stays false and show() does nothing. As the SDK documents, a
 * load needs the ad unit id set first.
 */
public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("loadAd needs the ad unit id set first");
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
