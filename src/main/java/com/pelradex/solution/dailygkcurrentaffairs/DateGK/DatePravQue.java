/*
 * Shows a fixed list of previous-question entries and opens SequnceData for the tapped entry,
 * passing its title and a feed URL. The "datetit" extra from the caller decides which of two
 * parallel URL arrays supplies that URL, so the same list serves two sources. Banner ads are
 * chosen at creation from the stored ad status. An interstitial may follow each back press or item
 * tap, gated by FlashScreen.addstatus and the MainActivity timer flags.
 */
package com.pelradex.solution.dailygkcurrentaffairs.DateGK;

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
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

public class DatePravQue extends AppCompatActivity {

    ListView listdatepreque;
    private ImageView imgback;
    String datseq;

    SharedPrefernceUtility share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_prav_que_activity);

        share=new SharedPrefernceUtility(this);

        // The stored ad status picks the banner helper: "1" and "0" each select one, and any other
        // value leaves the AdBottom area without a banner. matches with a plain digit pattern
        // requires the whole string to be that digit, so both tests in each condition agree.
        if (share.getAddstatus().matches("1")|| share.getAddstatus().contentEquals("1")){

            Method.ShowBothBanner(DatePravQue.this,findViewById(R.id.AdBottom));


        }
        else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")){

            Method.fbShowBothBanner(DatePravQue.this,findViewById(R.id.AdBottom));
        }

        // The caller must supply the "datetit" extra; if it is absent, getStringExtra returns null
        // and toString throws, ending onCreate.
        datseq=getIntent().getStringExtra("datetit").toString();

        listdatepreque=findViewById(R.id.listdatepreque);

        imgback=findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

                // The interstitial is requested after onBackPressed, so it comes as this screen
                // closes. It reads the static FlashScreen.addstatus rather than the stored
                // preference read above, so the two checks can differ.
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")){

                    if (MainActivity.isStartTimer){
                        Method.DisplayInterAds();
                    }

                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")){

                    if (MainActivity.isStartTimer_fb){
                        Method.DisplayInterAds_fb();
                    }

                }
            }
        });

        // Rows come straight from Array.previousque, so a row's position is also the index used
        // into the URL arrays below.
        ArrayAdapter ad=new ArrayAdapter(DatePravQue.this, R.layout.custom_text,android.R.id.text1,Array.previousque);
        listdatepreque.setAdapter(ad);
        listdatepreque.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An exact match of the fixed title selects datepreviousqueurl, and any other
                // title selects datepreviousqueurl1. Each array must hold at least as many entries
                // as previousque, or a tap on a later row throws ArrayIndexOutOfBoundsException.
                if (datseq.equals("तिथि के अनुसार सामान्य ज्ञान")) {

                    Intent in = new Intent(DatePravQue.this, SequnceData.class);
                    in.putExtra("title", Array.previousque[position]);
                    in.putExtra("url", Array.datepreviousqueurl[position]);
                    startActivity(in);

                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")){

                        if (MainActivity.isStartTimer){
                            Method.DisplayInterAds();
                        }

                    } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")){

                        if (MainActivity.isStartTimer_fb){
                            Method.DisplayInterAds_fb();
                        }

                    }

                }
                else {


                    Intent in1 = new Intent(DatePravQue.this, SequnceData.class);
                    in1.putExtra("title", Array.previousque[position]);
                    in1.putExtra("url", Array.datepreviousqueurl1[position]);
                    startActivity(in1);

                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")){

                        if (MainActivity.isStartTimer){
                            Method.DisplayInterAds();
                        }

                    } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")){

                        if (MainActivity.isStartTimer_fb){
                            Method.DisplayInterAds_fb();
                        }

                    }

                }
            }
        });


    }
}
