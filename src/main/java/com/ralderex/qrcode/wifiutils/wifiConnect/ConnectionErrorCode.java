package com.ralderex.qrcode.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    /**
     * The network could not be added or enabled.
     */
    COULD_NOT_CONNECT,
    /**
     * No connection within the timeout, or the user declined the system's connect prompt.
     */
    TIMEOUT_OCCURRED
}
