/*
 * Shows a list of six Aadhaar web services and opens DetailActivity for the tapped entry, passing
 * along that entry's title, Conten text and URL. onCreate loads two banner ads, builds the
 * AppModel list and wires the click handler. The action bar menu offers sharing the app and rating
 * it on the Play Store. A static resume counter calls ads.showAds on a fixed cycle of resumes.
 */
package com.renvania.download.aadharapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvania.download.aadharapp.Adpter.AadharCardListAdpter;
import com.renvania.download.aadharapp.Model.AppModel;
import com.renvania.download.aadharapp.Model.Conten;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AadharCorrection extends AppCompatActivity {
    Toolbar toolbar;
    ListView lst_weblink;
    AdView adView;
    AdView adView1;
    Intent shareIntent;
    ArrayList<AppModel> list;
    // Counts resumes; an interstitial is shown every few resumes
    private static int count = 1;
    /**
     * Built once per activity instance with this activity as its argument; onResume reuses it.
     */
    final Ads ads = new Ads(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar_correction);
        toolbar = findViewById(R.id.toolbar);
        lst_weblink = findViewById(R.id.lst_weblink);
        adView = findViewById(R.id.adView);
        adView1 = findViewById(R.id.adView1);
        // A single AdRequest is loaded into both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView1.loadAd(adRequest);


        setTitle("Aadhar Card Correction");
        setSupportActionBar(toolbar);
        // The four-argument constructor stores the URL as img_path and the Conten constant as pak,
        // so the click handler reads the URL with getImg_path and the content with getPak.
        AppModel findCenter = new AppModel(R.drawable.ic_gps_fixed_white_24dp,
                "Find near Aadhar card center",
                "https://appointments.uidai.gov.in/easearch.aspx",
                Conten.FIND_NEAR_ADHAR_CARD);
        AppModel correction = new AppModel(R.drawable.edit, "Correction / Update",
                "https://ssup.uidai.gov.in/web/guest/update",
                Conten.CORRECTION_UPDATE);


        AppModel number = new AppModel(R.drawable.number,
                "Get Aadhar Number",
                "https://resident.uidai.gov.in/find-uid-eid",
                Conten.GET_ADHAAR_NUMBER);
        AppModel status = new AppModel(R.drawable.ic_cached_white_24dp,
                "Check Status",
                "https://resident.uidai.gov.in/check-aadhaar-status",
                Conten.CHECK_STATUS);
        AppModel find = new AppModel(R.drawable.ic_fingerprint_white_24dp,
                "Find EID/UID",
                "https://resident.uidai.gov.in/find-uid-eid",
                Conten.FIND_EID_UID);
        AppModel link = new AppModel(R.drawable.ic_phonelink_ring_white_24dp,
                "Link Aadhar with PAN card",
                "https://incometaxindiaefiling.gov.in/e-Filing/Services/LinkAadhaarHome.html",
                Conten.LINK_PAN_WITH_AADHAR);

        // The order of adding fixes each row's position, and the click handler looks up list by
        // that position, so the adapter must be given this same list.
        list = new ArrayList<>();
        list.add(findCenter);
        list.add(correction);
        list.add(number);
        list.add(status);
        list.add(find);
        list.add(link);

        AadharCardListAdpter adpter = new AadharCardListAdpter(this, list);
        lst_weblink.setAdapter(adpter);
        lst_weblink.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Fades the tapped row from 40% to full opacity over 700 ms as feedback;
                // DetailActivity is started straight away without waiting for the animation.
                Animation anim = new AlphaAnimation(0.4f, 1.0f);
                anim.setDuration(700);
                view.startAnimation(anim);
                Intent mIntent = new Intent(AadharCorrection.this, DetailActivity.class);
                // The extra keys "Title", "Content" and "Link" must match what DetailActivity
                // reads.
                mIntent.putExtra("Title", list.get(i).getAppName());
                mIntent.putExtra("Content", list.get(i).getPak());
                mIntent.putExtra("Link", list.get(i).getImg_path());
                startActivity(mIntent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here; anything else goes to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_shar) {
            sharApp();
            // Returning true marks the click as handled so the superclass does not process it.
            return true;
        } else if (id == R.id.action_start) {
            rateUsApp();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // count is static, so it is shared by every instance of this activity in the process.
        // Starting at 1, the third resume reaches 4 and shows the ad. After the reset to 0, the ad
        // shows again on every fourth resume.
        ++count;  // increase value by 1
        if (count == 4) {

            ads.showAds();

            // reset value
            count = 0;

        }

    }

    /**
     * Opens the app's store page through the market: scheme.
     */
    public void rateUsApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.renvania.download.aadharapp")));
        } catch (ActivityNotFoundException e) {
            // Falls back to the web store page when no app can handle the market: URI.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.renvania.download.aadharapp")));
        }
    }

    public void sharApp() {
        String appName = getResources().getString(R.string.app_name);
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Application");
        // The shared text is the app name taken from resources, followed by the web store link.
        String sAux = "\nLet me recommend you '" + appName + "' application\n\n";
        sAux = sAux + "http://play.google.com/store/apps/details?id=com.renvania.download.aadharapp \n\n";
        shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        // The chooser lets the user choose which app receives the plain-text share.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
