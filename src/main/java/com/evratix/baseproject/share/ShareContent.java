/*
 * A mutable holder with a getter and setter per field; every field is null until set. An image is
 * held either as a string or as a decoded Bitmap.
 */
package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What is shared: a title, a text, a link and an image (a bitmap or an image URL).
 */
public class ShareContent {
    /**
     * The chooser share uses this as the intent's subject and as the chooser's title.
     */
    private String title;
    private String content;
    private String url;
    private String image;
    private Bitmap bitmap;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
