package de.miteto.owncloudnewsreader.events;

/** Posted on EventBus's default bus when the drawer's folders, feeds or counts changed. */
public class ReloadDrawerEvent {
}
