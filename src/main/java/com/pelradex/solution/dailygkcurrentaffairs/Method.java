/*
 * Places banners and shows interstitials for two ad networks, AdMob and Facebook Audience Network,
 * through static fields shared across the app. Unit ids come from FlashScreen's static fields,
 * except the Facebook banner id, which is read from SharedPrefernceUtility. SendRequestInterAds or
 * SendRequestInterAds_fb must run first to create the interstitial that the matching Display
 * method uses. Each display shows a loaded ad or else starts a load, and closing an ad loads the
 * next one, clears the MainActivity timer flag and starts a MainActivity timer.
 */
package com.pelradex.solution.dailygkcurrentaffairs;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class Method {
    /**
     * Built by SendRequestInterAds and reused for every later AdMob interstitial load.
     */
    public static AdRequest adRequest;
    /**
     * The single AdMob interstitial shared by all callers; it stays null until SendRequestInterAds
     * runs.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterAds;
    public static String Ads = "Ads";
    public static AdView adView;
    /**
     * Set by SendRequestInterAds_fb and reused by every DisplayInterAds_fb call.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Replaced with a new instance on each fbBannerAdmob call.
     */
    protected static SharedPrefernceUtility share;

    /**
     * Both banner helpers expect rootView to contain a RelativeLayout with id AdBottom, and they
     * put the banner there.
     */
    public static void ShowBothBanner(Context context, View rootView) {
        RelativeLayout Bottom = rootView.findViewById(R.id.AdBottom);
        BannerAdmob(context, Bottom);

    }
    public static void fbShowBothBanner(Context context, View rootView) {
        RelativeLayout Bottom = rootView.findViewById(R.id.AdBottom);
        fbBannerAdmob( context ,Bottom);

    }
    public static void BannerAdmob (final Context context, final RelativeLayout adContain) {

        com.google.android.gms.ads.AdView mAdView;

        // Transparent overlay of 50dp height placed above the banner to catch clicks
        RelativeLayout overlay = new RelativeLayout(context);
        // 50dp becomes 100px on a 2.0-density screen. The overlay is then as wide as its parent
        // and that tall.
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, context.getResources().getDisplayMetrics());
        overlay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pixel));
        mAdView = new com.google.android.gms.ads.AdView(context);
        // The ad view is added before the overlay, so the overlay is drawn later, lies over the
        // banner and receives the touches in the area it covers.
        adContain.addView(mAdView);
        adContain.addView(overlay);
        // SMART_BANNER takes its size from the screen width and orientation.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        String bannerid = FlashScreen.banner;
        // With no server banner id, the container is hidden and no load is made, since the ad view
        // needs its unit id first. Otherwise a successful load makes it visible.
        if (bannerid!=null){
            mAdView.setAdUnitId(bannerid);
            Log.w("ADMOB_BANNER_SERVER_ID:",""+bannerid);
        }else{
            adContain.setVisibility(View.GONE);
            Log.w("ADMOB_BANNER_LOCAL_ID","");
        }


        AdRequest mAdRequest = new AdRequest.Builder().build();
        if (bannerid != null)
            mAdView.loadAd(mAdRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
                // The four AdMob failure codes each get their own log tag. Any other code is logged
                // raw. Every failure hides the container.
                if (error == AdRequest.ERROR_CODE_NO_FILL) {
                    Log.e("ADMOB", "BANNER_ERROR_CODE_NO_FILL");
                } else if (error == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                    Log.e("ADMOB", "BANNER_ERROR_CODE_INTERNAL_ERROR");
                } else if (error == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                    Log.e("ADMOB", "BANNER_CODE_INVALID_REQUEST");
                } else if (error == AdRequest.ERROR_CODE_NETWORK_ERROR) {
                    Log.e("ADMOB", "BANNER_ERROR_CODE_NETWORK_ERROR");
                } else {
                    Log.e("ADMOB", "onAdFailedToLoad:" + error);
                }
                // GONE also frees the space the container took in its parent's layout.
                adContain.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                Log.e("Admob_Loaded_notclick", "---------------------------------");
                // Visibility is changed only here and on failure, so a load reverses nothing but
                // an earlier GONE.
                adContain.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.e("Admob_Touch", "===========");
            }

        });
        // The overlay's click only logs, so taps on the area it covers have no other effect.
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("Clicked_Banner_Ads", "-------");


            }
        });


    }

    public static void fbBannerAdmob (final Context context, final RelativeLayout adContain){

        share = new SharedPrefernceUtility(context);

        // The placement id comes from stored preferences rather than FlashScreen, and the banner
        // height is fixed at 50dp.
        AdView adView = new AdView(context, share.getbanner_fb(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContain.addView(adView);

        // Unlike the AdMob banner, this container is never hidden: an error only logs, and a
        // successful load makes it visible.
        adView.loadAd();
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("FBADMOB","onAdFailedToLoad:");

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBADMOB","ONLOAD_fb:");
                adContain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.e("FBADMOB","CLIK_fb:");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    /**
     * This must run before DisplayInterAds, which dereferences mInterAds and reuses adRequest.
     * Without a server interstitial id it makes no load, since the ad needs its unit id first.
     */
    public static void SendRequestInterAds(Context context) {
        // Each call replaces the shared interstitial and drops any ad the previous one had loaded.
        mInterAds = new com.google.android.gms.ads.InterstitialAd(context);
        mInterAds.setAdUnitId(FlashScreen.intertitial);
        adRequest = new AdRequest.Builder().build();
        if (FlashScreen.intertitial != null)
            mInterAds.loadAd(adRequest);
        Log.d(Ads, "Send New Ads Request................ :) ");
    }

    /**
     * When no ad is ready this call shows nothing and starts a load with the saved request, so a
     * later call can show it. The listener set below replaces any earlier one on every call.
     */
    public static void DisplayInterAds() {
        if (mInterAds.isLoaded()) {
            mInterAds.show();
            Log.w(Ads, "Ads Is Show................ :) ");
        } else {
            Log.e("AdsLoaded", "Ads not loaded................ :) ");
            mInterAds.loadAd(adRequest);
        }
        mInterAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d(Ads, "onAdClosed");
                // Loading again right after close keeps an ad ready for the next call. Clearing
                // isStartTimer stops the click handlers from offering another AdMob interstitial
                // until the flag is set true again, and Timer(COUNTER_TIME) is started here.
                mInterAds.loadAd(adRequest);
                MainActivity.isStartTimer = false;
                MainActivity.Timer(MainActivity.COUNTER_TIME).start();
                Log.w(Ads, "Send New Ads Request................ :) ");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.d(Ads, "onAdLeftApplication....");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failure only logs; the next DisplayInterAds call starts the load again.
                super.onAdFailedToLoad(i);
                Log.w(Ads, "Inters_onAdFailedToLoad===" + i);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.e(Ads, "onAdOpened....---------------------------------------- :) ");

            }
        });
    }

    public static void SendRequestInterAds_fb(Context context) {
        // Only creates the Facebook interstitial for FlashScreen.intertitial_fb and starts no
        // load, so the first DisplayInterAds_fb call finds no ad and loads one.
        interstitialAd = new InterstitialAd(context, FlashScreen.intertitial_fb);


    }

    public static void DisplayInterAds_fb() {

        // Same pattern as DisplayInterAds: show a loaded ad, otherwise start a load for a later
        // call.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();


        } else {
            interstitialAd.loadAd();


        }

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("adds_fb", "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Mirrors the AdMob close path, using the Facebook flag, timer and count.
                interstitialAd.loadAd();
                MainActivity.isStartTimer_fb = false;
                MainActivity.Timer_fb(MainActivity.COUNTER_TIME_fb).start();

                Log.e("adds_fb", "Interstitial ad dismissed_fb.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors only log; the next DisplayInterAds_fb call starts the load again.
                Log.e("adds_fb", "Interstitial ad failed to load: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("adds_fb", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("adds_fb", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("adds", "Interstitial ad impression logged!");
            }
        });
    }

}
