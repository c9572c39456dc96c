package com.ralderex.qrcode.qr;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a code picture into a folder.
 */
public class QRGSaver {

    /**
     * Writes saveLocation/imageName.jpg, creating the folder when needed. Returns false when the
     * file cannot be written.
     */
    public boolean save(String saveLocation, String imageName, Bitmap bitmap, QRGContents.ImageType imageType) {
        File dir = new File(saveLocation);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, imageName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
