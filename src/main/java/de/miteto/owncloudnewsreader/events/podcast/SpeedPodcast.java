/*
 * Wraps one public, mutable float speed value supplied at construction.
 */
package de.miteto.owncloudnewsreader.events.podcast;

public class SpeedPodcast {
    public float playbackSpeed;

    public SpeedPodcast(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }
}
