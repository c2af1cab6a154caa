/*
 * Binds the expandable feed list and the header views (URL and user labels, logo and its progress
 * view) of a NewsReaderListFragment under the given root. All lookups are required, so a missing
 * id fails at bind time. unbind clears the fields once; a second call throws.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsReaderListFragment_ViewBinding implements Unbinder {
  private NewsReaderListFragment target;

  @UiThread
  public NewsReaderListFragment_ViewBinding(NewsReaderListFragment target, View source) {
    this.target = target;

    target.eListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'eListView'", ExpandableListView.class);
    target.urlTextView = Utils.findRequiredViewAsType(source, R.id.urlTextView, "field 'urlTextView'", TextView.class);
    target.userTextView = Utils.findRequiredViewAsType(source, R.id.userTextView, "field 'userTextView'", TextView.class);
    // Typed only as ViewGroup, so any container layout with this id fits the field.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ViewGroup.class);
    target.headerLogo = Utils.findRequiredViewAsType(source, R.id.header_logo, "field 'headerLogo'", ImageView.class);
    // Kept as a plain View without a type check.
    target.headerLogoProgress = Utils.findRequiredView(source, R.id.header_logo_progress, "field 'headerLogoProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsReaderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind fail at the null check.
    this.target = null;

    target.eListView = null;
    target.urlTextView = null;
    target.userTextView = null;
    target.headerView = null;
    target.headerLogo = null;
    target.headerLogoProgress = null;
  }
}
