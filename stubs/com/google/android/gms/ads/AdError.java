/*
 * Stand-in for Google Mobile Ads, which the package registry does not serve. No ad network is
 * reached here: banners stay empty and every load reports its failure through its callback.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * Unlike the library's constructor, this one takes no error domain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
