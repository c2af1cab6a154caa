/*
 * Binds RssItems to ViewHolders, with the layout resource id itself as the view type, so
 * onCreateViewHolder inflates the viewType directly. Calling setItems with another layout makes
 * RecyclerView build new holders in it. Row and podcast-button clicks go to the Listener with the
 * holder's position at click time.
 */
package de.miteto.owncloudnewsreader.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.helper.GlideRequests;

/**
 * The item list: one row layout (chosen by the feed list layout setting) for all rows.
 */
public class NewsListRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface Listener {
        void onItemClick(int position);

        void onPodcastClick(RssItem item);
    }

    private final GlideRequests mGlide;
    private final Listener mListener;
    /**
     * Kept by reference as given to setItems; getItems returns the same list.
     */
    private List<RssItem> mItems = new ArrayList<>();
    private int mLayout;

    public NewsListRecyclerAdapter(GlideRequests glide, Listener listener) {
        mGlide = glide;
        mListener = listener;
    }

    public void setItems(List<RssItem> items, int layout) {
        mItems = items;
        mLayout = layout;
        notifyDataSetChanged();
    }

    public List<RssItem> getItems() {
        return mItems;
    }

    @Override
    public int getItemViewType(int position) {
        // The same for every row, so all rows share the current layout.
        return mLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        // The position is read when clicked, not when bound, so it follows items that moved since
        // binding.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition()));
        // Passes the item itself rather than its position.
        holder.btnPlayPausePodcast.setOnClickListener(v -> mListener.onPodcastClick(mItems.get(holder.getAdapterPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mItems.get(position), mGlide);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
