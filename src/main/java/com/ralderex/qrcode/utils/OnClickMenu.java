package com.ralderex.qrcode.utils;

/**
 * Choice in a row's menu: 0 is share, 1 is delete.
 */
public interface OnClickMenu {
    void onClick(int item);
}
