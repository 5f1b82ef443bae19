/*
 * Home screen of the app: ten tiles and a navigation drawer, each opening a content screen or an
 * external link. onCreate sizes the countdown values from the stored timer string, asks Method to
 * prepare an interstitial and a bottom banner from the provider picked by the stored ad status
 * ("1" or "0"), and starts two short CountDownTimers. When a timer finishes it sets its static
 * isStartTimer flag. From then on, every tile click and four of the five drawer actions first
 * start their screen or link and then call Method's display routine for the provider that
 * FlashScreen.addstatus selects.
 */
package com.pelradex.solution.dailygkcurrentaffairs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.pelradex.solution.dailygkcurrentaffairs.DateGK.DateWiseGK;
import com.pelradex.solution.dailygkcurrentaffairs.ExamGK.ExamSequnce;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.NavnitamGK;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.StateGk.StateSequnce;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    LinearLayout navnitgk, navnitkarnt, stategk, statekarnt, dategk, datekarnt, examdate, question, examgk, examkarnt;
    SharedPrefernceUtility share;
    /**
     * Length in milliseconds of the first countdown started from onCreate; at 100 ms the ad gate
     * opens almost at once.
     */
    public static long COUNTER_TIME_FIRST = 100;

    public static long COUNTER_TIME_FIRST_fb = 100;
    /**
     * Set by onCreate from the stored timer string, with the 10000 ms fallback described there.
     */
    public static long COUNTER_TIME;
    public static long COUNTER_TIME_fb;
    /**
     * Hold the latest countdowns built by Timer and Timer_fb; each call replaces the reference
     * without cancelling the earlier timer.
     */
    public static CountDownTimer timer, timer_fb;

    /**
     * Gate for showing an interstitial: false until the matching countdown finishes. In this class
     * it is only ever set to true, so once open it stays open for the life of the process.
     */
    public static boolean isStartTimer = false;
    public static boolean isStartTimer_fb = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        share = new SharedPrefernceUtility(this);
        // Example: a stored "15000" gives 15000 ms for both counters; "abc" throws
        // NumberFormatException and "" skips the parse, and both end at 10000 ms.
        if (!share.gettimer().matches("") && !share.gettimer().equals("")) {
            try {
                COUNTER_TIME = Long.parseLong(share.gettimer());
                COUNTER_TIME_fb = Long.parseLong(share.gettimer());
            } catch (NumberFormatException e) {
                COUNTER_TIME = 10000;
                COUNTER_TIME_fb = 10000;
            }
        } else {
            COUNTER_TIME = 10000;
            COUNTER_TIME_fb = 10000;
        }
        // Only an exact "1" or "0" picks a provider, because a regex of plain digits must match
        // the whole string; anything else, including empty, requests no interstitial. This uses
        // the stored status, which outlives the process, whereas the click handlers read
        // FlashScreen.addstatus.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {
            Method.SendRequestInterAds(this);
        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {
            Method.SendRequestInterAds_fb(this);
        }
        // Started after the request so both gates open about 100 ms later, whichever provider the
        // status chose.
        Timer(COUNTER_TIME_FIRST).start();
        Timer_fb(COUNTER_TIME_FIRST_fb).start();
        // Same exact-match choice as above, now for the banner placed in the AdBottom view.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {
            Method.ShowBothBanner(this, findViewById(R.id.AdBottom));
        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {
            Method.fbShowBothBanner(this, findViewById(R.id.AdBottom));
        }
        navnitgk = findViewById(R.id.navnitgk);
        navnitkarnt = findViewById(R.id.navnitkarnt);
        stategk = findViewById(R.id.stategk);
        statekarnt = findViewById(R.id.statekarnt);
        dategk = findViewById(R.id.dategk);
        datekarnt = findViewById(R.id.datekarnt);
        examdate = findViewById(R.id.examdate);
        question = findViewById(R.id.question);
        examgk = findViewById(R.id.examgk);
        examkarnt = findViewById(R.id.examkarnt);
        // Each tile starts its screen first and only then may show an interstitial, so the screen
        // opens whether or not an ad appears; the ad is shown only when the matching gate flag is
        // already true.
        navnitgk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NavnitamGK.class);
                // The two NavnitamGK tiles differ only in this title extra under the key "navnit".
                intent.putExtra("navnit", "नवीनतम सामान्य ज्ञान");
                startActivity(intent);
                // FlashScreen.addstatus stays empty unless this run's settings request returned
                // Status "1"; in that case neither branch matches and no ad is shown.
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        navnitkarnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NavnitamGK.class);
                intent.putExtra("navnit", "नवीनतम करंट अफैर्स");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        stategk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State, date and exam tiles pass their title under "state", "date" and "exam",
                // and each pair of tiles shares one target activity.
                Intent intent = new Intent(MainActivity.this, StateSequnce.class);
                intent.putExtra("state", "राज्य वार सामान्य ज्ञान");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        statekarnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, StateSequnce.class);
                intent.putExtra("state", "राज्य वार करंट अफैर्स");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        dategk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DateWiseGK.class);
                intent.putExtra("date", "तिथि के अनुसार सामान्य ज्ञान");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        datekarnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DateWiseGK.class);
                intent.putExtra("date", "तिथि के अनुसार करंट अफैर्स");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        examdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SequnceData gets a title plus a feed URL; the quiz tile below differs only in
                // its category path segment and its title.
                Intent intent = new Intent(MainActivity.this, SequnceData.class);
                intent.putExtra("title", "परीक्षा की तिथि");
                intent.putExtra("url", "http://feeds.example/feeds/posts/default/-/ExamDate?alt=rss&max-results=50");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SequnceData.class);
                intent.putExtra("title", "प्रश्रोतरी");
                intent.putExtra("url", "http://feeds.example/feeds/posts/default/-/Quiz?alt=rss&max-results=50");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        examgk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ExamSequnce.class);
                intent.putExtra("exam", "परीक्षा के अनुसर सामान्य ज्ञान");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });
        examkarnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ExamSequnce.class);
                intent.putExtra("exam", "परीक्षा के अनुसर करंट अफैर्स");
                startActivity(intent);
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                    if (isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });

        // The toggle ties the toolbar's drawer icon to the drawer, and syncState after adding the
        // listener sets the icon to match the drawer's current state.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer taps arrive at onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Builds, stores in timer and returns an unstarted countdown with a 1000 ms tick, so the
     * caller must call start(). With onCreate's 100 ms length, onFinish runs about 0.1 s later and
     * opens the first provider's gate; onTick only logs the whole seconds left.
     */
    public static CountDownTimer Timer(long millisInFuture) {
        timer = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.w("---------", "seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Sets the shared gate that every click handler checks before showing the first
                // provider's interstitial.
                isStartTimer = true;
                Log.w("---------", "Done...isAdDisplay is true");
            }
        };

        return timer;
    }

    /**
     * Twin of Timer for the second provider: same 1000 ms tick, but it stores into timer_fb and
     * opens isStartTimer_fb.
     */
    public static CountDownTimer Timer_fb(long millisInFuture) {
        timer_fb = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e("---------_fb", "seconds remaining_fb: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                isStartTimer_fb = true;
                Log.e("---------_fb", "Done...isAdDisplay is true_fb");
            }
        };
        return timer_fb;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer shut does it fall through to the
        // default, which leaves the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Home, rate, more apps and share each may show an interstitial after their action, under
        // the same gate rules as the tiles.
        int id = item.getItemId();
        if (id == R.id.home) {
            if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                if (isStartTimer) {
                    Method.DisplayInterAds();
                }
            } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                if (isStartTimer_fb) {
                    Method.DisplayInterAds_fb();
                }
            }
        } else if (id == R.id.nav_rate) {
            // Opens the store listing for this app's own package id through ACTION_VIEW.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.pelradex.solution.dailygkcurrentaffairs"));
            startActivity(i);
            if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                if (isStartTimer) {
                    Method.DisplayInterAds();
                }
            } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                if (isStartTimer_fb) {
                    Method.DisplayInterAds_fb();
                }
            }
        } else if (id == R.id.nav_more) {
            // Opens the developer's store page, which lists their other apps.
            Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
            startActivity(j);
            if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                if (isStartTimer) {
                    Method.DisplayInterAds();
                }
            } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                if (isStartTimer_fb) {
                    Method.DisplayInterAds_fb();
                }
            }
        } else if (id == R.id.nav_share) {
            // Plain-text share of a fixed invitation message; createChooser makes the system ask
            // for a target app each time.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out daily updated general knowledge using this app "
                    + "\n "
                    + "\nhttps://play.google.com/store/apps/details?id=com.pelradex.solution.dailygkcurrentaffairs"
                    + "\n "
                    + "\n Install,rate as and share this application"
                    + "\n "
                    + "\n Learn more by Daily Gk Current Affairs");
            startActivity(Intent.createChooser(intent, "Share Via"));
            if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {

                if (isStartTimer) {
                    Method.DisplayInterAds();
                }
            } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {

                if (isStartTimer_fb) {
                    Method.DisplayInterAds_fb();
                }
            }
        } else if (id == R.id.nav_policy) {
            // The policy screen is the only drawer destination inside the app, and it shows no ad.
            Intent i = new Intent(MainActivity.this, Privacy_policy.class);
            startActivity(i);
        }
        // Every item, including an unrecognised id, ends by closing the drawer, and returning true
        // marks the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
