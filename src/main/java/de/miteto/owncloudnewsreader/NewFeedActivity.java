package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import butterknife.OnClick;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import javax.inject.Inject;

public class NewFeedActivity extends AppCompatActivity {

    @BindView(R.id.et_feed_url) EditText mFeedUrlView;
    @BindView(R.id.sp_folder) Spinner mFolderView;
    @BindView(R.id.btn_addFeed) Button mAddFeedButton;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.new_feed_progress) View mProgressView;
    @BindView(R.id.new_feed_form) View mLoginFormView;

    @Inject ApiProvider mApi;

    @OnClick(R.id.btn_addFeed)
    public void btnAddFeedClick() {
    }

    @OnClick(R.id.btn_import_opml)
    public void importOpml() {
    }

    @OnClick(R.id.btn_export_opml)
    public void exportOpml() {
    }

}
