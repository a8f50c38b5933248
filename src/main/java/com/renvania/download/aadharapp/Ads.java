/*
 * Each showAds call builds a new interstitial tied to the stored activity. It registers a listener
 * that shows the ad on load and then starts the load, so nothing is kept between calls.
 */
package com.renvania.download.aadharapp;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial ad over the given activity and shows it once it has loaded.
 */
public class Ads {
    Activity activity;

    public Ads(Activity activity) {
        this.activity = activity;
    }

    public void showAds() {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        // The listener is set before loading because the stub calls onAdLoaded inside loadAd;
        // registering it afterwards would leave it null there.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
