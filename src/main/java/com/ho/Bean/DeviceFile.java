/*
 * Holds one image on the device as an original URI string, a thumbnail URI string and an
 * orientation value, each written through its own setter.
 */
package com.ho.Bean;

/**
 * 手机里的一张图片：原图 uri、缩略图 uri、旋转角度
 */
public class DeviceFile {

    private String originalUri;
    private String thumbnailUri;
    private int orientation;

    public String getOriginalUri() {
        return originalUri;
    }

    public void setOriginalUri(String originalUri) {
        this.originalUri = originalUri;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
