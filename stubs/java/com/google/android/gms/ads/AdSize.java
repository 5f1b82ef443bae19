/* Stand-in for the AdMob SDK (ad services are not rebuilt here): it serves no ad. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
