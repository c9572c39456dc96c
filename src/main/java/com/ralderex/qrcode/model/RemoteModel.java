package com.ralderex.qrcode.model;

/**
 * A remote switch: the screen or ad slot it names, whether it is on, and its timeout in ms.
 */
public class RemoteModel {
    private String name;
    private boolean status;
    private int timeout;

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }

    public int getTimeout() {
        return timeout;
    }
}
