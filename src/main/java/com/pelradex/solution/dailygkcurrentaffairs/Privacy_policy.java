/*
 * Shows the privacy policy page in a WebView. Its back button may first show an interstitial
 * chosen by FlashScreen.addstatus and the MainActivity timer flags, then leaves the screen through
 * onBackPressed.
 */
package com.pelradex.solution.dailygkcurrentaffairs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class Privacy_policy extends AppCompatActivity {

    WebView browser;
    ImageView imgback;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.show();
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The interstitial of the network that the ad status names is offered only while
                // its timer flag is set. Back navigation happens either way.
                if (FlashScreen.addstatus.matches("1") && MainActivity.isStartTimer) {
                    Method.DisplayInterAds();
                } else if (FlashScreen.addstatus.matches("0") && MainActivity.isStartTimer_fb) {
                    Method.DisplayInterAds_fb();
                }

              // onBackPressed is called as soon as the ad call returns, without waiting for any ad
              // to close.
              onBackPressed();


            }
        });

        browser = findViewById(R.id.webView1);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing
        // URLs to another app. The error callback has no body, so a failed load adds nothing
        // beyond the WebView's own display.
        browser.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, final String failingUrl) {
            }
        });

        String url = "http://app-vendor.example/privacy-policy.html";

        browser.loadUrl(url);
        mProgressDialog.dismiss();
    }
}
