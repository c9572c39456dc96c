// Stand-in for ZXingLite 1.x (com.king.zxing, not served): the scan result callback.
package com.king.zxing;

import com.google.zxing.Result;

public interface OnCaptureCallback {
    /** Returns true when the result was handled. */
    boolean onResultCallback(Result result);
}
