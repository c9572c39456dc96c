package com.ralderex.qrcode.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

public class PhotorTool {

    public interface OnClickScaleView {
        void onClick(View view, MotionEvent motionEvent);
    }

    /**
     * The view shrinks while pressed and springs back on release; a click then runs the callback
     * with the release event (null for a click that came without a touch).
     */
    public static void clickScaleView(View view, OnClickScaleView onClick) {
        final MotionEvent[] lastUp = new MotionEvent[1];
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                    lastUp[0] = MotionEvent.obtain(event);
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
            }
            // Not consumed, so the view still turns the touch into a click.
            return false;
        });
        view.setOnClickListener(v -> {
            MotionEvent event = lastUp[0];
            lastUp[0] = null;
            onClick.onClick(v, event);
        });
    }

    public static boolean haveNetworkConnection(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * An address without a scheme gets "http://". Without a browser nothing happens.
     */
    public static void openBrowser(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a mail app on a new message. Without a mail app nothing happens.
     */
    public static void sendEmailMoree(Context context, String[] addresses, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(Intent.createChooser(intent, "Send email"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
