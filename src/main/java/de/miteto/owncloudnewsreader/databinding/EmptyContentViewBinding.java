/*
 * Gives typed access to the empty_content_view layout, whose root is a TextView. inflate builds
 * the layout and passes it to bind, and bind casts the root and wraps it for getRoot.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.miteto.owncloudnewsreader.R;

/**
 * Typed view of empty_content_view: a TextView root with no child ids.
 */
public final class EmptyContentViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyContentViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout parameters, while the view is attached only on request.
    View root = inflater.inflate(R.layout.empty_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyContentViewBinding((TextView) rootView);
  }
}
