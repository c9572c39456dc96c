/*
 * Names the image type passed to QRGSaver.save; JPEG is its only value.
 */
package com.ralderex.qrcode.qr;

public class QRGContents {
    public enum ImageType {
        IMAGE_JPEG
    }
}
