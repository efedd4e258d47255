/*
 * Holds one video's id, title, thumbnail URL and description as plain mutable strings; each field
 * stays null until its setter runs, and the setters accept any value without checks.
 */
package com.elritra.virallite;

public class VideoItem {

    // Video fields, in the order of the ViralVideos columns
    private String id;
    private String title;
    private String thumbnailURL;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
