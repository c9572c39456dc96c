/*
 * Connects IAPActivity's view fields to the views found by id, and clears them again on unbind.
 * The one-argument constructor searches the activity's whole window decor view.
 * findRequiredViewAsType throws when a view is absent or of another type, and names the quoted
 * field in the message.
 */
package com.ralderex.qrcode.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralderex.qrcode.R;

public class IAPActivity_ViewBinding implements Unbinder {
  private IAPActivity target;

  public IAPActivity_ViewBinding(IAPActivity target) {
    // Delegates to the two-argument constructor, using the decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IAPActivity_ViewBinding(IAPActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnGetPro = Utils.findRequiredViewAsType(source, R.id.btn_get_pro, "field 'btnGetPro'", TextView.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", TextView.class);
    target.txtGia = Utils.findRequiredViewAsType(source, R.id.txt_gia, "field 'txtGia'", TextView.class);
    target.imgIap = Utils.findRequiredViewAsType(source, R.id.img_iap, "field 'imgIap'", ImageView.class);
  }

  @Override
  public void unbind() {
    IAPActivity target = this.target;
    // A second unbind call fails at once. Because target is nulled before the fields are cleared,
    // any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnGetPro = null;
    target.btnBuyNow = null;
    target.txtGia = null;
    target.imgIap = null;
  }
}
