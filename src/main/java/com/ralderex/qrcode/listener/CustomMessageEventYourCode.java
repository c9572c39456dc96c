package com.ralderex.qrcode.listener;

/**
 * EventBus event for a created code that was tapped: its stored content, its image and its
 * category, which travels as the code.
 */
public class CustomMessageEventYourCode {
    private String result;
    private String code;
    private byte[] bitmap;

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

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }
}
