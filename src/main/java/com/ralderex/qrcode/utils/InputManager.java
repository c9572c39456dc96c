/*
 * Returns the activity's input method manager, the system service that shows and hides the soft
 * keyboard.
 */
package com.ralderex.qrcode.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class InputManager {
    public static InputMethodManager getImm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
