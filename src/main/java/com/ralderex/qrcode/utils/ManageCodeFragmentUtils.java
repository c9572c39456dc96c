package com.ralderex.qrcode.utils;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ralderex.qrcode.AppConstant;
import com.ralderex.qrcode.R;
import com.ralderex.qrcode.listener.CustomMessageEvent;
import com.ralderex.qrcode.listener.CustomMessageEventYourCode;

import java.util.regex.Pattern;

/**
 * Opens a stored code tapped on the manage screen: a scan on its result screen, a created code on
 * the save/share screen.
 */
public class ManageCodeFragmentUtils {

    /**
     * The event carries the scanned text and the barcode format name it was stored with.
     */
    public static void event(CustomMessageEvent customMessageEvent, String resultLowerCase, NavController navController) {
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        try {
            format = BarcodeFormat.valueOf(customMessageEvent.getCode());
        } catch (Exception ignored) {
            // No or unknown format: read the text as a QR code's.
        }
        Result result = new Result(customMessageEvent.getResult(), null, null, format);
        MainFragmentUtils.showResult(resultLowerCase, result, navController);
    }

    /**
     * The event carries the category, the image and the content string the result screen stored:
     * its fields joined by ':' (by ';' for the social codes), in the order of the result screen.
     * Fields that were missing come back as the text "null".
     */
    public static void eventYourCode(CustomMessageEventYourCode event, NavController navController) {
        String category = event.getCode();
        String content = event.getResult() == null ? "" : event.getResult();
        AppConstant.BUNDlE = category;
        Bundle bundle = new Bundle();
        bundle.putByteArray("image", event.getBitmap());
        bundle.putString("category", category);
        String[] parts;
        switch (category == null ? "" : category) {
            case "URL":
                bundle.putString("url", content);
                break;
            case "Simple Text":
                bundle.putString("text", content);
                break;
            case "Email":
                bundle.putString("email", content);
                break;
            case "Wifi":
                parts = split(content, ":", 3);
                bundle.putString("network", parts[0]);
                bundle.putString("pass", parts[1]);
                bundle.putString("key", parts[2]);
                break;
            case "Account":
                parts = split(content, ":", 2);
                bundle.putString("id", parts[0]);
                bundle.putString("pass", parts[1]);
                break;
            case "Facebook":
            case "Whatsapp":
            case "Instagram":
            case "Twitter":
            case "Linkedin":
            case "Printerest":
                parts = split(content, ";", 2);
                bundle.putString("id", parts[0]);
                bundle.putString("url", parts[1]);
                break;
            case "Phone Number":
                parts = split(content, ":", 2);
                bundle.putString("name", parts[0]);
                bundle.putString("phone", parts[1]);
                break;
            case "SMS":
                parts = split(content, ":", 2);
                bundle.putString("phone", parts[0]);
                bundle.putString("sms", parts[1]);
                break;
            case "Contact infor":
                parts = split(content, ":", 6);
                bundle.putString("name", parts[0]);
                bundle.putString("phone", parts[1]);
                bundle.putString("email", parts[2]);
                bundle.putString("address", parts[3]);
                bundle.putString("org", parts[4]);
                bundle.putString("url", parts[5]);
                break;
            case "EAN":
            case "UPC":
            case "Code 128":
                parts = split(content, ":", 4);
                bundle.putString("code", parts[0]);
                bundle.putString("name", parts[1]);
                bundle.putString("price", parts[2]);
                break;
        }
        navController.navigate(R.id.saveShareFragment, bundle);
    }

    /**
     * Splits into exactly count parts (the last keeps any further separators); missing parts are
     * empty.
     */
    private static String[] split(String content, String separator, int count) {
        String[] parts = new String[count];
        String[] found = content.split(Pattern.quote(separator), count);
        for (int i = 0; i < count; i++) {
            parts[i] = i < found.length ? found[i] : "";
        }
        return parts;
    }
}
