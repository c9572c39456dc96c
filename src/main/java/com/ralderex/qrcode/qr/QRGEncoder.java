package com.ralderex.qrcode.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws one code, black on white, with ZXing.
 */
public class QRGEncoder {
    private final String data;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    public QRGEncoder(String data, BarcodeFormat format, int width, int height) {
        this.data = data;
        this.format = format;
        this.width = width;
        this.height = height;
    }

    /**
     * Throws WriterException, or IllegalArgumentException for contents the format cannot hold
     * (for example letters in an EAN).
     */
    public Bitmap getBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A barcode keeps ZXing's wide default margin: readers need that quiet zone.
        if (format == BarcodeFormat.QR_CODE) {
            hints.put(EncodeHintType.MARGIN, 1);
        }
        BitMatrix matrix = new MultiFormatWriter().encode(data, format, width, height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
