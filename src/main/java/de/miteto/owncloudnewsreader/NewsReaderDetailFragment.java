package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import javax.inject.Inject;

public class NewsReaderDetailFragment extends Fragment {

    @BindView(R.id.pb_loading) ProgressBar pbLoading;
    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_no_items_available) View tvNoItemsAvailable;

    @Inject SharedPreferences mPrefs;
    @Inject public PostDelayHandler mPostDelayHandler;

}
