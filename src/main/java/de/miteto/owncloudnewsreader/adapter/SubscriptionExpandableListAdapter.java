/*
 * Shows a list of Entry groups, each possibly with child entries, in an ExpandableListView. Group
 * rows choose their icon by listType, a favicon for feeds and a fixed drawable otherwise, and show
 * the expand indicator only when the group has children. Child rows always load a favicon.
 * setGroups replaces the whole list, and the adapter keeps the list view so the indicator can
 * expand or collapse its group.
 */
package de.miteto.owncloudnewsreader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.databinding.SubscriptionListItemBinding;
import de.miteto.owncloudnewsreader.databinding.SubscriptionListSubItemBinding;
import de.miteto.owncloudnewsreader.helper.GlideRequests;

/**
 * The drawer's entries: "all unread" and "starred", folders (expandable to their feeds) and feeds
 * without a folder, each with its count.
 */
public class SubscriptionExpandableListAdapter extends BaseExpandableListAdapter {

    /** One drawer entry; listType is one of DatabaseConnectionOrm.LIST_*. */
    public static class Entry {
        public final int listType;
        public final long id;
        public final String title;
        public final String iconUrl;
        public final long count;
        /**
         * A group's child entries; left empty, the group shows no expand indicator.
         */
        public final List<Entry> children = new ArrayList<>();

        public Entry(int listType, long id, String title, String iconUrl, long count) {
            this.listType = listType;
            this.id = id;
            this.title = title;
            this.iconUrl = iconUrl;
            this.count = count;
        }
    }

    private final GlideRequests mGlide;
    private final ExpandableListView mListView;
    private List<Entry> mGroups = new ArrayList<>();

    public SubscriptionExpandableListAdapter(GlideRequests glide, ExpandableListView listView) {
        mGlide = glide;
        mListView = listView;
    }

    public void setGroups(List<Entry> groups) {
        mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mGroups.get(groupPosition).children.size();
    }

    @Override
    public Entry getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public Entry getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Folders and feeds have ids of their own: the list type tells them apart.
        Entry entry = getGroup(groupPosition);
        // For example, id 5 with listType 1 gives 21 and with listType 2 gives 22; results stay
        // distinct while listType is between 0 and 3.
        return entry.id * 4 + entry.listType;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the entry's own id, unchanged.
        return getChild(groupPosition, childPosition).id;
    }

    @Override
    public boolean hasStableIds() {
        // Holds for the ids above.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SubscriptionListItemBinding binding = convertView == null
                ? SubscriptionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : SubscriptionListItemBinding.bind(convertView);
        Entry entry = getGroup(groupPosition);
        binding.summary.setText(entry.title);
        // A count of 0 shows no number.
        binding.tVFeedsCount.setText(entry.count > 0 ? String.valueOf(entry.count) : "");
        if (entry.listType == DatabaseConnectionOrm.LIST_FEED) {
            loadIcon(binding.imgViewFavicon, entry.iconUrl);
        } else {
            // Cancels a Glide load still pending for a recycled row, so a late favicon can't
            // replace the fixed icon.
            mGlide.clear(binding.imgViewFavicon);
            // Any listType other than feed, all unread or starred, folders among them, gets the
            // folder icon.
            binding.imgViewFavicon.setImageResource(
                    entry.listType == DatabaseConnectionOrm.LIST_ALL_UNREAD ? R.drawable.ic_eye
                    : entry.listType == DatabaseConnectionOrm.LIST_STARRED ? R.drawable.ic_star
                    : R.drawable.ic_folder);
        }
        binding.imgViewExpandableIndicator.setVisibility(entry.children.isEmpty() ? View.GONE : View.VISIBLE);
        binding.imgViewExpandableIndicator.setImageResource(isExpanded ? R.drawable.ic_collapse : R.drawable.ic_expand);
        // The listener keeps this bind's isExpanded and groupPosition; getGroupView runs again
        // after the group changes, so the next click sees the new state.
        binding.imgViewExpandableIndicator.setOnClickListener(v -> {
            if (isExpanded) {
                mListView.collapseGroup(groupPosition);
            } else {
                mListView.expandGroup(groupPosition);
            }
        });
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SubscriptionListSubItemBinding binding = convertView == null
                ? SubscriptionListSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : SubscriptionListSubItemBinding.bind(convertView);
        Entry entry = getChild(groupPosition, childPosition);
        binding.summary.setText(entry.title);
        binding.tvUnreadCount.setText(entry.count > 0 ? String.valueOf(entry.count) : "");
        loadIcon(binding.iVFavicon, entry.iconUrl);
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private void loadIcon(ImageView view, String url) {
        // The feed icon shows until the favicon has loaded, or when it can't be loaded.
        mGlide.load(url).placeholder(R.drawable.ic_feed).into(view);
    }
}
