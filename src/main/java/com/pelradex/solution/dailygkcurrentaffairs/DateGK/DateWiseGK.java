/*
 * A menu screen that shows the incoming "date" extra as its toolbar title and offers two cards:
 * one opens DateSequnce to pick a day, the other opens DatePravQue's fixed list. Both cards
 * forward the same extra as "datetit", which those screens compare with a fixed title to choose a
 * feed source. Banners are set up at creation from the stored ad status, and each navigation may
 * be followed by an interstitial.
 */
package com.pelradex.solution.dailygkcurrentaffairs.DateGK;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

public class DateWiseGK extends AppCompatActivity {

    private CardView datecard,datecard1;
    TextView txtdate;
    private Toolbar toolbar;
    private ImageView imgback;

    SharedPrefernceUtility share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_wise_gk_activity);

        share=new SharedPrefernceUtility(this);

        // "1" and "0" pick different banner helpers; any other stored value shows no banner.
        if (share.getAddstatus().matches("1")|| share.getAddstatus().contentEquals("1")){

            Method.ShowBothBanner(DateWiseGK.this,findViewById(R.id.AdBottom));


        }
        else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")){

            Method.fbShowBothBanner(DateWiseGK.this,findViewById(R.id.AdBottom));
        }

        toolbar=findViewById(R.id.toolbar);

        // The title view is looked up inside the toolbar rather than the whole layout, so it must
        // be a child of R.id.toolbar.
        txtdate=toolbar.findViewById(R.id.txtdate);

        // A missing extra shows no text here, but either card tap would then throw when toString
        // is called on the null value.
        txtdate.setText(getIntent().getStringExtra("date"));

        datecard=findViewById(R.id.datecard);
        datecard1=findViewById(R.id.datecard1);

        imgback=findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

                // The interstitial request follows onBackPressed and only runs when the
                // MainActivity flag for the chosen network is set.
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

        datecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extra is read again from this activity's intent on each tap and passed on
                // unchanged, so DateSequnce sees exactly what this screen received.
                Intent in=new Intent(DateWiseGK.this,DateSequnce.class);
                in.putExtra("datetit",getIntent().getStringExtra("date").toString());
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
        });

        datecard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This card forwards the extra the same way as the first; DatePravQue uses the
                // value to pick between its two URL arrays.
                Intent in=new Intent(DateWiseGK.this,DatePravQue.class);
                in.putExtra("datetit",getIntent().getStringExtra("date").toString());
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
        });


    }
}
