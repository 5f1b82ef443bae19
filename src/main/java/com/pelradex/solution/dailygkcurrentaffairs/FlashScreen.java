/*
 * Splash screen that fetches remote ad and app settings before moving on to MoreAppActivity.
 * onCreate shows a full-screen white spinner and calls api_version, which POSTs the form built by
 * appParams through Volley. A reply with Status "1" is copied into SharedPrefernceUtility and then
 * read back into the public statics that MainActivity consults. Any reply that parses, whatever
 * its Status, opens MoreAppActivity after sec milliseconds. A network failure opens it at once,
 * while an unparsable body leaves the splash on screen.
 */
package com.pelradex.solution.dailygkcurrentaffairs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlashScreen extends AppCompatActivity {
   /**
    * Delay in milliseconds between a parsed reply and leaving the splash, so 2000 gives two
    * seconds.
    */
   int sec = 2000;
   Intent splashIntent;
   SharedPrefernceUtility sharedPrefernceUtility;
   /**
    * Assigned only after a response with Status "1". Until then they hold null, except addstatus,
    * which is empty and so picks no interstitial. MainActivity's click handlers read addstatus
    * from here.
    */
   public static String intertitial, intertitial_fb, banner, banner_fb, addstatus = "", timer;
    /**
     * Built fresh in every api_version call, so a second call replaces the earlier queue.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_screen);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ProgressBar mProgressBar=findViewById(R.id.progress);
        // SRC_IN keeps the drawable's shape but paints it in the filter colour, so the spinner
        // shows solid white on the splash layout.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.SRC_IN);
        // The only place the request starts; the activity stays on screen until one of its
        // listeners fires.
        api_version();
    }
    public void api_version() {
        requestQueue = Volley.newRequestQueue(FlashScreen.this);
        // StringRequest hands back the raw body, which is parsed by hand below, so a non-JSON body
        // reaches the JSONException branch rather than Volley's error listener.
        StringRequest objectRequest = new StringRequest(Request.Method.POST, "http://settings.example/Api/Master/GetSetting", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException when Status or Message is absent, so both
                    // keys are needed for the reply to count as parsed and lead on to
                    // MoreAppActivity.
                    String Status = obj.getString("Status");
                    String Message = obj.getString("Message");
                    Log.e("responce", "" + obj);
                    // Only the exact string "1" counts; any other Status skips storage yet still
                    // leads to MoreAppActivity below, with the statics keeping the values they
                    // already had.
                    if (Status.equals("1")) {
                        Log.e("repo", "" + obj);
                        // A Status "1" reply lacking Response or any of the seven keys throws
                        // before navigation, and setters that already ran stay stored. Description
                        // goes into the ad-status slot and App_URL into the timer slot, which
                        // MainActivity parses as milliseconds.
                        JSONObject response1 = obj.getJSONObject("Response");
                        sharedPrefernceUtility.setbanner(response1.getString("Banner1"));
                        sharedPrefernceUtility.setbanner_fb(response1.getString("Banner2"));
                        sharedPrefernceUtility.setintertitaial(response1.getString("Interstitial1"));
                        sharedPrefernceUtility.setintertitaial_fb(response1.getString("Interstitial2"));
                        sharedPrefernceUtility.setAddstatus(response1.getString("Description"));
                        sharedPrefernceUtility.settimer(response1.getString("App_URL"));
                        sharedPrefernceUtility.setPkg_Name(response1.getString("Pkg_Name"));
                        // Reading back through the preferences keeps the statics equal to what
                        // MainActivity's onCreate will load from the same store.
                        intertitial = sharedPrefernceUtility.getintertitaial();
                        intertitial_fb = sharedPrefernceUtility.getintertitaial_fb();
                        banner = sharedPrefernceUtility.getbanner();
                        addstatus = sharedPrefernceUtility.getAddstatus();
                        timer = sharedPrefernceUtility.gettimer();

                    }
                    // Scheduled only after JSON parsing succeeds. A malformed body only shows a
                    // toast and leaves the splash open.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            splashIntent = new Intent(FlashScreen.this, MoreAppActivity.class);
                            startActivity(splashIntent);
                            // finish removes the splash from the back stack, so Back from
                            // MoreAppActivity doesn't return here.
                            finish();

                        }
                    }, sec);
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Please Try again", Toast.LENGTH_SHORT).show();
                Log.e("Volley", "Error");
                // Offline or timed out: go on with the settings stored by an earlier start.
                splashIntent = new Intent(FlashScreen.this, MoreAppActivity.class);
                startActivity(splashIntent);
                finish();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map into the POST body.
                return appParams();
            }
        };
        // 20 s timeout and 0 retries, so there is one attempt. A timeout goes to the error
        // listener, which opens MoreAppActivity at once.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(objectRequest);
    }

    /** The form that the settings server takes: the field Json holding this app's AppId. */
    static Map<String, String> appParams() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("AppId", "YOUR_APP_ID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("Json", jsonObject.toString());
        return params;
    }
}
