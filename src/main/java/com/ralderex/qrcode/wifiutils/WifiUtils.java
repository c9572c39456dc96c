/*
 * A builder keeps the target network, the timeout and the listener in its fields until start runs.
 * start picks the connection path by API level. Each path ends by posting success or failed
 * through the main-thread handler, so the listener is never called before start returns.
 */
package com.ralderex.qrcode.wifiutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ralderex.qrcode.wifiutils.wifiConnect.ConnectionErrorCode;
import com.ralderex.qrcode.wifiutils.wifiConnect.ConnectionSuccessListener;

/**
 * Joins a Wi-Fi network by name and password:
 * {@code WifiUtils.withContext(c).connectWith(ssid, pass).setTimeout(ms).onConnectionResult(l).start()}.
 * From Android 10 the system asks the user and the app gets the network through a
 * WifiNetworkSpecifier request; before that the network is added to WifiManager and enabled. The
 * listener is called on the main thread.
 */
public class WifiUtils {
    /**
     * Always the application context (set by withContext), so a pending request does not hold on
     * to a screen.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String ssid;
    private String password;
    /**
     * Used when setTimeout is not called. It is cast to int milliseconds for requestNetwork and is
     * not used by the pre-Android-10 path.
     */
    private long timeoutMillis = 30000;
    private ConnectionSuccessListener listener;

    private WifiUtils(Context context) {
        this.context = context;
    }

    public static WifiUtils withContext(Context context) {
        // A null context throws here, before any field is set.
        return new WifiUtils(context.getApplicationContext());
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // Q is API level 29, Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithSpecifier();
        } else {
            connectWithConfiguration();
        }
    }

    private void connectWithSpecifier() {
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        // A null or empty password requests an open network with no passphrase.
        if (password != null && !password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        // Removing the internet capability lets the request match a Wi-Fi network that has no
        // internet access.
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // Binding sends this whole process's network traffic over the joined network
                    // until it is unbound. The result is posted because the system may call
                    // onAvailable off the main thread.
                    connectivityManager.bindProcessToNetwork(network);
                    handler.post(WifiUtils.this::success);
                }

                @Override
                public void onUnavailable() {
                    // Any end of the request without a match is reported as TIMEOUT_OCCURRED.
                    handler.post(() -> WifiUtils.this.failed(ConnectionErrorCode.TIMEOUT_OCCURRED));
                }
            }, (int) timeoutMillis);
        } catch (Exception e) {
            e.printStackTrace();
            // If requestNetwork itself throws, the attempt is reported as COULD_NOT_CONNECT
            // instead.
            handler.post(() -> failed(ConnectionErrorCode.COULD_NOT_CONNECT));
        }
    }

    @SuppressWarnings("deprecation")
    private void connectWithConfiguration() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration configuration = new WifiConfiguration();
        // WifiConfiguration reads a quoted value as ASCII text; for example, Home becomes "Home"
        // with quotes. The pre-shared key below is quoted for the same reason.
        configuration.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            // No password means no key management, that is, an open network.
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            configuration.preSharedKey = "\"" + password + "\"";
        }
        boolean connected = false;
        try {
            int networkId = wifiManager.addNetwork(configuration);
            // addNetwork returns -1 on failure. Success here only means the network was added and
            // enabled, not that the link is up.
            connected = networkId != -1 && wifiManager.enableNetwork(networkId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (connected) {
            handler.post(this::success);
        } else {
            handler.post(() -> failed(ConnectionErrorCode.COULD_NOT_CONNECT));
        }
    }

    /**
     * Without a listener, the outcome is dropped.
     */
    private void success() {
        if (listener != null) {
            listener.success();
        }
    }

    private void failed(ConnectionErrorCode errorCode) {
        if (listener != null) {
            listener.failed(errorCode);
        }
    }
}
