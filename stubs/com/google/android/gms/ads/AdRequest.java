/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * Carries no options, unlike the library's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
