/*
 * Everything runs once, on a plain thread that onCreateView starts. The thread reads the server's
 * folders into a label-to-id map and creates the named folders that aren't there yet. It then
 * creates each feed with its folder's id and writes every server answer into the local database
 * through the DAOs. Each step hands its progress to report, which posts the view changes to the
 * main looper. The OK button stays disabled until the thread's last post enables it, and pressing
 * it finishes the activity with RESULT_OK.
 */
package de.miteto.owncloudnewsreader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.databinding.FragmentDialogOpmlImportBinding;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.ServerCall;
import de.miteto.owncloudnewsreader.reader.NewsAPI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * Adds the folders and feeds of an OPML file to the server, one by one, showing the progress and
 * a line per feed that couldn't be added. Whoever creates it sets mApi (see its injector).
 */
public class NewsReaderOPMLImportDialogFragment extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the map and onCreateView reads it back.
     */
    private static final String ARG_OPML = "opml";

    @Inject ApiProvider mApi;

    private FragmentDialogOpmlImportBinding mBinding;
    /**
     * Set before the thread starts and kept with the retained instance, so a view created again
     * after a rotation doesn't start a second import.
     */
    private boolean mStarted;
    /**
     * The import thread changes views only through this handler, which runs its posts in order on
     * the main thread.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /** opml: folder name ("" for none) to its feed URLs, as OpmlXmlParser reads them. */
    public static NewsReaderOPMLImportDialogFragment newInstance(LinkedHashMap<String, ArrayList<String>> opml) {
        NewsReaderOPMLImportDialogFragment fragment = new NewsReaderOPMLImportDialogFragment();
        Bundle args = new Bundle();
        // A LinkedHashMap is Serializable and keeps the folders in the OPML's order.
        args.putSerializable(ARG_OPML, opml);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // The dialog can be left only by OK, which is enabled only after the import has ended.
        setCancelable(false);
        // Kept over a rotation: the import runs once and reports into the views of the day.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDialogOpmlImportBinding.inflate(inflater, container, false);
        mBinding.okButton.setEnabled(false);
        mBinding.okButton.setOnClickListener(v -> {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
        // The argument was put as LinkedHashMap<String, ArrayList<String>>, which fits this type.
        @SuppressWarnings("unchecked")
        Map<String, List<String>> opml = (Map<String, List<String>>) requireArguments().getSerializable(ARG_OPML);
        DatabaseConnectionOrm db = new DatabaseConnectionOrm(requireContext());
        if (!mStarted) {
            mStarted = true;
            new Thread(() -> importOpml(opml, db)).start();
        }
        return mBinding.getRoot();
    }

    private void importOpml(Map<String, List<String>> opml, DatabaseConnectionOrm db) {
        NewsAPI api = mApi.getAPI();
        Map<String, Long> folderIds = new HashMap<>();
        // Maps the server's folder labels to ids, so an OPML folder whose name already exists is
        // reused instead of created again.
        ServerCall.execute(api.folders(), folders -> {
            for (Folder folder : folders) {
                folderIds.put(folder.getLabel(), folder.getId());
            }
        });
        // Only feed URLs count towards the progress; folder creation reports with done at 0.
        int total = 0;
        for (List<String> urls : opml.values()) {
            total += urls.size();
        }
        for (String name : opml.keySet()) {
            // The "" key holds the feeds without a folder, so no folder is created for it.
            if (!name.isEmpty() && !folderIds.containsKey(name)) {
                int status = ServerCall.execute(api.createFolder(Collections.<String, Object>singletonMap("name", name)), folders -> {
                    // The created folder is the answer's first element; its id goes into folderIds
                    // so the feed loop below finds it.
                    folderIds.put(name, folders.get(0).getId());
                    db.getDaoSession().getFolderDao().insertOrReplace(folders.get(0));
                });
                // At done 0 this adds a line naming the folder only when the status isn't ok.
                report(0, total, ServerCall.ok(status) ? null : name, status);
            }
        }
        int done = 0;
        for (Map.Entry<String, List<String>> entry : opml.entrySet()) {
            // Null for the "" key or for a folder that couldn't be created; the body then carries
            // folderId 0.
            Long folderId = folderIds.get(entry.getKey());
            for (String url : entry.getValue()) {
                Map<String, Object> body = new HashMap<>();
                body.put("url", url);
                body.put("folderId", folderId == null ? 0 : folderId);
                int status = ServerCall.execute(api.createFeed(body),
                        feeds -> db.getDaoSession().getFeedDao().insertOrReplaceInTx(feeds));
                // For example, 3 URLs with the second failing report 1/3, then 2/3 with a line for
                // that URL, then 3/3.
                report(++done, total, ServerCall.ok(status) ? null : url, status);
            }
        }
        // A last report with no problem line; with an empty OPML, total is 0 and the bar shows
        // 100%.
        report(done, total, null, 0);
        // Posted after every report, so OK is enabled only once all progress has been shown.
        mMain.post(() -> mBinding.okButton.setEnabled(true));
    }

    /** Shows the progress and, when problem isn't null, a line about it. */
    private void report(int done, int total, String problem, int status) {
        mMain.post(() -> {
            // Looked up from the current binding, which after a rotation belongs to the new view.
            Context context = mBinding.getRoot().getContext();
            mBinding.opmlImportProgress.setMax(total);
            mBinding.opmlImportProgress.setProgress(done);
            // Integer percent, for example 2 of 3 gives 66; total 0 gives 100 so that nothing is
            // divided by zero.
            mBinding.tvPercentage.setText(context.getString(R.string.percentage, total == 0 ? 100 : done * 100 / total));
            mBinding.tvAbsoluteProgress.setText(context.getString(R.string.absolute_progress, done, total));
            if (problem != null) {
                mBinding.tvMessage.append(context.getString(R.string.opml_problem, problem, ServerCall.message(context, status)) + "\n");
            }
        });
    }
}
