package com.ralderex.qrcode.listener;

/**
 * Tap on a code type in the inner list; key is the type name, e.g. "URL".
 */
public interface CallBackItemCategory {
    void callBack(String key);
}
