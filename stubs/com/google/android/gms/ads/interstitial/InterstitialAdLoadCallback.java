/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * The stub's load always fails, so this is never called here.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
