package com.pelradex.solution.dailygkcurrentaffairs;

import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.idleFor;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.launch;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.open;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.NavnitamGK;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The AdMob interstitial, counting how often the app asks whether it can show it. */
    static class CountingAdMob extends com.google.android.gms.ads.InterstitialAd {
        int asked;

        CountingAdMob(Context context) {
            super(context);
            setAdUnitId(FlashScreen.intertitial);
        }

        @Override
        public boolean isLoaded() {
            asked++;
            return false;
        }
    }

    /** The Facebook interstitial, counting likewise. */
    static class CountingFacebook extends com.facebook.ads.InterstitialAd {
        int asked;

        CountingFacebook(Context context) {
            super(context, "");
        }

        @Override
        public boolean isAdLoaded() {
            asked++;
            return false;
        }
    }

    private static SharedPrefernceUtility prefs() {
        return new SharedPrefernceUtility(RuntimeEnvironment.getApplication());
    }

    private static RelativeLayout banner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavnitamGK.class)
                .putExtra("navnit", "नवीनतम सामान्य ज्ञान");
        return open(intent).findViewById(R.id.AdBottom);
    }

    @Test
    public void bannerFollowsTheStoredAdStatus() {
        launch();
        RelativeLayout ads = banner();
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, ads.getVisibility());

        FlashScreen.banner = null;
        ads = banner();
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, ads.getVisibility());

        prefs().setAddstatus("0");
        assertTrue(banner().getChildAt(0) instanceof com.facebook.ads.AdView);

        prefs().setAddstatus("2");
        assertEquals(0, banner().getChildCount());
    }

    @Test
    public void anEmptyBannerLeavesTheContentItsRoom() {
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RelativeLayout ads = main.findViewById(R.id.AdBottom);
        View tiles = (View) main.findViewById(R.id.navnitgk).getParent().getParent();
        assertTrue(tiles.getHeight() > 0);
        assertEquals(0, ads.getChildAt(0).getHeight());

        prefs().setAddstatus("0");
        main.findViewById(R.id.examdate).performClick();
        SequnceData feed = open(started(main, SequnceData.class));
        ads = feed.findViewById(R.id.AdBottom);
        assertTrue(((ListView) feed.findViewById(R.id.listsequnce)).getHeight() > 0);
        assertEquals(0, ads.getHeight());
        Jobs.waitFor("the feed", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialsOnlyAfterTheCountdown() {
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountingAdMob admob = new CountingAdMob(main);
        Method.mInterAds = admob;
        main.findViewById(R.id.navnitgk).performClick();
        assertEquals(0, admob.asked);
        idleFor(MainActivity.COUNTER_TIME_FIRST);
        main.findViewById(R.id.navnitgk).performClick();
        assertEquals(1, admob.asked);

        launch();
        prefs().setAddstatus("0");
        FlashScreen.addstatus = "0";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountingFacebook facebook = new CountingFacebook(main);
        Method.interstitialAd = facebook;
        main.findViewById(R.id.examgk).performClick();
        assertEquals(0, facebook.asked);
        idleFor(MainActivity.COUNTER_TIME_FIRST_fb);
        main.findViewById(R.id.examgk).performClick();
        assertEquals(1, facebook.asked);
    }

    @Test
    public void countdownLengthComesFromTheStoredTimer() throws Exception {
        launch();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Long.parseLong(Jobs.settings().get("App_URL")), MainActivity.COUNTER_TIME);
        prefs().settimer("");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(10000, MainActivity.COUNTER_TIME);
        prefs().settimer("soon");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(10000, MainActivity.COUNTER_TIME);
    }

    @Test
    public void privacyPolicyBackArrowWithFacebookAds() {
        launch();
        prefs().setAddstatus("0");
        FlashScreen.addstatus = "0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(MainActivity.COUNTER_TIME_FIRST);
        CountingFacebook facebook = new CountingFacebook(main);
        Method.interstitialAd = facebook;
        NavigationView drawer = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_policy));
        Privacy_policy policy = open(started(main, Privacy_policy.class));
        policy.findViewById(R.id.imgback).performClick();
        assertTrue(policy.isFinishing());
        assertEquals(1, facebook.asked);
    }
}
