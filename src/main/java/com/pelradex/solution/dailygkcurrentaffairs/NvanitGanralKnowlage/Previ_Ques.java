/*
 * Lists the Array.previousque titles and opens SequnceData for the tapped row, passing that title
 * and a URL. The "Data1" extra, supplied by NavnitamGK, selects the URL array: an exact match with
 * one fixed string uses Array.previousqueurl, and anything else uses Array.previousqueurl1.
 * Banners and interstitials follow the same status checks as the other list screens.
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

import com.pelradex.solution.dailygkcurrentaffairs.Array;
import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

public class Previ_Ques extends AppCompatActivity {
    ListView listprique;
    /**
     * The selector string copied from the "Data1" extra; it is compared on each item tap.
     */
    String seq;
    SharedPrefernceUtility share;
    private ImageView imgback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previ__ques_activity);


        share =new SharedPrefernceUtility(Previ_Ques.this);
        // A stored status of "1" or "0" picks the banner helper, and any other value shows no
        // banner.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {

            Method.ShowBothBanner(Previ_Ques.this, findViewById(R.id.AdBottom));

        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {

            Method.fbShowBothBanner(Previ_Ques.this, findViewById(R.id.AdBottom));

        }

        // Requires a "Data1" extra, because toString() on a missing one throws before the list is
        // built.
        seq = getIntent().getStringExtra("Data1").toString();


        listprique = findViewById(R.id.listprique);
        imgback=findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen, then may show an interstitial when MainActivity's timer
                // flag for the current FlashScreen.addstatus path is set.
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

        // The tapped position indexes Array.previousque and the chosen URL array together, so
        // those arrays must keep the same order and length.
        final ArrayAdapter adapter = new ArrayAdapter(Previ_Ques.this, R.layout.custom_text, android.R.id.text1, Array.previousque);
        listprique.setAdapter(adapter);

        listprique.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // For example, when "Data1" equals this fixed string, tapping row 2 sends
                // previousque[2] with previousqueurl[2]; with any other title it sends
                // previousqueurl1[2].
                if (seq.equals("नवीनतम सामान्य ज्ञान")) {


                    Intent intent = new Intent(Previ_Ques.this, SequnceData.class);
                    intent.putExtra("title", Array.previousque[position]);
                    intent.putExtra("url", Array.previousqueurl[position]);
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

                else {
                    Intent intent = new Intent(Previ_Ques.this, SequnceData.class);
                    intent.putExtra("title", Array.previousque[position]);
                    intent.putExtra("url", Array.previousqueurl1[position]);
                    startActivity(intent);
                    // The interstitial is requested after the launch, so navigation does not wait
                    // on the ad.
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
