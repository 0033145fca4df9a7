/*
 * Opens the URL, parses the whole response as an XML document and turns each item element into an
 * RSSItem with its title, link, pubDate, description and guid. Any exception while opening,
 * reading or parsing is printed, and the method returns the entries built up to that point. That
 * list is empty when the parse itself fails.
 */
package com.soldaro.scrolltemplate.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a feed's {@code <item>} entries on the caller's thread.
 */
public class RSSParser {

    // An address that can't be read or parsed gives an empty list.
    public List<RSSItem> getRSSFeedItems(String rssUrl) {
        List<RSSItem> items = new ArrayList<RSSItem>();
        // try-with-resources closes the stream whether parsing succeeds or throws.
        try (InputStream in = new URL(rssUrl).openStream()) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName("item");
            for (int i = 0; i < nodes.getLength(); i++) {
                // getElementsByTagName returns only element nodes, so the cast holds.
                Element element = (Element) nodes.item(i);
                RSSItem item = new RSSItem();
                item.title = getValue(element, "title");
                item.link = getValue(element, "link");
                item.pubdate = getValue(element, "pubDate");
                item.description = getValue(element, "description");
                item.guid = getValue(element, "guid");
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    private String getValue(Element item, String tag) {
        // The search covers all descendants, not only direct children, and the first match in
        // document order wins. An absent tag gives "".
        NodeList nodes = item.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }
}
