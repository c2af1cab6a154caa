package de.miteto.owncloudnewsreader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import java.text.DateFormat;
import javax.inject.Inject;

public class NewsDetailFragment extends Fragment {

    private static final String ARG_ITEM_ID = "item_id";

    @BindView(R.id.webview) WebView mWebView;
    @BindView(R.id.progressBarLoading) ProgressBar mProgressBarLoading;
    @BindView(R.id.progressbar_webview) ProgressBar mProgressbarWebView;
    @BindView(R.id.tv_offline_version) TextView mTvOfflineVersion;

    @Inject SharedPreferences mPrefs;

    public static NewsDetailFragment newInstance(long itemId) {
        Bundle args = new Bundle();
        args.putLong(ARG_ITEM_ID, itemId);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        long itemId = requireArguments().getLong(ARG_ITEM_ID);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mProgressbarWebView.setProgress(progress);
                mProgressbarWebView.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                if (getActivity() instanceof NewsDetailActivity) {
                    ((NewsDetailActivity) getActivity()).updateProgress(itemId, progress);
                }
            }
        });

        // Without a network the page shows the stored copy only.
        NetworkInfo network = ((ConnectivityManager) requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        mTvOfflineVersion.setVisibility(network != null && network.isConnected() ? View.GONE : View.VISIBLE);

        mProgressBarLoading.setVisibility(View.VISIBLE);
        mProgressbarWebView.setVisibility(View.GONE);
        DatabaseConnectionOrm db = new DatabaseConnectionOrm(requireContext());
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RssItem item = db.getRssItemById(itemId);
            String html = buildHtml(item);
            main.post(() -> {
                if (isAdded()) {
                    mProgressBarLoading.setVisibility(View.GONE);
                    mWebView.loadDataWithBaseURL(item.getLink(), html, "text/html", "utf-8", null);
                }
            });
        }).start();
        return view;
    }

    private static String buildHtml(RssItem item) {
        String date = item.getPubDate() == null ? ""
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(item.getPubDate());
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img,video,iframe{max-width:100%;height:auto}</style></head><body>"
                + "<h2>" + TextUtils.htmlEncode(nonNull(item.getTitle())) + "</h2>"
                + "<p><small>" + TextUtils.htmlEncode(item.getFeed().getFeedTitle())
                + " · " + TextUtils.htmlEncode(item.getAuthor()) + " · " + date + "</small></p>"
                + nonNull(item.getBody()) + "</body></html>";
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
