package com.ralderex.qrcode.model;

import androidx.annotation.DrawableRes;

/**
 * A code type in the create list: its name and its icon.
 */
public class Category {
    private final String name;
    private final int image;

    public Category(String name, @DrawableRes int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
