/*
 * Declares version 9 of the greenDAO database schema: the Folder, Feed, RssItem and
 * CurrentRssItemView entities, their columns and the relations between them. The constructor hands
 * useIndices to SchemaVersion, then adds the entities to the schema that getSchema() returns.
 * getVersionNumber reports 9 for this layout.
 */
package de.miteto.owncloudnewsreader.database.generator;

import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Property;
import de.greenrobot.daogenerator.Schema;

/**
 * Database Generator for Version 9 of Schema
 *
 * NOTE: After editing this file, re-run the database generator!
 */
public class Version9 extends SchemaVersion {
    public Version9(boolean useIndices) {
        super(useIndices);
        // Runs after super(), so the schema from the superclass exists before any entity is added
        // to it.
        addEntitysToSchema(getSchema());
    }

    private static void addEntitysToSchema(Schema schema) {
        Entity folder = schema.addEntity("Folder");

        folder.addIdProperty().notNull().getProperty();
        folder.addStringProperty("label").notNull();

        Entity feed = schema.addEntity("Feed");
        feed.addIdProperty().notNull().getProperty();
        // Unlike feedId on RssItem, folderId is not marked notNull, so a Feed row may have no
        // folder value.
        Property folderId = feed.addLongProperty("folderId").index().getProperty();
        feed.addStringProperty("feedTitle").notNull();
        feed.addStringProperty("faviconUrl");
        feed.addStringProperty("link");
        feed.addStringProperty("avgColour");
        feed.addStringProperty("notificationChannel");

        Entity rssItem = schema.addEntity("RssItem");
        rssItem.addIdProperty().notNull().getProperty();
        Property feedId = rssItem.addLongProperty("feedId").notNull().index().getProperty();
        rssItem.addStringProperty("link");
        rssItem.addStringProperty("title");
        rssItem.addStringProperty("body");
        rssItem.addBooleanProperty("read");
        rssItem.addBooleanProperty("starred");
        rssItem.addStringProperty("author").notNull();
        rssItem.addStringProperty("guid").notNull();
        rssItem.addStringProperty("guidHash").notNull();
        rssItem.addStringProperty("fingerprint").notNull();
        rssItem.addBooleanProperty("read_temp");
        rssItem.addBooleanProperty("starred_temp");
        rssItem.addDateProperty("lastModified");
        rssItem.addDateProperty("pubDate");
        rssItem.addStringProperty("enclosureLink");
        rssItem.addStringProperty("enclosureMime");
        rssItem.addStringProperty("mediaThumbnail");
        rssItem.addStringProperty("mediaDescription");
        rssItem.addBooleanProperty("rtl");

        // Each relation is declared from both ends on the same foreign key: folderId gives Feed
        // one Folder and Folder many Feeds, and feedId gives RssItem one Feed and Feed many
        // RssItems.
        feed.addToOne(folder, folderId);
        folder.addToMany(feed, folderId);
        feed.addToMany(rssItem, feedId);
        rssItem.addToOne(feed, feedId);

        // No relation is declared here, so rssItemId is a plain long column with no link to
        // RssItem.
        Entity currentRssItemView = schema.addEntity("CurrentRssItemView");
        currentRssItemView.addIdProperty().notNull();
        currentRssItemView.addLongProperty("rssItemId").notNull();

        // Only RssItem gets this interface; the generated class must then provide the methods
        // HasId<Long> declares.
        rssItem.implementsInterface("HasId<Long>");
    }

    @Override
    public int getVersionNumber() {
        // Must match the layout built in addEntitysToSchema; a changed schema needs a new version
        // class.
        return 9;
    }
}
