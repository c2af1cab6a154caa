/*
 * Finds the web view, two progress bars and offline-version label of a NewsDetailFragment under
 * the given root and stores them in its fields. unbind nulls them again and throws if called
 * twice. There is no window-based constructor, so the caller must pass the fragment's inflated
 * view as the root.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mProgressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'mProgressBarLoading'", ProgressBar.class);
    target.mProgressbarWebView = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'mProgressbarWebView'", ProgressBar.class);
    target.mTvOfflineVersion = Utils.findRequiredViewAsType(source, R.id.tv_offline_version, "field 'mTvOfflineVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind fail at the check above.
    this.target = null;

    target.mWebView = null;
    target.mProgressBarLoading = null;
    target.mProgressbarWebView = null;
    target.mTvOfflineVersion = null;
  }
}
