package com.ralderex.qrcode.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;

/**
 * Builds the picture of a created code. The text types become a QR code in the usual scanner
 * formats (mailto:, SMSTO:, MECARD:, WIFI:); the product types become 1D barcodes.
 */
public class GetBitmapCode {
    private static final int QR_SIZE = 500;
    private static final int BAR_WIDTH = 600;
    private static final int BAR_HEIGHT = 300;

    /**
     * content is used by "Simple Text" and "URL"; the other types read their fields from data.
     * Returns null for an unknown type or for contents the format cannot hold (a UPC with letters,
     * an EAN of the wrong length).
     */
    public Bitmap getBitmapCode(Context context, String content, Bundle data, String type) {
        try {
            switch (type) {
                case "Simple Text":
                case "URL":
                    return qr(content);
                case "Email":
                    return qr("mailto:" + data.getString("TO"));
                case "SMS":
                    return qr("SMSTO:" + data.getString("PHONE") + ":" + data.getString("SMS"));
                case "Phone Number":
                    return qr("MECARD:N:" + escape(data.getString("NAME"))
                            + ";TEL:" + escape(data.getString("PHONENUMBER")) + ";;");
                case "Wifi":
                    String security = data.getString("T");
                    return qr("WIFI:T:" + (security == null || security.isEmpty() ? "nopass" : security)
                            + ";S:" + escape(data.getString("S"))
                            + ";P:" + escape(data.getString("P")) + ";;");
                case "Account":
                    return qr(data.getString("ID") + ":" + data.getString("PASS"));
                case "Facebook":
                case "Twitter":
                case "Instagram":
                case "Whatsapp":
                case "Printerest":
                case "Linkedin":
                    return qr(data.getString("URL"));
                case "UPC":
                    return bar(data.getString("code"), BarcodeFormat.UPC_A);
                case "EAN":
                    String code = data.getString("code");
                    return bar(code, code != null && code.length() <= 8 ? BarcodeFormat.EAN_8 : BarcodeFormat.EAN_13);
                case "Code 128":
                    return bar(data.getString("code"), BarcodeFormat.CODE_128);
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap qr(String text) throws Exception {
        return new QRGEncoder(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE).getBitmap();
    }

    private Bitmap bar(String code, BarcodeFormat format) throws Exception {
        return new QRGEncoder(code, format, BAR_WIDTH, BAR_HEIGHT).getBitmap();
    }

    /**
     * Backslash-escapes the characters that separate fields in MECARD and WIFI codes.
     */
    private String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(":", "\\:").replace(",", "\\,");
    }
}
