/*
 * Callback for a Wi-Fi join attempt: success, or failure with a reason.
 */
package com.ralderex.qrcode.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

public interface ConnectionSuccessListener {
    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}
