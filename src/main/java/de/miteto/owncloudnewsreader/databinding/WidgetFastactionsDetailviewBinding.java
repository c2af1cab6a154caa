/*
 * Binds the widget_fastactions_detailview layout: a RelativeLayout root with a collapse layout and
 * three image buttons for mark as read, open in browser and star. inflate builds the tree and
 * hands it to bind, which finds each child in a fixed order. The object is constructed only when
 * all four children exist, so the public fields are always non-null.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

@SuppressWarnings("ALL")
public final class WidgetFastactionsDetailviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout faCollapseLayout;

  @NonNull
  public final AppCompatImageButton faMarkAsRead;

  @NonNull
  public final AppCompatImageButton faOpenInBrowser;

  @NonNull
  public final AppCompatImageButton faStar;

  private WidgetFastactionsDetailviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout faCollapseLayout, @NonNull AppCompatImageButton faMarkAsRead,
      @NonNull AppCompatImageButton faOpenInBrowser, @NonNull AppCompatImageButton faStar) {
    this.rootView = rootView;
    this.faCollapseLayout = faCollapseLayout;
    this.faMarkAsRead = faMarkAsRead;
    this.faOpenInBrowser = faOpenInBrowser;
    this.faStar = faStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFastactionsDetailviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFastactionsDetailviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this panel's root. The parent only
    // provides layout params, and the view is added to it afterwards when requested.
    View root = inflater.inflate(R.layout.widget_fastactions_detailview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFastactionsDetailviewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error: with the collapse layout present but mark as read
    // absent, id is left at fa_mark_as_read, and that name is reported.
    missingId: {
      id = R.id.fa_collapse_layout;
      LinearLayout faCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (faCollapseLayout == null) {
        break missingId;
      }

      id = R.id.fa_mark_as_read;
      AppCompatImageButton faMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (faMarkAsRead == null) {
        break missingId;
      }

      id = R.id.fa_open_in_browser;
      AppCompatImageButton faOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (faOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.fa_star;
      AppCompatImageButton faStar = ViewBindings.findChildViewById(rootView, id);
      if (faStar == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing child is reported before a
      // wrong root type could surface.
      return new WidgetFastactionsDetailviewBinding((RelativeLayout) rootView, faCollapseLayout,
          faMarkAsRead, faOpenInBrowser, faStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
