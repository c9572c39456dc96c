// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
//
// CaptureManager: owns the beep/vibration played after a scan.
package com.journeyapps.barcodescanner;

import android.app.Activity;

import com.google.zxing.client.android.BeepManager;

public class CaptureManager {
    private final DecoratedBarcodeView barcodeView;
    private final BeepManager beepManager;

    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
        this.barcodeView = barcodeView;
        this.beepManager = new BeepManager(activity);
    }

    public BeepManager getBeepManager() {
        return beepManager;
    }

    public void setBeepEnable(boolean enabled) {
        beepManager.setBeepEnabled(enabled);
    }

    public void setVibrateEnabled(boolean enabled) {
        beepManager.setVibrateEnabled(enabled);
    }

    public void onDestroy() {
        barcodeView.pause();
    }
}
