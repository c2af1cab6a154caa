package de.miteto.owncloudnewsreader.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The drawer's expandable list of feeds and folders.
 */
public class BlockingExpandableListView extends ExpandableListView {

    public BlockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
