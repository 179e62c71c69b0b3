/*
 * Loads a banner and an interstitial ad, both under the one adUnitId passed in. The constructor
 * starts the interstitial load first and then adds a banner to the given container.
 * mInterstitialAd holds the loaded ad and is cleared when the ad is dismissed, fails to show or
 * fails to load; only dismissal starts a new load. Nothing in this class shows the interstitial,
 * so showing it is left to code that can reach mInterstitialAd. Each time an interstitial is
 * shown, another banner is appended to the container.
 */
package com.garmera.dutchalphabets.ui.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsConfig {
    private String adUnitId;
    private Context context;
    private View containerView;
    private InterstitialAd mInterstitialAd;
    private final String testAdUnitId = "ca-app-pub-3940256099942544/6300978111";

    public AdsConfig(Context context, String adUnitId, View view) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.containerView = view;
        loadAds();
        addAdView();
    }

    public void addAdView() {
        // The container view must be a LinearLayout or this cast throws ClassCastException.
        LinearLayout adContainerView = (LinearLayout) containerView;
        // Create a new ad view.
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        // Add the new ad view to the container.
        adContainerView.addView(adView);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call adds a new AdView, so calling this again stacks another banner in the
        // container.
        adView.loadAd(adRequest);
    }



    private void loadAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; mInterstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(context, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // These callbacks cover showing this one ad and are attached again to each
                        // newly loaded ad.
                        mInterstitialAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("TAG", "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d("TAG", "Ad dismissed fullscreen content.");
                                    mInterstitialAd = null;
                                    // Starts loading a fresh ad so one can be ready for the next
                                    // showing.
                                    loadAds();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e("TAG", "Ad failed to show fullscreen content.");
                                    // Unlike dismissal, a failed show does not reload, so no
                                    // interstitial remains.
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("TAG", "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    addAdView();
                                }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", loadAdError.toString());
                        // No retry follows a failed load.
                        mInterstitialAd = null;
                    }
                });
    }

}
