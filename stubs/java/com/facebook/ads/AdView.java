/* Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): it serves no ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A real view group that stays empty, so that it takes no room in a layout; a load never fills it. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }
}
