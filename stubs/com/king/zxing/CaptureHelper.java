// Stand-in for ZXingLite 1.x (com.king.zxing, not served): CaptureHelper. The camera is a device
// and there is none here: the helper keeps its options, the torch, the camera choice and the zoom
// (the torch view shows the torch state as "selected"), but it takes no pictures, so the capture
// callback is never called. Pictures from files are decoded by CodeUtils.parseCode.
package com.king.zxing;

import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

public class CaptureHelper {
    /** The zoom steps of this camera: 0 .. MAX_ZOOM - 1. */
    private static final int MAX_ZOOM = 30;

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
    }

    public void onPause() {
        running = false;
        setCameraFlash(false);
    }

    public void onDestroy() {
        running = false;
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
