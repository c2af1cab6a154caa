package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.textfield.TextInputLayout;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import javax.inject.Inject;

public class LoginDialogActivity extends AppCompatActivity {

    @BindView(R.id.username) EditText mUsernameView;
    @BindView(R.id.password) EditText mPasswordView;
    @BindView(R.id.password_container) TextInputLayout mPasswordContainerView;
    @BindView(R.id.edt_owncloudRootPath) EditText mOc_root_path_View;
    @BindView(R.id.cb_AllowAllSSLCertificates) CheckBox mCbDisableHostnameVerificationView;
    @BindView(R.id.imgView_ShowPassword) ImageView mImageViewShowPwd;
    @BindView(R.id.tv_manual_login) TextView mTvManualLogin;
    @BindView(R.id.old_login_wrapper) RelativeLayout mOldLoginWrapper;

    @Inject ApiProvider mApi;
    @Inject SharedPreferences mPrefs;
    @Inject MemorizingTrustManager mMemorizingTrustManager;

    @OnClick(R.id.tv_manual_login)
    public void manualLogin() {
    }

    @OnClick(R.id.btnSingleSignOn)
    public void startSingleSignOn() {
    }

    @OnClick(R.id.btnLogin)
    public void startManualLogin() {
    }

}
