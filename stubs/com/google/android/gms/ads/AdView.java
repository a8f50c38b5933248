// Stand-in for play-services-ads, which no registry here serves: an empty banner that only logs
// its loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only logs and draws nothing. The real AdView fetches and renders an ad, and it
     * needs an ad size and an ad unit id set before loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner load");
    }
}
