// Stand-in for StickerView (com.xiaopo.flying.sticker, not served): a FrameLayout that draws its
// stickers above its children. A new sticker is centred and fitted into half the view; unless the
// view is locked, a finger drags the sticker it touches (kept inside the view when constrained).
// createBitmap renders the view (background, children, stickers) into a bitmap.
package com.xiaopo.flying.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's StickerView, one finger can only drag a sticker here: a second finger
 * neither zooms nor rotates it, and a touched sticker gets no border or corner icons.
 */
public class StickerView extends FrameLayout {
    private final List<BitmapStickerIcon> stickers = new ArrayList<>();
    private boolean locked;
    private boolean constrained;
    private BitmapStickerIcon dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public StickerView setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView addSticker(BitmapStickerIcon sticker) {
        stickers.add(sticker);
        place(sticker);
        invalidate();
        return this;
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (BitmapStickerIcon sticker : stickers) {
            if (!sticker.placed) {
                place(sticker);
            }
        }
    }

    /** Centres the sticker, scaled down to fit into half the view; waits until the view has a size. */
    private void place(BitmapStickerIcon sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float w = sticker.getDrawable().getBounds().width();
        float h = sticker.getDrawable().getBounds().height();
        // The library scales a new sticker to half the view's fitting size even when that enlarges
        // it; min(1, …) here only shrinks, so a 100×100 drawable in a 1000×800 view stays 100×100
        // where the library makes it 400×400.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / w, getHeight() / 2f / h));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2f, (getHeight() - h * scale) / 2f);
        sticker.placed = true;
    }

    private RectF boundsOf(BitmapStickerIcon sticker) {
        RectF bounds = new RectF(sticker.getDrawable().getBounds());
        sticker.matrix.mapRect(bounds);
        return bounds;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (BitmapStickerIcon sticker : stickers) {
            if (!sticker.placed) {
                continue;
            }
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.getDrawable().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(event) != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = findSticker(event);
                lastX = event.getX();
                lastY = event.getY();
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    move(dragged, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The top sticker under the finger, if any. */
    private BitmapStickerIcon findSticker(MotionEvent event) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            BitmapStickerIcon sticker = stickers.get(i);
            if (sticker.placed && boundsOf(sticker).contains(event.getX(), event.getY())) {
                return sticker;
            }
        }
        return null;
    }

    private void move(BitmapStickerIcon sticker, float dx, float dy) {
        Matrix moved = new Matrix(sticker.matrix);
        moved.postTranslate(dx, dy);
        // The library keeps only the sticker's centre inside the view; this keeps its whole bounds
        // inside.
        if (constrained) {
            RectF bounds = new RectF(sticker.getDrawable().getBounds());
            moved.mapRect(bounds);
            float fixX = 0;
            float fixY = 0;
            if (bounds.left < 0) fixX = -bounds.left;
            if (bounds.right > getWidth()) fixX = getWidth() - bounds.right;
            if (bounds.top < 0) fixY = -bounds.top;
            if (bounds.bottom > getHeight()) fixY = getHeight() - bounds.bottom;
            moved.postTranslate(fixX, fixY);
        }
        sticker.matrix.set(moved);
    }
}
