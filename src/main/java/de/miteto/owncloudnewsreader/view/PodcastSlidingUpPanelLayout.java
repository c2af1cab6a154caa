package de.miteto.owncloudnewsreader.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The sliding panel that holds the podcast player below the screen's content.
 */
public class PodcastSlidingUpPanelLayout extends SlidingUpPanelLayout {

    public PodcastSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
