/*
 * Holds typed references to the views of the fragment_dialog_opml_import layout, so callers need
 * not look each one up by id. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up all ten child views in a fixed order, and the private constructor runs only once every lookup
 * has succeeded, so every public field of a returned instance is non-null. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class FragmentDialogOpmlImportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same view object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ScrollView messageScrollview;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ProgressBar opmlImportProgress;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout titleWrapper;

  @NonNull
  public final TextView tvAbsoluteProgress;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * exists in the layout before this runs.
   */
  private FragmentDialogOpmlImportBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalDivider, @NonNull ScrollView messageScrollview,
      @NonNull AppCompatButton okButton, @NonNull ProgressBar opmlImportProgress,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout titleWrapper,
      @NonNull TextView tvAbsoluteProgress, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.messageScrollview = messageScrollview;
    this.okButton = okButton;
    this.opmlImportProgress = opmlImportProgress;
    this.progressView = progressView;
    this.titleWrapper = titleWrapper;
    this.tvAbsoluteProgress = tvAbsoluteProgress;
    this.tvMenuTitle = tvMenuTitle;
    this.tvMessage = tvMessage;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOpmlImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOpmlImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because with true LayoutInflater would
    // return parent instead of the layout root, and bind needs the root. Parent still supplies the
    // layout params for the root here.
    View root = inflater.inflate(R.layout.fragment_dialog_opml_import, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOpmlImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id first and breaks out of this labelled block on the first null.
    // The code after the block therefore knows exactly which view was missing. Lookups run in the
    // order listed, so only the first absent view is reported.
    missingId: {
      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.message_scrollview;
      ScrollView messageScrollview = ViewBindings.findChildViewById(rootView, id);
      if (messageScrollview == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.opmlImportProgress;
      ProgressBar opmlImportProgress = ViewBindings.findChildViewById(rootView, id);
      if (opmlImportProgress == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      RelativeLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_absolute_progress;
      TextView tvAbsoluteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsoluteProgress == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDialogOpmlImportBinding((LinearLayout) rootView, horizontalDivider,
          messageScrollview, okButton, opmlImportProgress, progressView, titleWrapper,
          tvAbsoluteProgress, tvMenuTitle, tvMessage, tvPercentage);
    }
    // Turns the numeric id into its resource name. For example, a missing ok_button yields a
    // message ending in the app package followed by ":id/ok_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
