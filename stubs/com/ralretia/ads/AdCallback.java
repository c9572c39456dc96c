// Stand-in for the ads library com.ralretia.ads (maker's own, not served): AdCallback.
// Java interface, so that Kotlin callers may declare the message parameters as String or String?.
package com.ralretia.ads;

import android.os.Bundle;

public interface AdCallback {
    void onAdShow(String network, String adType);

    void onAdClose(String adType);

    void onAdFailToLoad(String messageError);

    void onAdOff();

    default void onAdFailToShow(String messageError) {
    }

    default void onRewardShow(String network, String adType) {
    }

    default void onAdClick() {
    }

    default void onAdImpression(String adType) {
    }

    default void onPaidEvent(Bundle params) {
    }
}
