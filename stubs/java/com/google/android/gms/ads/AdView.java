/* Stand-in for the AdMob SDK (ad services are not rebuilt here): it serves no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A real view group that stays empty, so that it takes no room in a layout; a load never fills it.
 * As the SDK documents, a load needs the ad size and the ad unit id set first.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("loadAd needs the ad size and the ad unit id set first");
        }
    }
}
