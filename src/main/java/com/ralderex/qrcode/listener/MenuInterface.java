package com.ralderex.qrcode.listener;

/**
 * Closing of the rate screen: isRated is true when the user went on to rate the app.
 */
public interface MenuInterface {
    void onClose(boolean isOpen, boolean isRated);
}
