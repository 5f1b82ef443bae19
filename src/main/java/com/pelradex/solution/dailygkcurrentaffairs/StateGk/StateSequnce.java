/*
 * Lists state names from Array.stateSeuance and opens SequnceData for the tapped row. The "state"
 * intent extra is shown in the toolbar and kept in statedata, which chooses the URL source: the
 * fixed heading string selects Array.stateurl, and any other value selects Array.stateurl1. Both
 * are indexed by the tapped position. Banners follow the stored ad status. Leaving through the
 * back image, or opening a feed, may show an interstitial when the global status and
 * MainActivity's timer flags allow it.
 */
package com.pelradex.solution.dailygkcurrentaffairs.StateGk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.Array;
import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

public class StateSequnce extends AppCompatActivity {
    ListView liststatesequnce;
    private ImageView imgback;
    /**
     * Copy of the "state" extra, compared in the click listener to decide which URL array feeds
     * the next screen.
     */
    String statedata;
    SharedPrefernceUtility share;

    private Toolbar toolbar;
    TextView txtstate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_sequnce_activity);
        share=new SharedPrefernceUtility(this);
        // Status "1" shows the first banner and "0" the fb banner; as whole-string regex matches,
        // any other value shows neither.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {
            Method.ShowBothBanner(this, findViewById(R.id.AdBottom));
        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {
            Method.fbShowBothBanner(this, findViewById(R.id.AdBottom));
        }
        toolbar = findViewById(R.id.toolbar);
        txtstate = toolbar.findViewById(R.id.txtstate);
        txtstate.setText(getIntent().getStringExtra("state"));
        // The activity must be started with a "state" extra; without one, toString() throws a
        // NullPointerException and onCreate fails.
        statedata= getIntent().getStringExtra("state").toString();

        liststatesequnce=findViewById(R.id.liststatesequnce);
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is closed before the interstitial check runs, the same order as the
                // feed screen's back button.
                onBackPressed();
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.contentEquals("1")) {
                    if (MainActivity.isStartTimer)
                        Method.DisplayInterAds();
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.contentEquals("0")) {
                    if (MainActivity.isStartTimer_fb)
                        Method.DisplayInterAds_fb();
                }

            }
        });
        // Each row shows one entry of Array.stateSeuance in the text1 view of custom_text, so row
        // position i indexes that same array.
        ArrayAdapter adapter=new ArrayAdapter(this,R.layout.custom_text,android.R.id.text1, Array.stateSeuance);
        liststatesequnce.setAdapter(adapter);
        liststatesequnce.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // An exact, case-sensitive comparison. Whichever branch runs, its URL array needs
                // at least as many entries as stateSeuance, or tapping a late row throws
                // ArrayIndexOutOfBoundsException.
                if (statedata.equals("राज्य वार सामान्य ज्ञान")) {
                    Intent intent = new Intent(StateSequnce.this, SequnceData.class);
                    intent.putExtra("title", Array.stateSeuance[i]);
                    // SequnceData reads "title" for its toolbar and "url" for the feed it
                    // downloads.
                    intent.putExtra("url", Array.stateurl[i]);
                    startActivity(intent);
                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                        if (MainActivity.isStartTimer)
                            Method.DisplayInterAds();
                    } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                        if (MainActivity.isStartTimer_fb)
                            Method.DisplayInterAds_fb();
                    }
                }else
                {
                    Intent intent = new Intent(StateSequnce.this, SequnceData.class);
                    intent.putExtra("title", Array.stateSeuance[i]);
                    // Same title as the other branch; only the URL array differs.
                    intent.putExtra("url", Array.stateurl1[i]);
                    startActivity(intent);
                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                        if (MainActivity.isStartTimer)
                            Method.DisplayInterAds();
                    } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                        if (MainActivity.isStartTimer_fb)
                            Method.DisplayInterAds_fb();
                    }
                }
            }
        });
    }

}
