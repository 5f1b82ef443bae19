/*
 * Shows a fixed list of eleven category labels and opens SequnceData for the tapped one, passing
 * its label and a feed URL. The labels and URLs are three parallel arrays in this class, Seuance,
 * url and url1, matched by index. The "Data1" extra from NavnitamGK picks the URL set: an exact
 * match with one fixed string uses url, and any other value uses url1. The stored add status picks
 * the banner, and FlashScreen.addstatus with the MainActivity timer flags governs interstitials.
 */
package com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.GS.listdata;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

import java.util.ArrayList;

public class Sequnce extends AppCompatActivity {
    ListView listsequnce;
    String seq;

    static ArrayList<listdata> arraylist = new ArrayList<>();

    SharedPrefernceUtility share;

    private ImageView imgback;
    /**
     * Eleven list labels. Index i here must describe the same category as url[i] and url1[i],
     * because the tap handler uses one position for all three arrays.
     */
    String  Seuance[] = {"पुरस्कार", "पर्यावरण", "खेल", "अर्थशास्त्र","जगह", "इतिहास", "साहित्य", "वयक्ति","विज्ञान"," दुनिया","कंप्यूटर"};


    /**
     * Feed addresses used for the matching selector, one per label in Seuance order, each
     * requesting RSS output capped at 50 results.
     */
    String url[] = {"http://feed-one.example/feeds/posts/default/-/Awards?alt=rss&max-results=50", "http://feed-one.example/feeds/posts/default/-/Environment?alt=rss&max-results=50", "http://feed-one.example/feeds/posts/default/-/Sports?alt=rss&max-results=50", "http://feed-one.example/feeds/posts/default/-/Economics?alt=rss&max-results=50","http://feed-one.example/feeds/posts/default/-/Places?alt=rss&max-results=50","http://feed-one.example/feeds/posts/default/-/History?alt=rss&max-results=50", "http://feed-one.example/feeds/posts/default/-/Literature?alt=rss&max-results=50",  "http://feed-one.example/feeds/posts/default/-/People?alt=rss&max-results=50","http://feed-one.example/feeds/posts/default/-/Science?alt=rss&max-results=50", "http://feed-one.example/feeds/posts/default/-/World?alt=rss&max-results=50","http://feed-one.example/feeds/posts/default/-/Computer?alt=rss&max-results=50"};
    /**
     * The same eleven categories in the same order on the second feed host, used for any other
     * selector value.
     */
    String url1[] = {"http://feed-two.example/feeds/posts/default/-/Awards?alt=rss&max-results=50", "http://feed-two.example/feeds/posts/default/-/Environment?alt=rss&max-results=50", "http://feed-two.example/feeds/posts/default/-/Sports?alt=rss&max-results=50", "http://feed-two.example/feeds/posts/default/-/Economics?alt=rss&max-results=50","http://feed-two.example/feeds/posts/default/-/Places?alt=rss&max-results=50","http://feed-two.example/feeds/posts/default/-/History?alt=rss&max-results=50", "http://feed-two.example/feeds/posts/default/-/Literature?alt=rss&max-results=50",  "http://feed-two.example/feeds/posts/default/-/People?alt=rss&max-results=50","http://feed-two.example/feeds/posts/default/-/Science?alt=rss&max-results=50", "http://feed-two.example/feeds/posts/default/-/World?alt=rss&max-results=50","http://feed-two.example/feeds/posts/default/-/Computer?alt=rss&max-results=50"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequnce_activity);

        share = new SharedPrefernceUtility(Sequnce.this);
        // A stored status of "1" uses ShowBothBanner and "0" uses fbShowBothBanner; any other
        // value leaves AdBottom empty.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {

            Method.ShowBothBanner(Sequnce.this, findViewById(R.id.AdBottom));

        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {

            Method.fbShowBothBanner(Sequnce.this, findViewById(R.id.AdBottom));

        }

        // This screen must be started with a "Data1" extra, because toString() on a missing one
        // throws here.
        seq = getIntent().getStringExtra("Data1").toString();

        listsequnce = findViewById(R.id.listsequnce);
        imgback = findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen first, then may show an interstitial when the timer flag for
                // the active ad path is set.
                onBackPressed();

                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (MainActivity.isStartTimer) {
                        Method.DisplayInterAds();
                    }
                }else  if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (MainActivity.isStartTimer_fb) {
                        Method.DisplayInterAds_fb();
                    }
                }
            }
        });

        // The adapter shows the Seuance entries in android.R.id.text1 of custom_text, so row
        // positions match the array indexes.
        final ArrayAdapter adapter = new ArrayAdapter(Sequnce.this, R.layout.custom_text, android.R.id.text1, Seuance);
        listsequnce.setAdapter(adapter);

        listsequnce.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // For example, tapping row 10 with the fixed selector sends Seuance[10] with
                // url[10], the Computer feed on the first host; with any other selector it sends
                // url1[10] on the second host. A label added without a matching entry in both URL
                // arrays throws ArrayIndexOutOfBoundsException when its row is tapped.
                if (seq.equals("नवीनतम सामान्य ज्ञान")) {


                    Intent intent = new Intent(Sequnce.this, SequnceData.class);
                    intent.putExtra("title", Seuance[position]);
                    intent.putExtra("url", url[position]);
                    startActivity(intent);


                    // The interstitial is requested after the launch, so navigation does not
                    // depend on the ad.
                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                        if (MainActivity.isStartTimer) {
                            Method.DisplayInterAds();
                        }
                    }else  if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                        if (MainActivity.isStartTimer_fb) {
                            Method.DisplayInterAds_fb();
                        }
                    }

                }

                else {

                    Intent intent = new Intent(Sequnce.this, SequnceData.class);
                    intent.putExtra("title", Seuance[position]);
                    intent.putExtra("url", url1[position]);
                    startActivity(intent);


                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                        if (MainActivity.isStartTimer) {
                            Method.DisplayInterAds();
                        }
                    }else  if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                        if (MainActivity.isStartTimer_fb) {
                            Method.DisplayInterAds_fb();
                        }
                    }
                }

            }
        });


    }


}
