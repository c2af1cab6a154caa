/*
 * Binds the fragment_newsreader_list layout: a RelativeLayout root holding a header
 * ConstraintLayout, an image view, a progress bar, an app-name text view and a
 * BlockingExpandableListView. Callers get an instance from inflate, which inflates the layout and
 * then runs bind, or they call bind on a root they inflated themselves. bind looks up the five
 * children in order and either returns a binding with every field set or throws, naming the first
 * missing id.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.ListView.BlockingExpandableListView;
import de.miteto.owncloudnewsreader.R;

public final class FragmentNewsreaderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final BlockingExpandableListView expandableListView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final ProgressBar headerLogoProgress;

  @NonNull
  public final ConstraintLayout headerView;

  private FragmentNewsreaderListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appName, @NonNull BlockingExpandableListView expandableListView,
      @NonNull ImageView headerLogo, @NonNull ProgressBar headerLogoProgress,
      @NonNull ConstraintLayout headerView) {
    this.rootView = rootView;
    this.appName = appName;
    this.expandableListView = expandableListView;
    this.headerLogo = headerLogo;
    this.headerLogoProgress = headerLogoProgress;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsreaderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's layout_ attributes have
    // no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsreaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root, not parent, is returned; parent is only
    // used for layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_newsreader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsreaderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves the block with id pointing at that view. For example, a missing
    // header_logo is reported even if header_view is also absent, because header_view is never
    // searched.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      BlockingExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_logo_progress;
      ProgressBar headerLogoProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoProgress == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentNewsreaderListBinding((RelativeLayout) rootView, appName, expandableListView,
          headerLogo, headerLogoProgress, headerView);
    }
    // Builds the message from the resource name of the id that failed, not from the view's field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
