// Stand-in for play-services-ads, which no registry here serves: loads at once with no network,
// and logs its loads and shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The stub fires onAdLoaded synchronously inside loadAd, with no network. The real class loads
     * in the background and calls back later.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "interstitial load");
        adListener.onAdLoaded();
    }

    /**
     * This only logs; the real show displays a full-screen ad.
     */
    public void show() {
        Log.i("Ads", "interstitial show");
    }
}
