/*
 * A menu screen with two cards that pass the caller's "navnit" title on to the next screen as
 * "Data1": card1 opens Sequnce and card2 opens Previ_Ques. The toolbar shows the same title. The
 * receiving screens compare that value with a fixed string to decide which feed set to use. The
 * stored add status picks the banner, and back or card taps may show an interstitial based on
 * FlashScreen.addstatus and the MainActivity timer flags.
 */
package com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage;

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

public class NavnitamGK extends AppCompatActivity {

    private CardView card1;
    private CardView card2;
    private Toolbar toolbar;
    private ImageView imgback;
    TextView txtnav;
    SharedPrefernceUtility share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navnitam_gk_activity);

        share = new SharedPrefernceUtility(NavnitamGK.this);
        // Reads the saved add status: "1" uses ShowBothBanner, "0" uses fbShowBothBanner, and
        // other values leave AdBottom empty.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {

            Method.ShowBothBanner(NavnitamGK.this, findViewById(R.id.AdBottom));


        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {

            Method.fbShowBothBanner(NavnitamGK.this, findViewById(R.id.AdBottom));

        }

        toolbar = findViewById(R.id.toolbar);
        txtnav = toolbar.findViewById(R.id.txtnav);

        txtnav.setText(getIntent().getStringExtra("navnit"));

        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);

        imgback = findViewById(R.id.imgback);


        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, then shows an interstitial only if MainActivity's timer flag
                // for the active ad path is set.
                onBackPressed();



                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (MainActivity.isStartTimer) {
                        Method.DisplayInterAds();


                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (MainActivity.isStartTimer_fb) {
                        Method.DisplayInterAds_fb();



                    }
                }

            }
        });


        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NavnitamGK.this, Sequnce.class);
                // The "navnit" extra is read again at tap time rather than cached, and it must be
                // present because toString() on a missing extra throws. Sequnce uses it to choose
                // between its two URL arrays.
                intent.putExtra("Data1", getIntent().getStringExtra("navnit").toString());
                startActivity(intent);





                // The ad request comes after startActivity, so navigation goes ahead whether or
                // not an interstitial is shown.
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (MainActivity.isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (MainActivity.isStartTimer_fb) {
                        Method.DisplayInterAds_fb();


                    }
                }




            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(NavnitamGK.this, Previ_Ques.class);
                // Passes the same value under the same key, so Previ_Ques can choose between
                // Array.previousqueurl and Array.previousqueurl1.
                intent.putExtra("Data1", getIntent().getStringExtra("navnit").toString());
                startActivity(intent);


                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (MainActivity.isStartTimer) {
                        Method.DisplayInterAds();
                    }
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (MainActivity.isStartTimer_fb) {
                        Method.DisplayInterAds_fb();


                    }
                }



            }
        });


    }
}
