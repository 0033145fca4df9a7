package com.soldaro.scrolltemplate.dataholders;

/**
 * One carousel icon: the name shown under it, the image it loads and the description that a tap
 * passes on.
 */
public class ImageIconDetails {
    /**
     * The fields are final, so an icon never changes once built. The constructor checks nothing,
     * so any field may be null.
     */
    private final String name;
    private final String imageUrl;
    private final String description;

    public ImageIconDetails(String name, String imageUrl, String description) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }
}
