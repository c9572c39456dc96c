// Stand-in for the brightness watcher of a modified zxing-android-embedded
// (com.google.zxing.client.android; the served 4.3.0 has no listener). The camera of this build is
// a picture file (see com.journeyapps.barcodescanner.CameraPreview), so the light is measured on
// the camera pictures: their mean luminance (0..255) below TOO_DARK is "too dark", above
// TOO_BRIGHT "too bright", else normal. The listener hears each change of that state.
package com.google.zxing.client.android;

public final class AmbientLightManager {
    private static final int TOO_DARK = 40;
    private static final int TOO_BRIGHT = 220;

    public interface IBrightnessListener {
        void onTooDark();

        void onTooBright();

        void onNormal();
    }

    private enum State { UNKNOWN, DARK, NORMAL, BRIGHT }

    private final IBrightnessListener listener;
    private State state = State.UNKNOWN;

    public AmbientLightManager(IBrightnessListener listener) {
        this.listener = listener;
    }

    public void onLuminance(int meanLuminance) {
        State now = meanLuminance < TOO_DARK ? State.DARK
                : meanLuminance > TOO_BRIGHT ? State.BRIGHT : State.NORMAL;
        if (now == state) {
            return;
        }
        state = now;
        switch (now) {
            case DARK:
                listener.onTooDark();
                break;
            case BRIGHT:
                listener.onTooBright();
                break;
            default:
                listener.onNormal();
                break;
        }
    }
}
