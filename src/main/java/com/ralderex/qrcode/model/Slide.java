package com.ralderex.qrcode.model;

import androidx.annotation.DrawableRes;

/**
 * One page of the purchase screen's slider: a picture.
 */
public class Slide {
    private final int image;

    public Slide(@DrawableRes int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
