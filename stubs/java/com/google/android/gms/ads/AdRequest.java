/* Stand-in for the AdMob SDK (ad services are not rebuilt here): it serves no ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
