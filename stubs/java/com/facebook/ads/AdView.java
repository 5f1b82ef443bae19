/* Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): it serves no ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A real, empty view, so that it can be added to a layout; a load never fills it. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }
}
