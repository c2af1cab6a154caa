package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import javax.inject.Inject;

public class NewsDetailFragment extends Fragment {

    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.progressBarLoading) ProgressBar mProgressBarLoading;
    @BindView(R.id.progressbar_webview) ProgressBar mProgressbarWebView;
    @BindView(R.id.tv_offline_version) TextView mTvOfflineVersion;

    @Inject SharedPreferences mPrefs;

}
