package com.ralderex.qrcode.model;

/**
 * A group header of the create list; rotate marks the header whose arrow is turned (group open).
 */
public class Item {
    private final String name;
    private boolean rotate;

    public Item(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }
}
