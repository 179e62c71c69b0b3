/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * A second call overwrites the ID, where the library throws instead.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** With no ad network, the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }

    /** No ad is ever loaded, so the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
