package com.pelradex.solution.dailygkcurrentaffairs;

import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.idleFor;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.launch;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.open;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.started;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.pelradex.solution.dailygkcurrentaffairs.model.More_List;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashStoresTheSettingsAndOpensMoreAppsTwoSecondsLater() throws Exception {
        FlashScreen splash = launch();
        Map<String, String> data = Jobs.settings();
        SharedPrefernceUtility prefs = new SharedPrefernceUtility(splash);
        assertEquals(data.get("Banner1"), prefs.getbanner());
        assertEquals(data.get("Banner2"), prefs.getbanner_fb());
        assertEquals(data.get("Interstitial1"), prefs.getintertitaial());
        assertEquals(data.get("Interstitial2"), prefs.getintertitaial_fb());
        assertEquals(data.get("Description"), prefs.getAddstatus());
        assertEquals(data.get("App_URL"), prefs.gettimer());
        assertEquals(data.get("Pkg_Name"), prefs.getPkg_Name());
        assertEquals(data.get("Banner1"), FlashScreen.banner);
        assertEquals(data.get("Interstitial1"), FlashScreen.intertitial);
        assertEquals(data.get("Interstitial2"), FlashScreen.intertitial_fb);
        assertEquals(data.get("Description"), FlashScreen.addstatus);
        assertEquals(data.get("App_URL"), FlashScreen.timer);

        idleFor(1999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        started(splash, MoreAppActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** One of the app's own listeners, taken off its request before the stand-in's answer is delivered. */
    @SuppressWarnings("unchecked")
    private static <T> T listener(FlashScreen splash, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        List<T> listeners = new ArrayList<>();
        splash.requestQueue.cancelAll(request -> {
            try {
                listeners.add((T) field.get(request));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return true;
        });
        return listeners.get(0);
    }

    @Test
    public void aBodyThatIsNotJsonLeavesTheSplashWithAToast() throws Exception {
        FlashScreen splash = Robolectric.buildActivity(FlashScreen.class).create().get();
        Response.Listener<String> answer = listener(splash, StringRequest.class, "mListener");
        answer.onResponse("<html><body>Service Unavailable</body></html>");
        idleFor(5000);
        assertEquals("Please Try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void offlineTheSplashLeadsOnToMoreApps() throws Exception {
        FlashScreen splash = Robolectric.buildActivity(FlashScreen.class).create().get();
        Response.ErrorListener error = listener(splash, Request.class, "mErrorListener");
        error.onErrorResponse(new NoConnectionError());
        assertEquals("Please Try again", ShadowToast.getTextOfLatestToast());
        started(splash, MoreAppActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void moreAppsListsTheStandInsAppsAndLeadsOnToHome() throws Exception {
        FlashScreen splash = launch();
        idleFor(2000);
        MoreAppActivity more = open(started(splash, MoreAppActivity.class));
        ListView list = more.findViewById(R.id.listmore);
        waitFor("the more-apps list", () -> list.getAdapter() != null);

        List<String> rows = Files.readAllLines(Path.of("stubs/data/moreapps.tsv"));
        assertEquals(rows.size() - 1, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String[] app = rows.get(i + 1).split("\t");
            assertEquals(app[1], ((More_List) list.getAdapter().getItem(i)).getAppName());
        }
        String[] second = rows.get(2).split("\t");
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(second[1], ((TextView) row.findViewById(R.id.appnm)).getText().toString());
        ImageView logo = row.findViewById(R.id.imgapp);
        waitFor("the logo from the more-apps host", () -> {
            idleFor(250); // Picasso hands its results over in batches, on the looper's clock
            Drawable drawable = logo.getDrawable();
            return drawable != null && drawable.getIntrinsicWidth() > 0;
        });
        row.findViewById(R.id.linmore).performClick();
        Intent view = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(second[5], view.getDataString());

        more.findViewById(R.id.btnnext).performClick();
        MainActivity home = open(started(more, MainActivity.class));
        assertTrue(more.isFinishing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.navnitgk).getVisibility());
    }
}
