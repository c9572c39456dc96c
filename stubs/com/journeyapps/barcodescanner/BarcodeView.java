// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
//
// BarcodeView decodes each camera picture with the served ZXing core (MultiFormatReader, all
// formats, no extra hints, as the code passes none; hybrid binarizer) and hands each code found to
// the callback of decodeContinuous, on the main thread, while the preview runs. The same pictures
// feed the brightness listener of registerBrightChanged.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.AmbientLightManager;
import com.google.zxing.common.HybridBinarizer;

public class BarcodeView extends CameraPreview {
    private final MultiFormatReader reader = new MultiFormatReader();
    private BarcodeCallback callback;
    private AmbientLightManager ambientLightManager;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Each code read while the preview runs goes to callback. */
    public void decodeContinuous(BarcodeCallback callback) {
        this.callback = callback;
    }

    public void registerBrightChanged(AmbientLightManager.IBrightnessListener listener) {
        ambientLightManager = new AmbientLightManager(listener);
    }

    @Override
    protected void onPreviewFrame(Bitmap frame) {
        if (callback == null && ambientLightManager == null) {
            return;
        }
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (ambientLightManager != null) {
            ambientLightManager.onLuminance(meanLuminance(source.getMatrix()));
        }
        if (callback == null) {
            return;
        }
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return;
        } finally {
            reader.reset();
        }
        callback.barcodeResult(new BarcodeResult(result, frame, toFramingRect(result.getResultPoints(), frame)));
    }

    /** Picture pixels to view pixels relative to the framing rect's top-left. */
    private ResultPoint[] toFramingRect(ResultPoint[] points, Bitmap frame) {
        if (points == null) {
            return new ResultPoint[0];
        }
        Matrix matrix = frameToView(frame);
        Rect framingRect = getFramingRect();
        int left = framingRect == null ? 0 : framingRect.left;
        int top = framingRect == null ? 0 : framingRect.top;
        ResultPoint[] mapped = new ResultPoint[points.length];
        float[] xy = new float[2];
        for (int i = 0; i < points.length; i++) {
            if (points[i] == null) {
                continue;
            }
            xy[0] = points[i].getX();
            xy[1] = points[i].getY();
            matrix.mapPoints(xy);
            mapped[i] = new ResultPoint(xy[0] - left, xy[1] - top);
        }
        return mapped;
    }

    private static int meanLuminance(byte[] luminances) {
        long sum = 0;
        for (byte luminance : luminances) {
            sum += luminance & 0xff;
        }
        return luminances.length == 0 ? 0 : (int) (sum / luminances.length);
    }
}
