/*
 * Connects ProActivity's six view fields to the views found by id, and clears them on unbind.
 * findRequiredViewAsType throws when a view is absent or has another type, naming the quoted
 * field.
 */
package com.ralderex.qrcode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderex.qrcode.R;

public class ProActivity_ViewBinding implements Unbinder {
  private ProActivity target;

  public ProActivity_ViewBinding(ProActivity target) {
    // Uses the activity's decor view as the root, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ProActivity_ViewBinding(ProActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.removeAd = Utils.findRequiredViewAsType(source, R.id.remove_ad, "field 'removeAd'", TextView.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txt_new_price, "field 'txtNewPrice'", TextView.class);
    target.txtTimeCurrent = Utils.findRequiredViewAsType(source, R.id.txt_time_current, "field 'txtTimeCurrent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProActivity target = this.target;
    // A repeated unbind throws. target is nulled before the fields are cleared, so any later call
    // fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.removeAd = null;
    target.btnBuyNow = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.txtTimeCurrent = null;
  }
}
