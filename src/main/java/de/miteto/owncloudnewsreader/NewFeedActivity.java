/*
 * Adds a feed by URL to a chosen folder, and imports or exports subscriptions as OPML. The folder
 * spinner lists a "no folder" entry followed by the local folders in mFolders order, and that
 * order is how a spinner position is mapped back to a folder id. Import parses a picked document
 * and hands the result to an import dialog. Export fetches folders and feeds from the server on a
 * background thread and writes them to a newly created document. Both document pickers come back
 * through onActivityResult, told apart by their request codes.
 */
package de.miteto.owncloudnewsreader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.JsonObject;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.OpmlExport;
import de.miteto.owncloudnewsreader.helper.OpmlXmlParser;
import de.miteto.owncloudnewsreader.helper.ServerCall;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

public class NewFeedActivity extends AppCompatActivity {

    private static final int REQUEST_IMPORT = 1;
    private static final int REQUEST_EXPORT = 2;

    @BindView(R.id.et_feed_url) EditText mFeedUrlView;
    @BindView(R.id.sp_folder) Spinner mFolderView;
    @BindView(R.id.btn_addFeed) Button mAddFeedButton;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.new_feed_progress) View mProgressView;
    @BindView(R.id.new_feed_form) View mLoginFormView;

    @Inject ApiProvider mApi;

    private DatabaseConnectionOrm mDb;
    private List<Folder> mFolders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) getApplication()).getAppComponent().injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_feed);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        mDb = new DatabaseConnectionOrm(this);
        // mFolders keeps the same order as the spinner entries after the first one, which
        // btnAddFeedClick relies on.
        mFolders = mDb.getListOfFolders();
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.no_folder));
        for (Folder folder : mFolders) {
            names.add(folder.getLabel());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFolderView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_addFeed)
    public void btnAddFeedClick() {
        String url = mFeedUrlView.getText().toString().trim();
        if (url.isEmpty()) {
            mFeedUrlView.setError(getString(R.string.error_field_required));
            return;
        }
        int position = mFolderView.getSelectedItemPosition();
        Map<String, Object> body = new HashMap<>();
        body.put("url", url);
        // Spinner position 0 is "no folder" and sends 0. A position p > 0 sends the id of
        // mFolders.get(p - 1), so position 2 gives the second stored folder.
        body.put("folderId", position > 0 ? mFolders.get(position - 1).getId() : 0);
        // The form is hidden behind the progress view until the reply, so the feed cannot be sent
        // twice.
        showProgress(true);
        ServerCall.run(mApi.getAPI().createFeed(body),
                feeds -> mDb.getDaoSession().getFeedDao().insertOrReplaceInTx(feeds),
                status -> {
                    if (ServerCall.ok(status)) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On failure the form comes back with the server's message on the URL
                        // field.
                        showProgress(false);
                        mFeedUrlView.setError(ServerCall.message(this, status));
                    }
                });
    }

    private void showProgress(boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_import_opml)
    public void importOpml() {
        // Any MIME type can be picked; the content is only checked when it is parsed.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*");
        startActivityForResult(intent, REQUEST_IMPORT);
    }

    @OnClick(R.id.btn_export_opml)
    public void exportOpml() {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/x-opml")
                .putExtra(Intent.EXTRA_TITLE, "subscriptions.opml");
        startActivityForResult(intent, REQUEST_EXPORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without a document URI, does nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == REQUEST_IMPORT) {
            importFrom(data.getData());
        } else if (requestCode == REQUEST_EXPORT) {
            exportTo(data.getData());
        }
    }

    private void importFrom(Uri uri) {
        LinkedHashMap<String, ArrayList<String>> opml;
        // The stream is closed by try-with-resources, and any exception thrown while opening or
        // parsing shows the invalid-OPML message.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            opml = OpmlXmlParser.parse(in);
        } catch (Exception e) {
            Toast.makeText(this, R.string.opml_invalid, Toast.LENGTH_LONG).show();
            return;
        }
        NewsReaderOPMLImportDialogFragment dialog = NewsReaderOPMLImportDialogFragment.newInstance(opml);
        // mApi is set on the dialog through the injector's static method before the dialog is
        // shown.
        NewsReaderOPMLImportDialogFragment_MembersInjector.injectMApi(dialog, mApi);
        dialog.show(getSupportFragmentManager(), "opml_import");
    }

    private void exportTo(Uri uri) {
        // A handler on the main looper, because the toast is posted from the background thread
        // once the result is known.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int message = writeOpml(uri) ? R.string.opml_exported : R.string.opml_export_failed;
            main.post(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        }).start();
    }

    /** Writes the server's folders and feeds (the feed URLs are only known there). */
    private boolean writeOpml(Uri uri) {
        try {
            // Blocking execute() calls; writeOpml is only called from the thread started in
            // exportTo.
            List<Folder> folders = mApi.getAPI().folders().execute().body();
            JsonObject feeds = mApi.getAPI().feedsJson().execute().body();
            // A missing body, as with an unsuccessful response, counts as a failed export and
            // nothing is written.
            if (folders == null || feeds == null) {
                return false;
            }
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                // Only the "feeds" array of the feed response is passed on.
                OpmlExport.write(out, folders, feeds.getAsJsonArray("feeds"));
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
