package de.miteto.owncloudnewsreader.database.model;

/**
 * An entity with an id (RssItem implements it through the schema; its id is a not-null long).
 */
public interface HasId<T> {
    long getId();
}
