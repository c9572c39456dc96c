// Stand-in for ZXingLite 1.x (com.king.zxing, not served): CaptureHelper. The camera is a device
// and there is none here: the helper keeps its options, the torch, the camera choice and the zoom
// (the torch view shows the torch state as "selected"). While it runs (resume .. pause), every
// FRAME_INTERVAL_MS it takes a "picture" from the image file named by the system property
// "scanner.image" (as the newer scan's camera does; read again at every picture, unset = a black
// camera) and decodes it with CodeUtils.parseCode; a code found vibrates (when vibrate is on) and
// goes to the capture callback on the main thread; with continuousScan the camera goes on.
package com.king.zxing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;

import java.io.File;

public class CaptureHelper {
    /** The zoom steps of this camera: 0 .. MAX_ZOOM - 1. */
    private static final int MAX_ZOOM = 30;
    /** System property naming the image file the camera sees. */
    private static final String IMAGE_PROPERTY = "scanner.image";
    private static final long FRAME_INTERVAL_MS = 200;
    private static final long VIBRATE_MS = 200;

    private final Fragment fragment;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private OnCaptureCallback onCaptureCallback;
    private boolean vibrate;
    private boolean fullScreenScan;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private boolean supportZoom;
    private boolean continuousScan;
    private boolean flashOn;
    private boolean frontCamera;
    private int zoom;
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable takePicture = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            String path = System.getProperty(IMAGE_PROPERTY);
            Result result = path == null || !new File(path).isFile() ? null : CodeUtils.parseCode(path);
            if (result != null) {
                if (vibrate && fragment.getContext() != null) {
                    Vibrator vibrator = (Vibrator) fragment.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(VIBRATE_MS);
                }
                if (!continuousScan) {
                    running = false;
                }
                if (onCaptureCallback != null) {
                    onCaptureCallback.onResultCallback(result);
                }
            }
            if (running) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.fragment = fragment;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public void onCreate() {
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> setCameraFlash(!flashOn));
        }
    }

    public void onResume() {
        running = true;
        handler.removeCallbacks(takePicture);
        handler.postDelayed(takePicture, FRAME_INTERVAL_MS);
    }

    public void onPause() {
        running = false;
        handler.removeCallbacks(takePicture);
        setCameraFlash(false);
    }

    public void onDestroy() {
        onPause();
        onCaptureCallback = null;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public CaptureHelper supportZoom(boolean supportZoom) {
        this.supportZoom = supportZoom;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public void setCameraFlash(boolean on) {
        flashOn = on;
        if (ivTorch != null) {
            ivTorch.setSelected(on);
        }
    }

    /** true: the front camera, false: the back one. The zoom starts again at 0. */
    public void switchCamera(boolean front) {
        frontCamera = front;
        zoom = 0;
        flashOn = false;
    }

    public int maxZoom() {
        return MAX_ZOOM;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(zoom, MAX_ZOOM - 1));
    }
}
