package com.ralderex.qrcode.roomdatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A liked code. A liked scan keeps its format in code and has no image; a liked created code keeps
 * its image. idyourcode and time point back to the row it was copied from.
 */
@Entity(tableName = "favorite")
public class Favorite {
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
    private String code;
    private int idyourcode;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIdyourcode() {
        return idyourcode;
    }

    public void setIdyourcode(int idyourcode) {
        this.idyourcode = idyourcode;
    }
}
