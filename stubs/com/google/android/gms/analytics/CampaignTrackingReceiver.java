// Stand-in for Google Analytics' CampaignTrackingReceiver (play-services-analytics-impl, not served).
// There is no analytics service here: the install-referrer broadcast is received and dropped.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("CampaignTracking", "referrer: " + intent.getStringExtra("referrer"));
    }
}
