// Stand-in for QRGen's net.glxn.qrgen.core.image.ImageType (QRGen core; the version with the
// scheme classes is not served). Output image formats; a bitmap() call does not depend on it.
package net.glxn.qrgen.core.image;

public enum ImageType {
    JPG, GIF, PNG, BMP
}
