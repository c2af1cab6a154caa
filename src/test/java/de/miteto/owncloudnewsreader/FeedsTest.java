/*
 * Robolectric tests of feed and folder management against a local test server. They cover adding
 * feeds and folders, renaming, moving and removing them through their dialogs, and importing and
 * exporting OPML. Each test checks the server through a NewsAPI client, checks the local database,
 * and counts the ReloadDrawerEvents posted. The helpers folder and feed seed both places the way a
 * sync would. Background work is waited out with TestServer.await before asserting.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.DaoSession;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.events.ReloadDrawerEvent;
import de.miteto.owncloudnewsreader.reader.NewsAPI;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    /**
     * Site links of the sample feeds; folderOf finds a feed on the server by this link.
     */
    private static final String TECH = "https://example.org/tech", SCIENCE = "https://example.org/science";
    private TestServer server;
    private NewsAPI api;
    private DaoSession db;
    /**
     * Base URL under which the server serves the sample feed files. The name none.xml is used for
     * a file that can't be read as a feed.
     */
    private String samples;
    /**
     * Counts ReloadDrawerEvents; this test object is registered on the default bus only between
     * setUp and tearDown.
     */
    private int reloads;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(false);
        api = TestServer.api().getAPI();
        db = new DatabaseConnectionOrm(RuntimeEnvironment.getApplication()).getDaoSession();
        samples = server.server.rootUrl() + "/samples/";
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onReload(ReloadDrawerEvent event) {
        reloads++;
    }

    // folders and feeds on the server and here, as a sync leaves them
    private Folder folder(String name) throws Exception {
        // The server answers with a list holding the new folder, which is then stored locally
        // under the same id.
        Folder folder = api.createFolder(Map.of("name", name)).execute().body().get(0);
        db.getFolderDao().insert(folder);
        return folder;
    }

    /**
     * A folder id of 0 puts the feed at top level, which the server reports as a null folder, as
     * the SCIENCE checks show.
     */
    private long feed(String sample, long folderId) throws Exception {
        Feed feed = api.createFeed(Map.of("url", samples + sample, "folderId", folderId)).execute().body().get(0);
        db.getFeedDao().insert(feed);
        // Also stores the feed's items, so removing the feed must empty the item table.
        db.getRssItemDao().insertInTx(api.items(-1, 0, NewsAPI.TYPE_FEED, feed.getId(), true).execute().body());
        return feed.getId();
    }

    private static NewFeedActivity newFeedActivity() {
        return Robolectric.buildActivity(NewFeedActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the pending show transaction, so the dialog's view exists on
     * return.
     */
    private static <T extends DialogFragment> T show(T dialog) {
        dialog.show(newFeedActivity().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Clicks the list row at position, then the view with id button unless button is 0.
     */
    private static void click(DialogFragment dialog, int list, int position, int button) {
        ((ListView) dialog.requireView().findViewById(list)).performItemClick(null, position, position);
        if (button != 0) dialog.requireView().findViewById(button).performClick();
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /**
     * Returns the folder id of the server's feed whose link is site, or null for a top-level feed;
     * it fails when no feed has that link.
     */
    private static Long folderOf(NewsAPI api, String site) throws Exception {
        for (Feed feed : api.feeds().execute().body()) {
            if (feed.getLink().equals(site)) return feed.getFolderId();
        }
        throw new AssertionError(site);
    }

    @Test
    public void addFeed() throws Exception {
        Folder news = folder("News");
        NewFeedActivity activity = newFeedActivity();
        // An empty URL gives the required-field error and sends nothing to the server.
        activity.btnAddFeedClick();
        assertEquals(string(R.string.error_field_required), activity.mFeedUrlView.getError().toString());
        assertTrue(api.feeds().execute().body().isEmpty());

        // Position 1 picks News, the only folder, as the assertions below confirm.
        activity.mFolderView.setSelection(1);
        activity.mFeedUrlView.setText(samples + "tech.xml");
        activity.btnAddFeedClick();
        // Adding runs in the background; the activity finishes once the server has the feed.
        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(news.getId(), (long) folderOf(api, TECH));
        assertEquals(news.getId(), (long) db.getFeedDao().loadAll().get(0).getFolderId());

        // A fresh activity; the cases are a URL already added (exists) and a missing file
        // (unreadable).
        EditText url = newFeedActivity().mFeedUrlView;
        for (Object[] c : new Object[][] { { "tech.xml", R.string.error_exists }, { "none.xml", R.string.error_unreadable } }) {
            url.setText(samples + c[0]);
            // Cleared so the wait below sees only the error from this attempt.
            url.setError(null);
            ((NewFeedActivity) url.getContext()).btnAddFeedClick();
            TestServer.await(() -> url.getError() != null);
            assertEquals(string((int) c[1]), url.getError().toString());
        }
    }

    @Test
    public void feedOptionsRenameMoveAndRemove() throws Exception {
        Folder news = folder("News");
        long id = feed("tech.xml", 0);
        NewsReaderListDialogFragment renaming = show(NewsReaderListDialogFragment.newInstance(id, "Tech Notes", null));
        // Menu position 0 opens renaming, prefilled with the current title.
        click(renaming, R.id.lv_menu_list, 0, 0);
        assertEquals("Tech Notes", renaming.mFeedName.getText().toString());
        // A name of only a space counts as empty.
        renaming.mFeedName.setText(" ");
        renaming.mButtonRenameConfirm.performClick();
        assertEquals(string(R.string.error_field_required), renaming.mFeedName.getError().toString());
        renaming.mFeedName.setText("Renamed");
        renaming.mButtonRenameConfirm.performClick();
        // The dialog closes once the rename has reached the server.
        TestServer.await(() -> !renaming.isAdded());
        assertEquals("Renamed", api.feeds().execute().body().get(0).getFeedTitle());
        assertEquals("Renamed", db.getFeedDao().load(id).getFeedTitle());

        NewsReaderListDialogFragment moving = show(NewsReaderListDialogFragment.newInstance(id, "Renamed", null));
        // Menu position 2 opens the folder list, where position 1 is News.
        click(moving, R.id.lv_menu_list, 2, 0);
        click(moving, R.id.folder_list, 1, 0);
        TestServer.await(() -> !moving.isAdded());
        assertEquals(news.getId(), (long) folderOf(api, TECH));
        assertEquals(news.getId(), (long) db.getFeedDao().load(id).getFolderId());

        NewsReaderListDialogFragment removing = show(NewsReaderListDialogFragment.newInstance(id, "Renamed", null));
        // Menu position 1 asks for removal, confirmed with the remove button.
        click(removing, R.id.lv_menu_list, 1, R.id.button_remove_confirm);
        TestServer.await(() -> !removing.isAdded());
        assertTrue(api.feeds().execute().body().isEmpty());
        assertNull(db.getFeedDao().load(id));
        // The feed's items go with it.
        assertEquals(0, db.getRssItemDao().count());
        // One reload per change: rename, move and remove.
        assertEquals(3, reloads);
    }

    @Test
    public void folderOptionsRenameAndRemoveWithFeeds() throws Exception {
        Folder news = folder("News");
        long feedId = feed("tech.xml", news.getId());
        FolderOptionsDialogFragment renaming = show(FolderOptionsDialogFragment.newInstance(news.getId(), "News"));
        // Position 0 renames; the name field starts with the folder's label.
        click(renaming, R.id.lv_menu_list, 0, 0);
        EditText name = renaming.requireView().findViewById(R.id.renamefolder_foldername);
        assertEquals("News", name.getText().toString());
        name.setText("Tech");
        renaming.requireView().findViewById(R.id.button_rename_confirm).performClick();
        TestServer.await(() -> !renaming.isAdded());
        assertEquals("Tech", api.folders().execute().body().get(0).getLabel());
        assertEquals("Tech", db.getFolderDao().load(news.getId()).getLabel());

        FolderOptionsDialogFragment removing = show(FolderOptionsDialogFragment.newInstance(news.getId(), "Tech"));
        click(removing, R.id.lv_menu_list, 1, R.id.button_remove_confirm);
        TestServer.await(() -> !removing.isAdded());
        // Removing the folder also removed its feed on the server.
        assertTrue(api.feeds().execute().body().isEmpty());
        assertNull(db.getFolderDao().load(news.getId()));
        assertNull(db.getFeedDao().load(feedId));
        assertEquals(0, db.getRssItemDao().count());
        // One reload for the rename and one for the removal.
        assertEquals(2, reloads);
    }

    @Test
    public void addFolder() throws Exception {
        folder("News");
        AddFolderDialogFragment fragment = show(new AddFolderDialogFragment());
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        EditText name = dialog.findViewById(R.id.folder_name);
        // The same dialog stays open through every attempt below, so a refused name does not close
        // it.
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        assertEquals(string(R.string.error_field_required), name.getError().toString());

        name.setText("News");
        // Cleared so the wait sees only the duplicate-name error.
        name.setError(null);
        ok.performClick();
        TestServer.await(() -> name.getError() != null);
        assertEquals(string(R.string.error_exists), name.getError().toString());

        name.setText("Tech");
        ok.performClick();
        TestServer.await(() -> !fragment.isAdded());
        // The new folder comes second on the server, after News.
        assertEquals("Tech", api.folders().execute().body().get(1).getLabel());
        assertEquals(2, db.getFolderDao().count());
        // Only the successful add posts a reload.
        assertEquals(1, reloads);
    }

    /** Picks the file as the host's document picker would; returns the import dialog's view. */
    private static View importFile(NewFeedActivity activity, String opml) throws Exception {
        // Starts the document picker, which the test answers in place of a user.
        activity.importOpml();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // Any URI works as long as the content resolver has a stream for it; the hash keeps the
        // URIs of different texts apart.
        Uri uri = Uri.parse("content://documents/" + opml.hashCode());
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(opml.getBytes("UTF-8")));
        // Delivers the picked document as the picker's result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("opml_import");
        // No dialog means the file was refused before any import.
        if (dialog == null) return null;
        // The test takes an enabled OK button as the end of the import.
        TestServer.await(dialog.requireView().findViewById(R.id.ok_button)::isEnabled);
        return dialog.requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void importOpml() throws Exception {
        NewFeedActivity activity = newFeedActivity();
        // An RSS document is not OPML, so there is no dialog, only a toast.
        assertNull(importFile(activity, "<rss><channel/></rss>"));
        assertEquals(string(R.string.opml_invalid), ShadowToast.getTextOfLatestToast());

        // Created on the server only, so the import finds it already present.
        api.createFeed(Map.of("url", samples + "podcast.xml")).execute();
        // Four feeds: tech inside folder Tech, science at top level, podcast already on the
        // server, and a file that doesn't exist.
        View view = importFile(activity, "<opml version=\"2.0\"><body><outline text=\"Tech\"><outline text=\"t\" xmlUrl=\""
                + samples + "tech.xml\"/></outline><outline xmlUrl=\"" + samples + "science.xml\"/><outline xmlUrl=\""
                + samples + "podcast.xml\"/><outline xmlUrl=\"" + samples + "none.xml\"/></body></opml>");
        // Every outline counts as done, failed ones included, giving 4 of 4 and 100%.
        assertEquals("4/4", text(view, R.id.tv_absolute_progress));
        assertEquals("100%", text(view, R.id.tv_percentage));
        // One line per failed feed, in document order, each ending with a newline.
        assertEquals(string(R.string.opml_problem, samples + "podcast.xml", string(R.string.error_exists)) + "\n"
                + string(R.string.opml_problem, samples + "none.xml", string(R.string.error_unreadable)) + "\n",
                text(view, R.id.tv_message));
        Folder tech = api.folders().execute().body().get(0);
        assertEquals("Tech", tech.getLabel());
        assertEquals(tech.getId(), (long) folderOf(api, TECH));
        // The top-level outline becomes a feed with no folder.
        assertNull(folderOf(api, SCIENCE));

        // OK finishes the activity with RESULT_OK.
        view.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void exportOpmlAndImportIntoEmptyServer() throws Exception {
        Folder news = folder("News");
        feed("tech.xml", news.getId());
        feed("science.xml", 0);
        NewFeedActivity activity = newFeedActivity();
        // Asks for a document to create; the test supplies a stream that collects the output.
        activity.exportOpml();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        Uri uri = Uri.parse("content://documents/feeds.opml");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // The export runs in the background and ends with a toast.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(string(R.string.opml_exported), ShadowToast.getTextOfLatestToast());
        String opml = out.toString("UTF-8");
        // A folder becomes an outline wrapping its feeds' outlines. Each feed carries its title,
        // type rss, its feed URL and its site link.
        assertTrue(opml, opml.contains("<outline text=\"News\" title=\"News\"><outline text=\"Tech Notes\" title=\"Tech Notes\" "
                + "type=\"rss\" xmlUrl=\"" + samples + "tech.xml\" htmlUrl=\"" + TECH + "\" /></outline>"));

        // A second, empty server. The assertions below read the import from it through emptyApi,
        // so the import must reach this server.
        TestServer empty = TestServer.start(false);
        try {
            NewsAPI emptyApi = TestServer.api().getAPI();
            // The exported text is imported as if picked from the device.
            importFile(newFeedActivity(), opml);
            Folder folder = emptyApi.folders().execute().body().get(0);
            assertEquals("News", folder.getLabel());
            assertEquals(folder.getId(), (long) folderOf(emptyApi, TECH));
            // science.xml was top level in the export and stays top level after the import.
            assertNull(folderOf(emptyApi, SCIENCE));
        } finally {
            empty.stop();
        }
    }
}
