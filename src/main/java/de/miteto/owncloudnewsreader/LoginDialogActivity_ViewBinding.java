/*
 * Connects a LoginDialogActivity's layout to its view fields and click handlers, and undoes that
 * wiring when unbind is called. The two-argument constructor finds each view by resource id inside
 * the given root and stores it in the matching activity field. Three of those views also get a
 * DebouncingOnClickListener that forwards the click to an activity method. Those three views are
 * also kept in this object's own fields, so unbind can remove their listeners after the activity's
 * fields are cleared. unbind may run only once; a second call throws because target is already
 * null.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LoginDialogActivity_ViewBinding implements Unbinder {
  private LoginDialogActivity target;

  private View manualLoginView;

  private View singleSignOnButton;

  private View loginButton;

  @UiThread
  public LoginDialogActivity_ViewBinding(LoginDialogActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // window; this constructor only works once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDialogActivity_ViewBinding(final LoginDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mUsernameView = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mPasswordContainerView = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'mPasswordContainerView'", TextInputLayout.class);
    target.mOc_root_path_View = Utils.findRequiredViewAsType(source, R.id.edt_owncloudRootPath, "field 'mOc_root_path_View'", EditText.class);
    target.mCbDisableHostnameVerificationView = Utils.findRequiredViewAsType(source, R.id.cb_AllowAllSSLCertificates, "field 'mCbDisableHostnameVerificationView'", CheckBox.class);
    target.mImageViewShowPwd = Utils.findRequiredViewAsType(source, R.id.imgView_ShowPassword, "field 'mImageViewShowPwd'", ImageView.class);
    // The view is looked up once as a plain View and then cast for the field, so the same instance
    // serves both the field and the click handler. The description string names both uses so a
    // missing-id error reports both.
    view = Utils.findRequiredView(source, R.id.tv_manual_login, "field 'mTvManualLogin' and method 'manualLogin'");
    target.mTvManualLogin = Utils.castView(view, R.id.tv_manual_login, "field 'mTvManualLogin'", TextView.class);
    manualLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualLogin();
      }
    });
    target.mOldLoginWrapper = Utils.findRequiredViewAsType(source, R.id.old_login_wrapper, "field 'mOldLoginWrapper'", RelativeLayout.class);
    // The single sign-on and login buttons get only a click handler and no activity field, so
    // singleSignOnButton and loginButton hold the only references that unbind can use.
    view = Utils.findRequiredView(source, R.id.btnSingleSignOn, "method 'startSingleSignOn'");
    singleSignOnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSingleSignOn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'startManualLogin'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startManualLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else means a repeated unbind fails at the null check above
    // instead of clearing the fields a second time.
    this.target = null;

    target.mUsernameView = null;
    target.mPasswordView = null;
    target.mPasswordContainerView = null;
    target.mOc_root_path_View = null;
    target.mCbDisableHostnameVerificationView = null;
    target.mImageViewShowPwd = null;
    target.mTvManualLogin = null;
    target.mOldLoginWrapper = null;

    // Each listener is detached so the views stop holding the anonymous listeners, which capture
    // the activity.
    manualLoginView.setOnClickListener(null);
    manualLoginView = null;
    singleSignOnButton.setOnClickListener(null);
    singleSignOnButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
