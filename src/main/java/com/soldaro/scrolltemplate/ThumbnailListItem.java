/*
 * Mutable holder for one list entry: subject name, link, image reference and publication date, all
 * plain strings set together by the constructor.
 */
package com.soldaro.scrolltemplate;

public class ThumbnailListItem {
    public String SubjectName;
    public String Link;
    public String Image;
    public String pubDate;

    public ThumbnailListItem(String SubjectName, String Link, String Image, String pubDate) {
        super();
        this.SubjectName = SubjectName;
        this.Link = Link;
        this.Image = Image;
        this.pubDate = pubDate;
    }

}
