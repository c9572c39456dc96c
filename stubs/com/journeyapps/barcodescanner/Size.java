// Stand-in for the scanning views of a modified zxing-android-embedded (com.journeyapps.barcodescanner;
// the served 4.3.0 lacks the zoom, torch-state, brightness and beep members the code calls). The camera
// is a device: see CameraPreview for where the "camera" of this build takes its pictures from.
package com.journeyapps.barcodescanner;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
