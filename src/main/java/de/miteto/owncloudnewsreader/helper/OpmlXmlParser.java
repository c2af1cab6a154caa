package de.miteto.owncloudnewsreader.helper;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;

/** Reads the subscriptions of an OPML file. */
public final class OpmlXmlParser {

    private OpmlXmlParser() {
    }

    /**
     * Maps each folder name ("" for none) to the feed URLs in it. An outline with xmlUrl is a feed
     * in the folder of the outline around it; any other outline is a folder.
     */
    public static LinkedHashMap<String, ArrayList<String>> parse(InputStream in)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        parser.nextTag();
        if (!"opml".equals(parser.getName())) {
            throw new XmlPullParserException("not an OPML file");
        }
        LinkedHashMap<String, ArrayList<String>> folders = new LinkedHashMap<>();
        folders.put("", new ArrayList<>());
        Deque<String> open = new ArrayDeque<>(); // the open outlines: folder names, "" for feeds
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG && "outline".equals(parser.getName())) {
                open.pop();
            } else if (event == XmlPullParser.START_TAG && "outline".equals(parser.getName())) {
                String url = parser.getAttributeValue(null, "xmlUrl");
                if (url != null) {
                    folders.get(open.isEmpty() ? "" : open.peek()).add(url);
                    open.push("");
                } else {
                    String name = parser.getAttributeValue(null, "text");
                    if (name == null) {
                        name = parser.getAttributeValue(null, "title");
                    }
                    name = name == null ? "" : name;
                    if (!folders.containsKey(name)) {
                        folders.put(name, new ArrayList<>());
                    }
                    open.push(name);
                }
            }
        }
        return folders;
    }
}
