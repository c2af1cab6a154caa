package de.miteto.owncloudnewsreader.events.podcast;

/**
 * What the playback service plays, posted sticky while something is loaded (times in ms; duration
 * 0 while the media is still being prepared).
 */
public class PodcastState {
    public final String title;
    public final String favIconUrl;
    public final int position;
    public final int duration;
    public final boolean playing;
    public final float speed;

    public PodcastState(String title, String favIconUrl, int position, int duration, boolean playing, float speed) {
        this.title = title;
        this.favIconUrl = favIconUrl;
        this.position = position;
        this.duration = duration;
        this.playing = playing;
        this.speed = speed;
    }
}
