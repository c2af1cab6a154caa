package de.miteto.owncloudnewsreader.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that moves smoothly to each new progress value.
 */
public class AnimatingProgressBar extends ProgressBar {

    public AnimatingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressAnimated(int progress) {
        ObjectAnimator.ofInt(this, "progress", getProgress(), progress).setDuration(200).start();
    }
}
