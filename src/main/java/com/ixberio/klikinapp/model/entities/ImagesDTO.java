/*
 * Describes an image by its URL and format, with an optional set of thumbnails. The format can be
 * set but is never read here.
 */
package com.ixberio.klikinapp.model.entities;

public class ImagesDTO {

    private String url;
    private String format;
    /**
     * Null until set, so callers of getThumbnails must allow for a missing value.
     */
    private ThumbnailsDTO thumbnails;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public ThumbnailsDTO getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(ThumbnailsDTO thumbnails) {
        this.thumbnails = thumbnails;
    }
}
