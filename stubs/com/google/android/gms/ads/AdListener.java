// Stand-in for play-services-ads, which no registry here serves.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the real AdListener also has failure and close callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
