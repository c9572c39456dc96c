// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls).
//
// The camera of this build: while the preview runs (resume .. pause), every FRAME_INTERVAL_MS it
// takes a "picture" from the image file named by the system property "scanner.image" (read again
// at every picture, so it may be changed at any time; unset or unreadable = a black camera). The
// picture is cut to the zoom (zoom z shows the middle 1 / (1 + z / 10) of it, z = 0 .. 29), drawn
// to fill the view (centre crop) and handed to onPreviewFrame, where BarcodeView decodes it. The
// torch and autofocus are state only.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends FrameLayout {
    /** System property naming the image file the camera sees. */
    public static final String IMAGE_PROPERTY = "scanner.image";
    static final long FRAME_INTERVAL_MS = 200;
    private static final int MAX_ZOOM = 30;
    private static final int MAX_PICTURE_SIDE = 1280;

    private final CameraSettings cameraSettings = new CameraSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<Runnable> stateListeners = new ArrayList<>();
    private boolean previewActive;
    private boolean torchOn;
    private int zoom;
    private Rect framingRect;
    private Rect framingRectRequested;
    private Size previewSize;

    private String picturePath;
    private long pictureModified;
    private Bitmap picture;
    private Bitmap frame;
    private int frameZoom = -1;

    private final Runnable takePicture = new Runnable() {
        @Override
        public void run() {
            if (!previewActive) {
                return;
            }
            Bitmap current = readFrame();
            invalidate();
            if (current != null) {
                onPreviewFrame(current);
            }
            if (previewActive) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public CameraSettings getCameraSettings() {
        return cameraSettings;
    }

    public void resume() {
        if (previewActive) {
            return;
        }
        previewActive = true;
        updateFramingRect();
        handler.post(takePicture);
    }

    public void pause() {
        previewActive = false;
        handler.removeCallbacks(takePicture);
    }

    /** The preview stops at once here, so there is nothing to wait for. */
    public void pauseAndWait() {
        pause();
    }

    public void setTorch(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public int getMaxZoomCamera() {
        return MAX_ZOOM;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(zoom, MAX_ZOOM - 1));
    }

    /** A picture file has nothing to focus. */
    public void focusOnTouch(MotionEvent event) {
    }

    /** The scan area in view pixels, known once the running preview has a size. */
    public Rect getFramingRect() {
        return framingRect;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    /** Sets the scan area (view pixels); null goes back to the default centred square. */
    void setFramingRect(Rect rect) {
        framingRectRequested = rect == null ? null : new Rect(rect);
        updateFramingRect();
    }

    void addStateListener(Runnable listener) {
        stateListeners.add(listener);
    }

    /** Called with each picture while the preview runs. */
    protected void onPreviewFrame(Bitmap frame) {
    }

    /** Maps picture pixels to view pixels (the picture fills the view, centre crop). */
    Matrix frameToView(Bitmap frame) {
        Matrix matrix = new Matrix();
        float scale = Math.max((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - frame.getWidth() * scale) / 2f,
                (getHeight() - frame.getHeight() * scale) / 2f);
        return matrix;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFramingRect();
    }

    private void updateFramingRect() {
        int w = getWidth();
        int h = getHeight();
        if (!previewActive || w == 0 || h == 0) {
            return;
        }
        if (framingRectRequested != null) {
            framingRect = new Rect(framingRectRequested);
        } else {
            int side = Math.min(w, h) * 5 / 8;
            framingRect = new Rect((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
        previewSize = new Size(w, h);
        for (Runnable listener : stateListeners) {
            listener.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (previewActive && frame != null) {
            canvas.drawBitmap(frame, frameToView(frame), framePaint);
        }
    }

    /** The current picture cut to the zoom, or null when the camera sees nothing. */
    private Bitmap readFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            picturePath = null;
            picture = null;
            frame = null;
            return null;
        }
        if (!file.getPath().equals(picturePath) || file.lastModified() != pictureModified) {
            picturePath = file.getPath();
            pictureModified = file.lastModified();
            picture = loadPicture(picturePath);
            frame = null;
        }
        if (picture == null) {
            return null;
        }
        if (frame == null || frameZoom != zoom) {
            frameZoom = zoom;
            float ratio = 1f + zoom / 10f;
            int w = Math.max(1, Math.round(picture.getWidth() / ratio));
            int h = Math.max(1, Math.round(picture.getHeight() / ratio));
            frame = Bitmap.createBitmap(picture, (picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2, w, h);
        }
        return frame;
    }

    private static Bitmap loadPicture(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_PICTURE_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
