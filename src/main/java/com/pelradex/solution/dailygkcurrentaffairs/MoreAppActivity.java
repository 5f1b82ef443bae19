package com.pelradex.solution.dailygkcurrentaffairs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pelradex.solution.dailygkcurrentaffairs.model.MoreAdapter;
import com.pelradex.solution.dailygkcurrentaffairs.model.More_List;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by FlashScreen: lists the maker's other apps from the settings server, and its button
 * leads on to MainActivity.
 */
public class MoreAppActivity extends AppCompatActivity {
    ListView listmore;
    ArrayList<More_List> arraylist = new ArrayList<>();
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        listmore = findViewById(R.id.listmore);
        Button btnnext = findViewById(R.id.btnnext);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoreAppActivity.this, MainActivity.class));
                finish();
            }
        });
        more_apps();
    }

    public void more_apps() {
        requestQueue = Volley.newRequestQueue(MoreAppActivity.this);
        StringRequest objectRequest = new StringRequest(Request.Method.POST, "http://settings.example/Api/Master/GetMoreApps", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getString("Status").equals("1")) {
                        JSONArray apps = obj.getJSONArray("Response");
                        for (int i = 0; i < apps.length(); i++) {
                            JSONObject app = apps.getJSONObject(i);
                            More_List item = new More_List();
                            item.setId(app.getInt("Id"));
                            item.setAppName(app.getString("AppName"));
                            item.setPkgName(app.getString("PkgName"));
                            item.setAppLogo(app.getString("AppLogo"));
                            item.setDescription(app.getString("Description"));
                            item.setAppURL(app.getString("AppURL"));
                            arraylist.add(item);
                        }
                        listmore.setAdapter(new MoreAdapter(MoreAppActivity.this, arraylist));
                    }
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
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return FlashScreen.appParams();
            }
        };
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(objectRequest);
    }
}
