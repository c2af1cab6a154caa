/*
 * Gson setup whose adapters turn the server's enveloped lists into model objects. Each list type
 * is read from the array under its key, and each element is mapped field by field, with defaults
 * for missing or null values. Retrofit uses GSON for every NewsAPI answer, so other types get
 * Gson's plain reflection.
 */
package de.miteto.owncloudnewsreader.reader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.RssItem;

/**
 * Maps the server's JSON answers into the database model.
 */
public final class NewsJson {

    /**
     * The adapters are bound to these exact generic types, so they apply to List<Folder>,
     * List<Feed> and List<RssItem> answers but not to other collection types.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<List<Folder>>() {}.getType(), list("folders", NewsJson::folder))
            .registerTypeAdapter(new TypeToken<List<Feed>>() {}.getType(), list("feeds", NewsJson::feed))
            .registerTypeAdapter(new TypeToken<List<RssItem>>() {}.getType(), list("items", NewsJson::item))
            .create();

    private NewsJson() {
    }

    private static <T> JsonDeserializer<List<T>> list(String key, Function<JsonObject, T> mapper) {
        return (json, typeOfT, context) -> {
            List<T> result = new ArrayList<>();
            // The envelope must be a JSON object. A missing key gives an empty list: {} read as
            // feeds yields no feeds.
            JsonArray array = json.getAsJsonObject().getAsJsonArray(key);
            if (array != null) {
                for (JsonElement e : array) {
                    result.add(mapper.apply(e.getAsJsonObject()));
                }
            }
            return result;
        };
    }

    static Folder folder(JsonObject o) {
        return new Folder(o.get("id").getAsLong(), string(o, "name"));
    }

    static Feed feed(JsonObject o) {
        Feed feed = new Feed();
        feed.setId(o.get("id").getAsLong());
        // A folderId of 0, or one that is absent, is stored as null, meaning no folder; 5 stays 5.
        long folderId = number(o, "folderId");
        feed.setFolderId(folderId == 0 ? null : folderId);
        feed.setFeedTitle(string(o, "title"));
        feed.setFaviconUrl(stringOrNull(o, "faviconLink"));
        feed.setLink(stringOrNull(o, "link"));
        return feed;
    }

    static RssItem item(JsonObject o) {
        RssItem item = new RssItem();
        // id and feedId are required: if either is absent, get returns null and getAsLong throws.
        item.setId(o.get("id").getAsLong());
        item.setFeedId(o.get("feedId").getAsLong());
        item.setLink(stringOrNull(o, "url"));
        item.setTitle(stringOrNull(o, "title"));
        item.setBody(stringOrNull(o, "body"));
        item.setAuthor(string(o, "author"));
        item.setGuid(string(o, "guid"));
        item.setGuidHash(string(o, "guidHash"));
        item.setFingerprint(string(o, "fingerprint"));
        // The server sends unread, so read is its negation, and a missing unread makes the item
        // read. The stored flags and their _temp copies all take the server's value.
        boolean read = !bool(o, "unread");
        boolean starred = bool(o, "starred");
        item.setRead(read);
        item.setRead_temp(read);
        item.setStarred(starred);
        item.setStarred_temp(starred);
        // Times arrive in seconds and are stored in milliseconds: 60 becomes 60000. A missing
        // value becomes 0, the epoch.
        item.setLastModified(new Date(number(o, "lastModified") * 1000));
        item.setPubDate(new Date(number(o, "pubDate") * 1000));
        item.setEnclosureLink(stringOrNull(o, "enclosureLink"));
        item.setEnclosureMime(stringOrNull(o, "enclosureMime"));
        item.setMediaThumbnail(stringOrNull(o, "mediaThumbnail"));
        item.setMediaDescription(stringOrNull(o, "mediaDescription"));
        item.setRtl(bool(o, "rtl"));
        return item;
    }

    private static String stringOrNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String string(JsonObject o, String key) {
        String s = stringOrNull(o, key);
        return s == null ? "" : s;
    }

    private static long number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
