/*
 * Empty type with no state; only its class distinguishes instances.
 */
package de.miteto.owncloudnewsreader.events.podcast;

public class ExpandPodcastView {
}
