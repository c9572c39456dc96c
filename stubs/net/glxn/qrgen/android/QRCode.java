// Stand-in for QRGen's net.glxn.qrgen.android.QRCode (QRGen android, not served). Encodes for real
// with the served ZXing core: MultiFormatWriter -> BitMatrix -> black-on-white android Bitmap.
// withType picks another ZXing format (an EAN, UPC, CODE_128 ...); null keeps QR_CODE.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import net.glxn.qrgen.core.image.ImageType;
import net.glxn.qrgen.core.scheme.Schema;

public class QRCode {
    private final String text;
    private ImageType imageType = ImageType.PNG;
    private int width = 125;
    private int height = 125;
    private BarcodeFormat format = BarcodeFormat.QR_CODE;
    private final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

    private QRCode(String text) {
        this.text = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public static QRCode from(Schema schema) {
        return new QRCode(schema.generateString());
    }

    public QRCode to(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public QRCode withHint(EncodeHintType hintType, Object value) {
        hints.put(hintType, value);
        return this;
    }

    public QRCode withType(BarcodeFormat format) {
        this.format = format == null ? BarcodeFormat.QR_CODE : format;
        return this;
    }

    /**
     * Throws IllegalArgumentException when the text cannot be written in the chosen format (for
     * example letters in an EAN), as ZXing reports it.
     */
    public Bitmap bitmap() {
        Map<EncodeHintType, Object> encodeHints = new EnumMap<>(hints);
        // Text outside ISO-8859-1 (ZXing's default) is written as UTF-8.
        if (!encodeHints.containsKey(EncodeHintType.CHARACTER_SET)
                && !StandardCharsets.ISO_8859_1.newEncoder().canEncode(text)) {
            encodeHints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format, width, height, encodeHints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode \"" + text + "\" as " + format, e);
        }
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
