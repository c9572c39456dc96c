// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
//
// DecoratedBarcodeView: a FrameLayout holding the camera preview (a BarcodeView) and the finder drawn
// over it (a ViewfinderView). Both are taken from the children written inside it in the layout (any
// subclass, e.g. the app's CodeFinderView); a missing one is made by code (the BarcodeView below,
// the finder above). This stand-in reads no custom XML attributes.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.camera.CameraSettings;

public class DecoratedBarcodeView extends FrameLayout {
    private BarcodeView barcodeView;
    private ViewfinderView viewFinder;

    public DecoratedBarcodeView(Context context) {
        super(context);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initialize();
    }

    private void initialize() {
        if (barcodeView != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BarcodeView && barcodeView == null) {
                barcodeView = (BarcodeView) child;
            } else if (child instanceof ViewfinderView && viewFinder == null) {
                viewFinder = (ViewfinderView) child;
            }
        }
        if (barcodeView == null) {
            barcodeView = new BarcodeView(getContext());
            addView(barcodeView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (viewFinder == null) {
            viewFinder = new ViewfinderView(getContext(), null);
            addView(viewFinder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        viewFinder.setCameraPreview(barcodeView);
    }

    public BarcodeView getBarcodeView() {
        initialize();
        return barcodeView;
    }

    public ViewfinderView getViewFinder() {
        initialize();
        return viewFinder;
    }

    public CameraSettings getCameraSettings() {
        return getBarcodeView().getCameraSettings();
    }

    public void decodeContinuous(BarcodeCallback callback) {
        getBarcodeView().decodeContinuous(callback);
    }

    public void resume() {
        getBarcodeView().resume();
    }

    public void pause() {
        getBarcodeView().pause();
    }

    public void pauseAndWait() {
        getBarcodeView().pauseAndWait();
    }

    public void setTorchOn() {
        getBarcodeView().setTorch(true);
    }

    public void setTorchOff() {
        getBarcodeView().setTorch(false);
    }

    public boolean isTorchOn() {
        return getBarcodeView().isTorchOn();
    }
}
