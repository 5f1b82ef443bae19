/*
 * Shows a list of exam names and opens SequnceData for the tapped entry, passing its title and a
 * feed URL. The "exam" intent extra does double duty: it becomes the toolbar title and, compared
 * against one fixed string, it decides whether URLs come from Array.examurl or Array.examurl1. The
 * bottom banner is chosen once from the stored add status. Back and item taps may also show an
 * interstitial, based on FlashScreen.addstatus and the MainActivity timer flags.
 */
package com.pelradex.solution.dailygkcurrentaffairs.ExamGK;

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

public class ExamSequnce extends AppCompatActivity {

    private Toolbar toolbar;
    ListView listexamsequnce;
    private ImageView imgback;
    TextView txtdate;
    /**
     * Holds the "exam" extra; it is read once in onCreate and checked on every item tap to pick
     * the URL array.
     */
    String examdata;
    SharedPrefernceUtility share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_sequnce_activity);



        share = new SharedPrefernceUtility(this);
        // The banner depends on the value stored through SharedPrefernceUtility: "1" calls
        // ShowBothBanner, "0" calls fbShowBothBanner, and any other value leaves AdBottom without
        // a banner. As a regex, "1" matches only the exact string "1", so both halves of each test
        // agree.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {

            Method.ShowBothBanner(ExamSequnce.this, findViewById(R.id.AdBottom));

        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {

            Method.fbShowBothBanner(ExamSequnce.this, findViewById(R.id.AdBottom));


        }

        toolbar = findViewById(R.id.toolbar);
        txtdate = toolbar.findViewById(R.id.txtdate);

        txtdate.setText(getIntent().getStringExtra("exam"));

        // The caller must supply an "exam" extra, because calling toString() on a missing extra
        // throws and the screen never opens.
        examdata = getIntent().getStringExtra("exam").toString();

        listexamsequnce = findViewById(R.id.listexamsequnce);

        imgback = findViewById(R.id.imgback);


        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed finishes this screen first; the interstitial is then requested
                // only when the matching timer flag in MainActivity is set.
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


        // Rows are the Array.exam entries shown in android.R.id.text1 of custom_text. The tapped
        // position indexes Array.exam and one of the URL arrays together, so those arrays must
        // keep the same length and order.
        final ArrayAdapter adapter = new ArrayAdapter(ExamSequnce.this, R.layout.custom_text, android.R.id.text1, Array.exam);
        listexamsequnce.setAdapter(adapter);

        listexamsequnce.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only an exact match of the "exam" extra with this string selects Array.examurl,
                // and any other title falls through to Array.examurl1. For example, tapping row 0
                // sends Array.exam[0] with Array.examurl[0] in the first case and with
                // Array.examurl1[0] otherwise.
                if (examdata.equals("परीक्षा के अनुसर सामान्य ज्ञान")) {


                    Intent intent = new Intent(ExamSequnce.this, SequnceData.class);
                    intent.putExtra("title", Array.exam[position]);
                    intent.putExtra("url", Array.examurl[position]);
                    startActivity(intent);

                    // The interstitial is requested after startActivity, so SequnceData is already
                    // being launched whether or not an ad appears.
                    if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                        if (MainActivity.isStartTimer) {
                            Method.DisplayInterAds();
                        }
                    }else  if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                        if (MainActivity.isStartTimer_fb) {
                            Method.DisplayInterAds_fb();
                        }
                    }

                } else {



                    Intent intent = new Intent(ExamSequnce.this, SequnceData.class);
                    intent.putExtra("title", Array.exam[position]);
                    intent.putExtra("url", Array.examurl1[position]);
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
