/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
