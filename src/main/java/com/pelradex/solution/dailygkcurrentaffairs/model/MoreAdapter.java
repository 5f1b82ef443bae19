/*
 * Binds a list of More_List entries to custom_moreapp rows, showing each app's name and a logo
 * loaded by Picasso, and opening the app's URL when the row is tapped. getView reuses recycled
 * rows through a ViewHolder stored in the view tag, so view lookups run once per inflated row.
 * Positions map straight to list indices, and getItemId returns the position itself.
 */
package com.pelradex.solution.dailygkcurrentaffairs.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MoreAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The reference passed to the constructor, not a copy; getCount and getItem read it directly,
     * so it must not be null.
     */
    private ArrayList<More_List> moreApps;



    public MoreAdapter(Context mContext, ArrayList<More_List>list) {
        this.mContext = mContext;
        this.moreApps =list;
        mInflater = LayoutInflater.from(mContext);
    }

    public int getCount() {

        return moreApps.size();
    }

    public Object getItem(int position) {

        return moreApps.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // With no recycled row available, one is inflated and its holder attached as the tag, so
        // later reuse can skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.custom_moreapp, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final More_List item = moreApps.get(position);
        holder.appnm.setText(item.getAppName());
        // The logo value is appended to a fixed base URL, so it must hold only the path part that
        // follows the host.
        Picasso.with(mContext).load("http://moreapps.example" + item.getAppLogo()).into(holder.imgapp);
        // Set again on every bind, so a recycled row opens the app for its current position rather
        // than the one it first showed.
        holder.linmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands AppURL to whatever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppURL()));
                mContext.startActivity(intent);
            }
        });


        return convertView;



    }

    private class ViewHolder {
        ImageView imgapp;
        TextView appnm;
        LinearLayout linmore;

        public ViewHolder(View view) {
            imgapp = view.findViewById(R.id.imgapp);
            appnm = view.findViewById(R.id.appnm);
            linmore = view.findViewById(R.id.linmore);
        }
    }
}
