/*
 * Looks up the four SplashFragment views by id in the given root and assigns them to its fields;
 * unbind nulls them again, so the fragment holds no views after teardown.
 */
package com.ralderex.qrcode.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderex.qrcode.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtSkipAd = Utils.findRequiredViewAsType(source, R.id.txt_skip_ad, "field 'txtSkipAd'", TextView.class);
    target.layoutCounter = Utils.findRequiredViewAsType(source, R.id.layout_counter, "field 'layoutCounter'", LinearLayout.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    // Nulling target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.txtSkipAd = null;
    target.layoutCounter = null;
    target.layoutAds = null;
  }
}
