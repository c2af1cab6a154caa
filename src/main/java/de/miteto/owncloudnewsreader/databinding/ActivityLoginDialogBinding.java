/*
 * Binds the views of the login dialog layout to typed final fields, so callers reach each widget
 * without their own id lookups. inflate builds the view tree from R.layout.activity_login_dialog
 * and passes the root to bind, which looks up each child by id and constructs the binding only
 * when every one is found. A missing view makes bind throw a NullPointerException naming the
 * absent resource. The layout's root is a ScrollView, and loginForm refers to that same root
 * object.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.miteto.owncloudnewsreader.R;

public final class ActivityLoginDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSingleSignOn;

  @NonNull
  public final CheckBox cbAllowAllSSLCertificates;

  @NonNull
  public final TextInputEditText edtOwncloudRootPath;

  @NonNull
  public final ImageView imgNextcloudLogo;

  @NonNull
  public final ImageView imgViewShowPassword;

  /**
   * Same object as rootView: bind casts the root instead of looking this view up by id.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final RelativeLayout oldLoginWrapper;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView tvManualLogin;

  @NonNull
  public final TextView tvManualLogin2;

  @NonNull
  public final TextInputLayout urlContainer;

  @NonNull
  public final TextInputEditText username;

  @NonNull
  public final TextInputLayout usernameContainer;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityLoginDialogBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSingleSignOn, @NonNull CheckBox cbAllowAllSSLCertificates,
      @NonNull TextInputEditText edtOwncloudRootPath, @NonNull ImageView imgNextcloudLogo,
      @NonNull ImageView imgViewShowPassword, @NonNull ScrollView loginForm,
      @NonNull RelativeLayout oldLoginWrapper, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordContainer, @NonNull TextView tvManualLogin,
      @NonNull TextView tvManualLogin2, @NonNull TextInputLayout urlContainer,
      @NonNull TextInputEditText username, @NonNull TextInputLayout usernameContainer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSingleSignOn = btnSingleSignOn;
    this.cbAllowAllSSLCertificates = cbAllowAllSSLCertificates;
    this.edtOwncloudRootPath = edtOwncloudRootPath;
    this.imgNextcloudLogo = imgNextcloudLogo;
    this.imgViewShowPassword = imgViewShowPassword;
    this.loginForm = loginForm;
    this.oldLoginWrapper = oldLoginWrapper;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.tvManualLogin = tvManualLogin;
    this.tvManualLogin2 = tvManualLogin2;
    this.urlContainer = urlContainer;
    this.username = username;
    this.usernameContainer = usernameContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would then return the
    // parent instead of the layout's root; attaching by hand below keeps bind working on the root
    // either way.
    View root = inflater.inflate(R.layout.activity_login_dialog, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent, otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id; success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSingleSignOn;
      MaterialButton btnSingleSignOn = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleSignOn == null) {
        break missingId;
      }

      id = R.id.cb_AllowAllSSLCertificates;
      CheckBox cbAllowAllSSLCertificates = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowAllSSLCertificates == null) {
        break missingId;
      }

      id = R.id.edt_owncloudRootPath;
      TextInputEditText edtOwncloudRootPath = ViewBindings.findChildViewById(rootView, id);
      if (edtOwncloudRootPath == null) {
        break missingId;
      }

      id = R.id.img_nextcloud_logo;
      ImageView imgNextcloudLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgNextcloudLogo == null) {
        break missingId;
      }

      id = R.id.imgView_ShowPassword;
      ImageView imgViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgViewShowPassword == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, and the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      ScrollView loginForm = (ScrollView) rootView;

      id = R.id.old_login_wrapper;
      RelativeLayout oldLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (oldLoginWrapper == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.tv_manual_login;
      TextView tvManualLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvManualLogin == null) {
        break missingId;
      }

      id = R.id.tv_manual_login2;
      TextView tvManualLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvManualLogin2 == null) {
        break missingId;
      }

      id = R.id.url_container;
      TextInputLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_container;
      TextInputLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as loginForm.
      return new ActivityLoginDialogBinding((ScrollView) rootView, btnLogin, btnSingleSignOn,
          cbAllowAllSSLCertificates, edtOwncloudRootPath, imgNextcloudLogo, imgViewShowPassword,
          loginForm, oldLoginWrapper, password, passwordContainer, tvManualLogin, tvManualLogin2,
          urlContainer, username, usernameContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // password field is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
