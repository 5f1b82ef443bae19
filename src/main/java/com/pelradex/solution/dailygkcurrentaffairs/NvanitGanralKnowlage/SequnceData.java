/*
 * Downloads an XML feed from the "url" intent extra and lists its item entries, with the "title"
 * extra in the toolbar and an ad banner picked by the stored ad status. onCreate builds the screen
 * and starts DownloadXML. Its doInBackground fetches and parses the feed into the nodelist field.
 * Its onPostExecute, back on the UI thread, turns each item element into a listdata record whose
 * title, pubDate and description come from getNode. Records go into the static arraylist shown by
 * SequnceAdpter; that list is cleared at the start of each download.
 */
package com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.Adpter.SequnceAdpter;
import com.pelradex.solution.dailygkcurrentaffairs.FlashScreen;
import com.pelradex.solution.dailygkcurrentaffairs.GS.listdata;
import com.pelradex.solution.dailygkcurrentaffairs.MainActivity;
import com.pelradex.solution.dailygkcurrentaffairs.Method;
import com.pelradex.solution.dailygkcurrentaffairs.R;
import com.pelradex.solution.dailygkcurrentaffairs.SharedPrefernceUtility;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SequnceData extends AppCompatActivity {
    /**
     * Static, so one list is shared by every SequnceData instance; doInBackground clears it and
     * onPostExecute refills it.
     */
    static ArrayList<listdata> arraylist = new ArrayList<>();
    ListView listsequnce;
    /**
     * Written on the background thread and read in onPostExecute; it stays null when the fetch or
     * the parse throws.
     */
    NodeList nodelist;
    private ImageView imgback;
    ProgressDialog pDialog;
    listdata listpur;
    SequnceAdpter adapter;
    private Toolbar toolbar;
    TextView toolbar_title1;
    SharedPrefernceUtility share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sequnce_data_activity);
        share = new SharedPrefernceUtility(this);
        // A status of "1" picks the first banner call and "0" the fb one; matches treats its
        // argument as a regex that must match the whole string, so any other value gets neither
        // call.
        if (share.getAddstatus().matches("1") || share.getAddstatus().contentEquals("1")) {
            Method.ShowBothBanner(this, findViewById(R.id.AdBottom));
        } else if (share.getAddstatus().matches("0") || share.getAddstatus().contentEquals("0")) {
            Method.fbShowBothBanner(this, findViewById(R.id.AdBottom));
        }
        toolbar = findViewById(R.id.toolbar);
        toolbar_title1 = toolbar.findViewById(R.id.toolbar_title1);
        toolbar_title1.setText(getIntent().getStringExtra("title"));
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen is closed first; an interstitial follows only when the global ad
                // status and the matching MainActivity timer flag allow it.
                onBackPressed();
                if (FlashScreen.addstatus.matches("1") || FlashScreen.addstatus.matches("1")) {
                    if (MainActivity.isStartTimer)
                        Method.DisplayInterAds();
                } else if (FlashScreen.addstatus.matches("0") || FlashScreen.addstatus.matches("0")) {
                    if (MainActivity.isStartTimer_fb)
                        Method.DisplayInterAds_fb();
                }

            }
        });
        listsequnce = findViewById(R.id.listsequnce);
        // A missing or malformed url extra makes doInBackground throw inside its try, so the list
        // stays empty and the dialog is still dismissed.
        new DownloadXML().execute(getIntent().getStringExtra("url"));
    }

    private class DownloadXML extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the download starts and dismissed in onPostExecute
            // whether or not parsing succeeded.
            pDialog = new ProgressDialog(SequnceData.this);
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.show();


        }

        @Override
        protected Void doInBackground(String... Url) {
            try {
                // Emptied before each fetch so a reopened screen does not show the previous feed's
                // entries ahead of the new ones.
                arraylist.clear();
                URL url = new URL(Url[0]);
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // Entity references in the feed are kept as reference nodes instead of being
                // replaced by their expansion.
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document doc;
                // try-with-resources closes the stream once parsing finishes or throws.
                try (InputStream stream = url.openStream()) {
                    doc = db.parse(new InputSource(stream));
                }
                // Merges adjacent text nodes, so getNode, which reads only the first child, sees
                // an element's whole text.
                doc.getDocumentElement().normalize();
                // Collects every element named item anywhere in the document, in document order.
                nodelist = doc.getElementsByTagName("item");
            } catch (Exception e) {

                Log.e("Error", "" + e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // nodelist stays null when the download or parsing failed
            if (nodelist != null) {
                for (int temp = 0; temp < nodelist.getLength(); temp++) {
                    Node nNode = nodelist.item(temp);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                        Element eElement = (Element) nNode;
                        listpur = new listdata();
                        listpur.setHeadlines(getNode("title", eElement));
                        Log.e("title", listpur.getHeadlines());
                        String date = getNode("pubDate", eElement);
                        // Removes the offset text, so a pubDate ending "10:00:00 +0000" becomes
                        // one ending "10:00:00 " with a trailing space; a missing pubDate arrives
                        // here as "No Title" and passes through unchanged.
                        date = date.replace("+0000", "");
                        listpur.setDate(date);
                        listpur.setDescription(getNode("description", eElement));
                        arraylist.add(listpur);
                        // A new adapter is built and set after each added item, so the one left in
                        // place at the end covers the full list.
                        adapter = new SequnceAdpter(SequnceData.this, arraylist);
                        listsequnce.setAdapter(adapter);

                    }
                }
            }

            pDialog.dismiss();


        }

    }

    /**
     * Returns the value of the first child of the first descendant named sTag; for example,
     * <title>Budget</title> gives "Budget", and text held in a CDATA section gives its content. If
     * that first child is an element, getNodeValue yields null.
     */
    private static String getNode(String sTag, Element eElement) {

        // An item that lacks the element, or holds it empty, gets "No Title".
        Node nTag = eElement.getElementsByTagName(sTag).item(0);
        Node nValue = nTag == null ? null : nTag.getChildNodes().item(0);

        if (nValue == null)

            return "No Title";

        return nValue.getNodeValue();

    }
}
