// Stand-in for StickerView (com.xiaopo.flying.sticker, not served): a drawable to put on a
// StickerView, with its position (gravity) code.
package com.xiaopo.flying.sticker;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    private final Drawable drawable;
    private final int position;
    /** Where the sticker stands: maps drawable bounds to the view. */
    final Matrix matrix = new Matrix();
    boolean placed;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
        drawable.setBounds(0, 0, Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()));
    }

    Drawable getDrawable() {
        return drawable;
    }
}
