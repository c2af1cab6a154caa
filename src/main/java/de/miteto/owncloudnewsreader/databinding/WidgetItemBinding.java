/*
 * Binds the widget_item row layout: a LinearLayout root holding a read-state image inside its
 * wrapper, plus the feedAuthorSource, feedDatetime and feedTitle text views. inflate creates the
 * tree and passes its root to bind, which resolves five children in order and throws with the name
 * of the first missing one. The root itself doubles as widgetRowLayout, and every field is final
 * and non-null once an instance exists.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

@SuppressWarnings("ALL")
public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id, separately from its wrapper below; both must be present.
   */
  @NonNull
  public final ImageView cbLvItemRead;

  @NonNull
  public final RelativeLayout cbLvItemReadWrapper;

  @NonNull
  public final TextView feedAuthorSource;

  @NonNull
  public final TextView feedDatetime;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final LinearLayout widgetRowLayout;

  private WidgetItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbLvItemRead,
      @NonNull RelativeLayout cbLvItemReadWrapper, @NonNull TextView feedAuthorSource,
      @NonNull TextView feedDatetime, @NonNull TextView feedTitle,
      @NonNull LinearLayout widgetRowLayout) {
    this.rootView = rootView;
    this.cbLvItemRead = cbLvItemRead;
    this.cbLvItemReadWrapper = cbLvItemReadWrapper;
    this.feedAuthorSource = feedAuthorSource;
    this.feedDatetime = feedDatetime;
    this.feedTitle = feedTitle;
    this.widgetRowLayout = widgetRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attach false, the row root comes back rather
    // than the parent, and it is added by hand if requested.
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves id at that lookup; for example, a row with all views
    // except feed_datetime reports feed_datetime.
    missingId: {
      id = R.id.cb_lv_item_read;
      ImageView cbLvItemRead = ViewBindings.findChildViewById(rootView, id);
      if (cbLvItemRead == null) {
        break missingId;
      }

      id = R.id.cb_lv_item_read_wrapper;
      RelativeLayout cbLvItemReadWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cbLvItemReadWrapper == null) {
        break missingId;
      }

      id = R.id.feed_author_source;
      TextView feedAuthorSource = ViewBindings.findChildViewById(rootView, id);
      if (feedAuthorSource == null) {
        break missingId;
      }

      id = R.id.feed_datetime;
      TextView feedDatetime = ViewBindings.findChildViewById(rootView, id);
      if (feedDatetime == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      // Not looked up: the root is the row layout, so getRoot and widgetRowLayout return the same
      // view.
      LinearLayout widgetRowLayout = (LinearLayout) rootView;

      return new WidgetItemBinding((LinearLayout) rootView, cbLvItemRead, cbLvItemReadWrapper,
          feedAuthorSource, feedDatetime, feedTitle, widgetRowLayout);
    }
    // The message is built from the resource entry name rather than the int, so the log shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
