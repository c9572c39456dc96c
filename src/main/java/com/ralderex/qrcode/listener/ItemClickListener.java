/*
 * Reports a tap or long press on a list row, with its adapter position.
 */
package com.ralderex.qrcode.listener;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
