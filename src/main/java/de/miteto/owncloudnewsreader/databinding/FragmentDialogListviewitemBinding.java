/*
 * Wraps a layout whose root is itself a TextView, so the binding holds that one view twice, as the
 * root and as text1.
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

public final class FragmentDialogListviewitemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private FragmentDialogListviewitemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogListviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build parent-typed LayoutParams;
    // attachment happens only through the flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_listviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no lookup by id: rootView itself is cast to TextView, so a root of another type fails
   * with ClassCastException, and a null root fails with a NullPointerException naming rootView.
   */
  @NonNull
  public static FragmentDialogListviewitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text1 = (TextView) rootView;

    return new FragmentDialogListviewitemBinding((TextView) rootView, text1);
  }
}
