package de.miteto.owncloudnewsreader.events;

/** Posted on EventBus's default bus when a sync starts. */
public class SyncStartedEvent {
}
