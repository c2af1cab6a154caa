/*
 * Serializes folders and the server's feed JSON into an OPML 2.0 document. Each folder becomes an
 * outline that holds its feeds, and feeds with no folder follow at the top level of body. The
 * whole feed list is scanned once per folder and once more for top-level feeds, so feeds must be
 * iterable more than once.
 */
package de.miteto.owncloudnewsreader.helper;

import android.util.Xml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import de.miteto.owncloudnewsreader.database.model.Folder;

/** Writes folders and feeds as an OPML file. */
public final class OpmlExport {

    private OpmlExport() {
    }

    /** feeds: the server's feed objects (title, url, link, folderId; folderId 0 for none). */
    public static void write(OutputStream out, List<Folder> folders, Iterable<JsonElement> feeds)
            throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.startTag(null, "opml").attribute(null, "version", "2.0");
        xml.startTag(null, "head").startTag(null, "title").text("Subscriptions").endTag(null, "title")
                .endTag(null, "head");
        xml.startTag(null, "body");
        for (Folder folder : folders) {
            xml.startTag(null, "outline").attribute(null, "text", folder.getLabel())
                    .attribute(null, "title", folder.getLabel());
            // Feeds are matched to folders by id, so a feed whose folderId is 7 appears only if
            // the list has a folder with id 7.
            writeFeeds(xml, feeds, folder.getId());
            xml.endTag(null, "outline");
        }
        writeFeeds(xml, feeds, 0);
        xml.endTag(null, "body").endTag(null, "opml");
        xml.endDocument();
        // Flushing pushes the buffered XML into out; the stream is left open for the caller to
        // close.
        xml.flush();
    }

    private static void writeFeeds(XmlSerializer xml, Iterable<JsonElement> feeds, long folderId)
            throws IOException {
        for (JsonElement element : feeds) {
            JsonObject feed = element.getAsJsonObject();
            JsonElement folder = feed.get("folderId");
            // A missing or JSON-null folderId counts as 0, so such feeds are written by the final
            // top-level pass.
            if ((folder == null || folder.isJsonNull() ? 0 : folder.getAsLong()) != folderId) {
                continue;
            }
            String title = text(feed, "title");
            xml.startTag(null, "outline").attribute(null, "text", title).attribute(null, "title", title)
                    .attribute(null, "type", "rss").attribute(null, "xmlUrl", text(feed, "url"))
                    .attribute(null, "htmlUrl", text(feed, "link")).endTag(null, "outline");
        }
    }

    /**
     * Missing or null keys become an empty string, so every attribute is written, empty when
     * absent.
     */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
