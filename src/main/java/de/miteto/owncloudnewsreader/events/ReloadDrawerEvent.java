package de.miteto.owncloudnewsreader.events;

/** Posted on EventBus's default bus after folders or feeds changed here; the drawer reloads them. */
public class ReloadDrawerEvent {
}
