// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served).
// An ImageView that shows a picture (fitted, centred) with a crop window over it. Dragging a finger
// draws a new crop window; the listener hears each change when the finger lifts. The crop window is
// held in picture pixels; an empty window means the whole picture. getCroppedImage returns that
// part of the picture. The picture is read at once (in this stand-in setImageUriAsync does not
// wait for a background load).
package com.theartofdev.edmodo.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    private static final String TAG = "CropImageView";

    public enum Guidelines {
        OFF
    }

    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    private Bitmap bitmap;
    /** Crop window in picture pixels; empty = whole picture. */
    private final Rect cropRect = new Rect();
    private boolean autoZoomEnabled = true;
    private Guidelines guidelines = Guidelines.OFF;
    private OnSetCropWindowChangeListener cropWindowChangedListener;
    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private float downX;
    private float downY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(3f);
        windowPaint.setColor(Color.WHITE);
        maskPaint.setColor(0x88000000);
    }

    public void setImageUriAsync(Uri uri) {
        Bitmap loaded = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            loaded = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Cannot read " + uri, e);
        }
        setImageBitmap(loaded);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        cropRect.setEmpty();
        super.setImageBitmap(bm);
    }

    /** The crop window in picture pixels, or null while no picture is shown. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        return cropRect.isEmpty() ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        cropRect.setEmpty();
        if (rect != null && bitmap != null) {
            Rect bounded = new Rect(rect);
            if (bounded.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                cropRect.set(bounded);
            }
        }
        invalidate();
    }

    /** The picture inside the crop window, or null while no picture is shown. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    public boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        cropWindowChangedListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                RectF window = new RectF(Math.min(downX, event.getX()), Math.min(downY, event.getY()),
                        Math.max(downX, event.getX()), Math.max(downY, event.getY()));
                Matrix toPicture = new Matrix();
                pictureToView().invert(toPicture);
                toPicture.mapRect(window);
                Rect picked = new Rect();
                window.round(picked);
                if (picked.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())
                        && picked.width() > 1 && picked.height() > 1) {
                    cropRect.set(picked);
                    invalidate();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && cropWindowChangedListener != null) {
                        cropWindowChangedListener.onCropWindowChanged();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Maps picture pixels to view coordinates (the drawable may be scaled for density). */
    private Matrix pictureToView() {
        Matrix matrix = new Matrix(getImageMatrix());
        if (getDrawable() != null) {
            matrix.preScale((float) getDrawable().getIntrinsicWidth() / bitmap.getWidth(),
                    (float) getDrawable().getIntrinsicHeight() / bitmap.getHeight());
        }
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        RectF window = new RectF(cropRect);
        pictureToView().mapRect(window);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, window.top, maskPaint);
        canvas.drawRect(0, window.bottom, w, h, maskPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, maskPaint);
        canvas.drawRect(window.right, window.top, w, window.bottom, maskPaint);
        canvas.drawRect(window, windowPaint);
    }
}
