/*
 * Binds the toolbar of a SyncIntervalSelectorActivity into its field and clears it again on
 * unbind, which throws if called a second time.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SyncIntervalSelectorActivity_ViewBinding implements Unbinder {
  private SyncIntervalSelectorActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required toolbar lookup throws.
   */
  public SyncIntervalSelectorActivity_ViewBinding(SyncIntervalSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SyncIntervalSelectorActivity_ViewBinding(SyncIntervalSelectorActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SyncIntervalSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
