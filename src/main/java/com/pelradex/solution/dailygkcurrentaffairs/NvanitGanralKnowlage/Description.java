/*
 * Shows one item as formatted text: the "hedline" extra becomes the toolbar title, the
 * "description" extra is parsed as HTML into the main TextView, and the stored add status decides
 * the bottom banner.
 */
package com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

public class Description extends AppCompatActivity {

    private Toolbar toolbar;
    TextView txtpurskar1;
    TextView toolbardes;
    String description;
    private ImageView imgback;
    SharedPrefernceUtility share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_activity);

        txtpurskar1 = findViewById(R.id.txtpurskar1);

        share = new SharedPrefernceUtility(this);




        // A stored status of "1" or "0" picks one of the two banner helpers, and any other value
        // shows none.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {

            Method.ShowBothBanner(Description.this, findViewById(R.id.AdBottom));
        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {

            Method.fbShowBothBanner(Description.this, findViewById(R.id.AdBottom));

        }

        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this screen; unlike the list screens, no interstitial is
                // requested here.
                onBackPressed();
            }
        });

        toolbar = findViewById(R.id.toolbar);
        toolbardes = toolbar.findViewById(R.id.toolbardes);

        toolbardes.setText(getIntent().getStringExtra("hedline"));

        description = getIntent().getStringExtra("description");

        // Logs the raw description at error level; joining it with "" prints "null" instead of
        // failing when the extra is absent.
        Log.e("description", "" + description);

        // API 24 and later take an explicit flags argument, and FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks; older releases use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtpurskar1.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));

        } else {
            txtpurskar1.setText(Html.fromHtml(description));
        }
    }
}
