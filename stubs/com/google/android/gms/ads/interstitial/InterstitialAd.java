/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** No ad network is reached here, so every load fails at once. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        // Calls back before load returns, where the library reports the result later,
        // asynchronously.
        callback.onAdFailedToLoad(new LoadAdError(2, "No ad network for " + adUnitId));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
