/*
 * Looks up the views a NewFeedActivity uses to add a feed, and wires three click handlers to its
 * methods. The views are found by id under the given root, and missing ones raise an error through
 * ButterKnife's required lookups. The three clickable views are kept here so unbind can detach
 * their listeners after the activity's fields are nulled. A second unbind throws.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewFeedActivity_ViewBinding implements Unbinder {
  private NewFeedActivity target;

  private View addFeedButtonView;

  private View importOpmlView;

  private View exportOpmlView;

  @UiThread
  public NewFeedActivity_ViewBinding(NewFeedActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFeedActivity_ViewBinding(final NewFeedActivity target, View source) {
    this.target = target;

    View view;
    target.mFeedUrlView = Utils.findRequiredViewAsType(source, R.id.et_feed_url, "field 'mFeedUrlView'", EditText.class);
    target.mFolderView = Utils.findRequiredViewAsType(source, R.id.sp_folder, "field 'mFolderView'", Spinner.class);
    // mProgressView and mLoginFormView are stored as plain View with no type check, so any view
    // type with these ids is accepted.
    target.mProgressView = Utils.findRequiredView(source, R.id.new_feed_progress, "field 'mProgressView'");
    target.mLoginFormView = Utils.findRequiredView(source, R.id.new_feed_form, "field 'mLoginFormView'");
    // A single lookup provides both the mAddFeedButton field, after a cast to Button, and the view
    // whose clicks call btnAddFeedClick.
    view = Utils.findRequiredView(source, R.id.btn_addFeed, "field 'mAddFeedButton' and method 'btnAddFeedClick'");
    target.mAddFeedButton = Utils.castView(view, R.id.btn_addFeed, "field 'mAddFeedButton'", Button.class);
    addFeedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddFeedClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The import and export OPML views get only handlers, so importOpmlView and exportOpmlView are
    // the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.btn_import_opml, "method 'importOpml'");
    importOpmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importOpml();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_opml, "method 'exportOpml'");
    exportOpmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportOpml();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check.
    this.target = null;

    target.mFeedUrlView = null;
    target.mFolderView = null;
    target.mProgressView = null;
    target.mLoginFormView = null;
    target.mAddFeedButton = null;
    target.toolbar = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    addFeedButtonView.setOnClickListener(null);
    addFeedButtonView = null;
    importOpmlView.setOnClickListener(null);
    importOpmlView = null;
    exportOpmlView.setOnClickListener(null);
    exportOpmlView = null;
  }
}
