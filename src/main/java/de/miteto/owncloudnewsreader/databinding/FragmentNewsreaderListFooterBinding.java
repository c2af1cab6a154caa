/*
 * Binds the fragment_newsreader_list_footer layout, a LinearLayout root containing one
 * NavigationView, through the same path as the other bindings: inflate, then bind.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import de.miteto.owncloudnewsreader.R;

public final class FragmentNewsreaderListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationView listfooterMenu;

  private FragmentNewsreaderListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationView listfooterMenu) {
    this.rootView = rootView;
    this.listfooterMenu = listfooterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsreaderListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsreaderListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back for bind; attaching by hand below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsreader_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsreaderListFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block exits early just when listfooterMenu is absent,
    // leaving id set to its id for the message below.
    missingId: {
      id = R.id.listfooterMenu;
      NavigationView listfooterMenu = ViewBindings.findChildViewById(rootView, id);
      if (listfooterMenu == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentNewsreaderListFooterBinding((LinearLayout) rootView, listfooterMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
