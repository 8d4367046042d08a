// Stand-in for Google Mobile Ads (not rebuilt here): ads never fill.
package com.google.android.gms.ads;

public class AdError {

    /**
     * Arguments are dropped here; the SDK's AdError keeps them for getCode, getMessage and
     * getDomain.
     */
    public AdError(int code, String message, String domain) {
    }
}
