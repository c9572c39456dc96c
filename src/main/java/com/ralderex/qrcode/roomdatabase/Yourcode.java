package com.ralderex.qrcode.roomdatabase;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A created code: category, title, the content string built by the result screen, its image and
 * the category number used for sorting (key). The time string also identifies the row for updates
 * and deletes.
 */
@Entity(tableName = "yourcode")
public class Yourcode {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String category;
    private String title;
    private String content;
    private byte[] image;
    private int key;
    /**
     * "dd/MM/yyyy HH:mm:ss"
     */
    private String time;
    /**
     * Not stored: the list works it out from the favorites each time it binds.
     */
    @Ignore
    private boolean favorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
