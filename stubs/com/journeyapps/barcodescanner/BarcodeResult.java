// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
package com.journeyapps.barcodescanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public class BarcodeResult {
    private final Result result;
    private final Bitmap bitmap;
    private final ResultPoint[] resultPoints;

    /**
     * @param bitmap       the camera picture the code was read from
     * @param resultPoints the code's points in view pixels, relative to the framing rect's top-left
     */
    public BarcodeResult(Result result, Bitmap bitmap, ResultPoint[] resultPoints) {
        this.result = result;
        this.bitmap = bitmap;
        this.resultPoints = resultPoints;
    }

    public Result getResult() {
        return result;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    @Override
    public String toString() {
        return result.getText();
    }
}
