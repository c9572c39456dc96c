// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
//
// ViewfinderView: drawn over the camera picture; darkens what lies outside the framing rect. Its
// protected fields are what subclasses (the app's own finder view) draw with.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Bitmap resultBitmap;
    protected final int maskColor = 0x60000000;
    protected final int resultColor = 0xb0000000;
    protected List<ResultPoint> possibleResultPoints = new ArrayList<>(5);
    protected List<ResultPoint> lastPossibleResultPoints = new ArrayList<>(5);
    protected CameraPreview cameraPreview;
    /** The scan area and the preview size, both known (or both null) once refreshSizes has run. */
    protected Rect framingRect;
    protected Size previewSize;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraPreview(CameraPreview view) {
        cameraPreview = view;
        view.addStateListener(() -> {
            refreshSizes();
            invalidate();
        });
    }

    protected void refreshSizes() {
        if (cameraPreview == null) {
            return;
        }
        Rect framing = cameraPreview.getFramingRect();
        Size size = cameraPreview.getPreviewSize();
        if (framing != null && size != null) {
            framingRect = framing;
            previewSize = size;
        }
    }

    /** Makes rect (view pixels) the scan area of the camera preview. */
    public void setFramingRectSize(Rect rect) {
        if (cameraPreview != null) {
            cameraPreview.setFramingRect(rect);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        if (framingRect == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        }
    }
}
