package de.miteto.owncloudnewsreader.events;

/** Posted on EventBus's default bus when a sync ends; errorMessage is null when it succeeded. */
public class SyncFinishedEvent {
    public final String errorMessage;

    public SyncFinishedEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
