package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import de.miteto.owncloudnewsreader.view.PodcastSlidingUpPanelLayout;
import javax.inject.Inject;

public class PodcastFragmentActivity extends AppCompatActivity {

    @BindView(R.id.sliding_layout) PodcastSlidingUpPanelLayout sliding_layout;

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;
    @Inject MemorizingTrustManager mMTM;
    @Inject PostDelayHandler mPostDelayHandler;

    @Override
    protected void onResume() {
        super.onResume();
        mMTM.bindDisplayActivity(this);
    }

    @Override
    protected void onPause() {
        mMTM.unbindDisplayActivity(this);
        super.onPause();
    }

    public void openMediaItem(RssItem item) {}
}
