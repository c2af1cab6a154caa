/*
 * Gives typed access to the four views of the fragment_news_detail layout (two progress bars, a
 * text view and a WebView) under a RelativeLayout root. Both inflate methods lead into bind, which
 * finds each child by id and builds an instance only when all four exist. Otherwise it throws,
 * naming the missing id by its resource name.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ProgressBar progressbarWebview;

  @NonNull
  public final TextView tvOfflineVersion;

  @NonNull
  public final WebView webview;

  private FragmentNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarLoading, @NonNull ProgressBar progressbarWebview,
      @NonNull TextView tvOfflineVersion, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
    this.progressbarWebview = progressbarWebview;
    this.tvOfflineVersion = tvOfflineVersion;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes are not
    // applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so this call returns the layout's
    // own root for bind rather than parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. A null result breaks out with id still holding the failing
    // id; for example, a missing webview is reported as id/webview only after the three earlier
    // views were found.
    missingId: {
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWebview == null) {
        break missingId;
      }

      id = R.id.tv_offline_version;
      TextView tvOfflineVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineVersion == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentNewsDetailBinding((RelativeLayout) rootView, progressBarLoading,
          progressbarWebview, tvOfflineVersion, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
