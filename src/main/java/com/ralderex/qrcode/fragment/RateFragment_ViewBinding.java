/*
 * Wires RateFragment's annotated fields and click methods to the views in a given view tree. The
 * constructor fills each star field and img1, and attaches debounced click listeners that call
 * clickLater and clickSubmit. unbind nulls those fields and detaches the listeners, and it may run
 * only once per binding.
 */
package com.ralderex.qrcode.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralderex.qrcode.R;

public class RateFragment_ViewBinding implements Unbinder {
    private RateFragment target;

    /**
     * Kept so unbind can remove listeners from the same views they were set on: view7f0a0121 holds
     * btn_submit and view7f0a04db holds txt_later.
     */
    private View view7f0a0121;
    private View view7f0a04db;

    @UiThread
    public RateFragment_ViewBinding(final RateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not an
        // ImageView, and it names the field in the message.
        target.one_star = Utils.findRequiredViewAsType(source, R.id.one_star, "field 'one_star'", ImageView.class);
        target.two_star = Utils.findRequiredViewAsType(source, R.id.two_star, "field 'two_star'", ImageView.class);
        target.three_star = Utils.findRequiredViewAsType(source, R.id.three_star, "field 'three_star'", ImageView.class);
        target.four_star = Utils.findRequiredViewAsType(source, R.id.four_star, "field 'four_star'", ImageView.class);
        target.five_star = Utils.findRequiredViewAsType(source, R.id.five_star, "field 'five_star'", ImageView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_later, "method 'clickLater'");
        view7f0a04db = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so rapid taps reach clickLater once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLater();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickSubmit'");
        view7f0a0121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        RateFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of calling
        // methods on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.one_star = null;
        target.two_star = null;
        target.three_star = null;
        target.four_star = null;
        target.five_star = null;
        target.img1 = null;

        view7f0a04db.setOnClickListener(null);
        view7f0a04db = null;
        view7f0a0121.setOnClickListener(null);
        view7f0a0121 = null;
    }
}
