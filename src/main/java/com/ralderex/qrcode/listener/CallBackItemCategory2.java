package com.ralderex.qrcode.listener;

/**
 * Passes a tapped code type from the grouped list up to the create screen.
 */
public interface CallBackItemCategory2 {
    void callBack(String checkcase);
}
