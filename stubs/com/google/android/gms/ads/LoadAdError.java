// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served in a
// usable form): no ad is ever loaded here, every load fails with a LoadAdError (no network / no fill).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The delay after which a load reports its failure, as a request without network would. */
    private static final long FAIL_DELAY_MS = 1000L;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Posts the failure of a load of adUnitId to callback on the main looper. */
    public static <AdT> void failLater(String adUnitId, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show for " + adUnitId,
                        "com.google.android.gms.ads")), FAIL_DELAY_MS);
    }
}
