package com.soldaro.scrolltemplate.util;

/**
 * One entry of a feed; an element the entry lacks reads as "".
 */
public class RSSItem {
    /**
     * The "" defaults spare callers a null check, and getValue also returns "" for an element the
     * entry lacks.
     */
    public String title = "";
    public String link = "";
    public String pubdate = "";
    public String description = "";
    public String guid = "";
}
