/*
 * Lets the user pick a day and opens SequnceData with a Blogger RSS query for the posts published
 * on that day. The chosen date lives only in txtselectdate as yyyy-MM-dd text: it starts as today,
 * the date picker listener rewrites it, and the second card reads it back to build the URL. The
 * "datetit" extra decides which of two blog feeds is queried. The year, month and day fields seed
 * the picker through the managed-dialog callback onCreateDialog.
 */
package com.pelradex.solution.dailygkcurrentaffairs.DateGK;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSequnce extends AppCompatActivity {

    private CardView datesqcard, datesqcard1;
    TextView txtselectdate;
    private String datesq;
    private ImageView imgback;

    SharedPrefernceUtility share;

    private int year;
    private int month;
    private int day;
    String mo,da,m,d;

    private Toolbar toolbar;

    /**
     * This id is passed to showDialog and matched in onCreateDialog; any other id yields no
     * dialog.
     */
    static final int DATE_PICKER_ID = 1111;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_sequnce_activity);

        datesqcard=findViewById(R.id.datesqcard);
        datesqcard1=findViewById(R.id.datesqcard1);

        txtselectdate=findViewById(R.id.txtselectdate);

        share=new SharedPrefernceUtility(this);

        if (share.getAddstatus().matches("1")|| share.getAddstatus().contentEquals("1")){

            Method.ShowBothBanner(DateSequnce.this,findViewById(R.id.AdBottom));


        }
        else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")){

            Method.fbShowBothBanner(DateSequnce.this,findViewById(R.id.AdBottom));
        }
        // Today's date is formatted in the device's default time zone as yyyy-MM-dd, the same
        // shape the picker listener writes, so the URL built later gets one date format whichever
        // path set the text.
        long now=System.currentTimeMillis();

        SimpleDateFormat formater=new SimpleDateFormat("yyyy-MM-dd");
        String date=formater.format(now);

        txtselectdate.setText(date);

        imgback=findViewById(R.id.imgback);

        // The caller must supply "datetit"; a missing extra makes toString throw a
        // NullPointerException.
        datesq=getIntent().getStringExtra("datetit").toString();

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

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

        // get the current date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so these fields hold the values DatePickerDialog expects
        // for its initial selection.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        datesqcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whatever the title, this card opens the date picker and then may request an
                // interstitial; only the second card's feed depends on the title.
                if (datesq.equals("तिथि के अनुसार सामान्य ज्ञान")) {

                    showDialog(DATE_PICKER_ID);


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

                    showDialog(DATE_PICKER_ID);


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

        datesqcard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built from whatever text the label shows, so the label must hold a
                // yyyy-MM-dd date. For a date string D, the query asks for posts published from
                // DT00:00:00 to DT23:59:59, at most 200 of them, and D is also passed on as the
                // screen title.
                String date= txtselectdate.getText().toString();

                // An exact match of the fixed title queries the first blog feed; any other title
                // queries the second, with the same one-day window.
                if (datesq.equals("तिथि के अनुसार सामान्य ज्ञान")) {
                    Intent in = new Intent(DateSequnce.this, SequnceData.class);
                    in.putExtra("title", date);
                    in.putExtra("url", "https://www.blogger.com/feeds/81382566415969730/posts/default?alt=rss&published-min="+date+"T00:00:00&published-max="+date+"T23:59:59&max-results=200");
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

                    Intent in1 = new Intent(DateSequnce.this, SequnceData.class);
                    in1.putExtra("title", date);
                    in1.putExtra("url", "https://www.blogger.com/feeds/3916394326746100094/posts/default?alt=rss&published-min="+date+"T00:00:00&published-max="+date+"T23:59:59&max-results=200");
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

    /**
     * Receives the picked date from the dialog and writes it into txtselectdate, which is the only
     * place the choice is kept for the second card.
     */
    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            year  = selectedYear;
            // DatePicker reports a zero-based month, so one is added for display; the field now
            // holds the calendar month number rather than the Calendar.MONTH value set in
            // onCreate.
            month = selectedMonth + 1;
            day   = selectedDay;

            // Show selected date as yyyy-MM-dd
            if (month< 10){
                mo = Integer.toString(month);
                m = "0" + mo;
            }
            else {
                mo = Integer.toString(month);
                m = mo;
            }
            if (day < 10){
                da = Integer.toString(day);
                d = "0" + da;
            }
            else {
                da = Integer.toString(day);
                d = da;
            }

            // From here the label drives the next tap on the second card; that card does not read
            // the year, month and day fields.
            txtselectdate.setText( new StringBuilder().append(year) .append("-")
                    .append(m).append("-").append(d));

        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        // Activity.showDialog calls this only the first time an id is shown and reuses the
        // returned dialog afterwards. The picker is therefore built once from the onCreate values,
        // which are today's date, and later picks change the label but not how this dialog was
        // built.
        switch (id) {
            case DATE_PICKER_ID:

                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listner to date picker
                return new DatePickerDialog(this, pickerListener, year, month,day);
        }
        // Ids other than DATE_PICKER_ID produce no dialog.
        return null;
    }

}
