// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served in a
// usable form): no ad is ever loaded here, every load fails with a LoadAdError (no network / no fill).
// The activity that would host a full-screen ad; none is ever started here.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
