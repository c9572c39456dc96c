package com.ralderex.qrcode.listener;

/**
 * EventBus event for a stored scan that was tapped: the scanned text and the barcode format name
 * it was read from.
 */
public class CustomMessageEvent {
    private String result;
    private String code;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
