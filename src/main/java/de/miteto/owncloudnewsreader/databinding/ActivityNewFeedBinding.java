/*
 * Binds the new feed layout to typed fields: three MaterialButtons, an EditText, a Spinner, a
 * ProgressBar, a ScrollView and a LinearLayout container, plus a nested binding for the toolbar.
 * inflate creates the tree from R.layout.activity_new_feed and passes its root to bind. bind looks
 * up each child id in turn and throws a NullPointerException naming the first one not found. The
 * toolbar child is wrapped in its own ToolbarLayoutBinding, so its inner views are reached through
 * toolbarLayout.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.miteto.owncloudnewsreader.R;

public final class ActivityNewFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAddFeed;

  @NonNull
  public final MaterialButton btnExportOpml;

  @NonNull
  public final MaterialButton btnImportOpml;

  @NonNull
  public final EditText etFeedUrl;

  @NonNull
  public final ScrollView feedForm;

  @NonNull
  public final LinearLayout newFeedForm;

  @NonNull
  public final ProgressBar newFeedProgress;

  @NonNull
  public final Spinner spFolder;

  /**
   * A binding object, not a View; the toolbar view itself is the root of this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityNewFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddFeed, @NonNull MaterialButton btnExportOpml,
      @NonNull MaterialButton btnImportOpml, @NonNull EditText etFeedUrl,
      @NonNull ScrollView feedForm, @NonNull LinearLayout newFeedForm,
      @NonNull ProgressBar newFeedProgress, @NonNull Spinner spFolder,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnAddFeed = btnAddFeed;
    this.btnExportOpml = btnExportOpml;
    this.btnImportOpml = btnImportOpml;
    this.etFeedUrl = etFeedUrl;
    this.feedForm = feedForm;
    this.newFeedForm = newFeedForm;
    this.newFeedProgress = newFeedProgress;
    this.spFolder = spFolder;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflate would otherwise return the parent rather than the
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_new_feed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id set to the failing view's id; the constructor call at the
    // end returns only if every lookup succeeded.
    missingId: {
      id = R.id.btn_addFeed;
      MaterialButton btnAddFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeed == null) {
        break missingId;
      }

      id = R.id.btn_export_opml;
      MaterialButton btnExportOpml = ViewBindings.findChildViewById(rootView, id);
      if (btnExportOpml == null) {
        break missingId;
      }

      id = R.id.btn_import_opml;
      MaterialButton btnImportOpml = ViewBindings.findChildViewById(rootView, id);
      if (btnImportOpml == null) {
        break missingId;
      }

      id = R.id.et_feed_url;
      EditText etFeedUrl = ViewBindings.findChildViewById(rootView, id);
      if (etFeedUrl == null) {
        break missingId;
      }

      id = R.id.feed_form;
      ScrollView feedForm = ViewBindings.findChildViewById(rootView, id);
      if (feedForm == null) {
        break missingId;
      }

      id = R.id.new_feed_form;
      LinearLayout newFeedForm = ViewBindings.findChildViewById(rootView, id);
      if (newFeedForm == null) {
        break missingId;
      }

      id = R.id.new_feed_progress;
      ProgressBar newFeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (newFeedProgress == null) {
        break missingId;
      }

      id = R.id.sp_folder;
      Spinner spFolder = ViewBindings.findChildViewById(rootView, id);
      if (spFolder == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View, then handed to ToolbarLayoutBinding.bind, which binds the toolbar's
      // own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewFeedBinding((CoordinatorLayout) rootView, btnAddFeed, btnExportOpml,
          btnImportOpml, etFeedUrl, feedForm, newFeedForm, newFeedProgress, spFolder,
          binding_toolbarLayout);
    }
    // Converts the numeric id into its package:id/entry name, so the message names the view that
    // is absent, for example the id of the folder spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
