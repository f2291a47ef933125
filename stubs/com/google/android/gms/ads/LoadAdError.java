// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
