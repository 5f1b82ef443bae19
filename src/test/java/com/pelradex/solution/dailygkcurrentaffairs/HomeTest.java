package com.pelradex.solution.dailygkcurrentaffairs;

import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.launch;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.open;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.webkit.WebView;

import com.pelradex.solution.dailygkcurrentaffairs.DateGK.DateWiseGK;
import com.pelradex.solution.dailygkcurrentaffairs.ExamGK.ExamSequnce;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.NavnitamGK;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.StateGk.StateSequnce;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeTilesAndDrawerOpenTheirScreens() {
        launch();
        assertEquals("1", FlashScreen.addstatus);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Object[][] tiles = {
                {R.id.navnitgk, NavnitamGK.class, "navnit", "नवीनतम सामान्य ज्ञान"},
                {R.id.navnitkarnt, NavnitamGK.class, "navnit", "नवीनतम करंट अफैर्स"},
                {R.id.stategk, StateSequnce.class, "state", "राज्य वार सामान्य ज्ञान"},
                {R.id.statekarnt, StateSequnce.class, "state", "राज्य वार करंट अफैर्स"},
                {R.id.dategk, DateWiseGK.class, "date", "तिथि के अनुसार सामान्य ज्ञान"},
                {R.id.datekarnt, DateWiseGK.class, "date", "तिथि के अनुसार करंट अफैर्स"},
                {R.id.examdate, SequnceData.class, "title", "परीक्षा की तिथि"},
                {R.id.question, SequnceData.class, "title", "प्रश्रोतरी"},
                {R.id.examgk, ExamSequnce.class, "exam", "परीक्षा के अनुसर सामान्य ज्ञान"},
                {R.id.examkarnt, ExamSequnce.class, "exam", "परीक्षा के अनुसर करंट अफैर्स"},
        };
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            @SuppressWarnings("unchecked")
            Intent next = started(main, (Class<? extends Activity>) tile[1]);
            assertEquals(tile[3], next.getStringExtra((String) tile[2]));
            if (tile[1] == SequnceData.class) {
                String label = tile[0].equals(R.id.examdate) ? "ExamDate" : "Quiz";
                assertEquals("http://feeds.example/feeds/posts/default/-/" + label + "?alt=rss&max-results=50",
                        next.getStringExtra("url"));
            }
        }

        NavigationView drawer = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_rate));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelradex.solution.dailygkcurrentaffairs",
                rate.getDataString());
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_more));
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", more.getDataString());
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_share));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pelradex.solution.dailygkcurrentaffairs"));

        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_policy));
        Privacy_policy policy = open(started(main, Privacy_policy.class));
        WebView web = policy.findViewById(R.id.webView1);
        assertEquals("http://app-vendor.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backArrowFinishesTheScreen() {
        launch();
        Intent intent = new Intent().setClassName("com.pelradex.solution.dailygkcurrentaffairs",
                NavnitamGK.class.getName()).putExtra("navnit", "नवीनतम सामान्य ज्ञान");
        NavnitamGK screen = open(intent);
        screen.findViewById(R.id.imgback).performClick();
        assertTrue(screen.isFinishing());
    }
}
