/*
 * Binds a list of listdata items to rows inflated from custom_list, each showing the item's
 * headline and date. Tapping a row opens the Description screen with that item's description and
 * headline if a description exists. Every tap may then show an interstitial, from AdMob or
 * Facebook according to FlashScreen.addstatus and the matching MainActivity timer flag. The
 * constructor keeps the caller's list itself rather than a copy, so changes to that list show at
 * the next redraw.
 */
package com.pelradex.solution.dailygkcurrentaffairs.Adpter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.GS.listdata;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.Description;
import com.pelradex.solution.dailygkcurrentaffairs.R;

import java.util.ArrayList;

public class SequnceAdpter extends BaseAdapter {
   private Context context;
   private View view;
   private ArrayList<listdata> data;

    public SequnceAdpter(Context context, ArrayList<listdata> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so the row at position 3 gets id 3, and ids shift when
        // items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the row; the list view adds it itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list, parent, false);
        final listdata listpur = data.get(position);


        TextView txttitle = view.findViewById(R.id.txttitle);
        TextView txtdate = view.findViewById(R.id.txtdate);

        LinearLayout linp = view.findViewById(R.id.linp);

     // A null headline or date leaves that TextView with whatever text the layout gives it.
     if (listpur.getHeadlines() !=null){
         txttitle.setText(listpur.getHeadlines());
          }
    if (listpur.getDate() != null){
    txtdate.setText(listpur.getDate());
          }
    Log.e("headlines2",""+ listpur.getHeadlines());

        linp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no description no screen opens, but the ad block below still runs on the
                // same tap. The extra keys "description" and "hedline" are the names the receiving
                // screen has to read.
                if (listpur.getDescription() != null) {

                    Intent in = new Intent(context, Description.class);

                    in.putExtra("description", listpur.getDescription());
                    in.putExtra("hedline", listpur.getHeadlines());

                    Log.e("description----", "" + listpur.getDescription());
                    context.startActivity(in);

                }
                {
                   // "1" selects AdMob and "0" selects Facebook. matches needs the whole status to
                   // equal the pattern, so any other value shows no interstitial. Each network is
                   // offered only while its own MainActivity flag is true.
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


            }
        });
        return view;

    }



}
