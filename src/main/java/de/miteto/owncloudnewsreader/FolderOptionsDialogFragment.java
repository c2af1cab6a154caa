/*
 * Lets the user rename or remove one folder, given by id and name in the fragment arguments. The
 * view holds four panels: the option list, a rename panel, a remove panel and a progress view, and
 * show() keeps one of them visible. Picking an option swaps in its panel. Confirming shows the
 * progress view and runs the server call through ServerCall.runAndDismiss, with a callback that
 * applies the same change to the local database.
 */
package de.miteto.owncloudnewsreader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.FolderDao;
import de.miteto.owncloudnewsreader.databinding.FragmentDialogFolderoptionsBinding;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.ServerCall;
import java.util.Collections;
import javax.inject.Inject;

/** A folder's options: rename, remove (with its feeds). */
public class FolderOptionsDialogFragment extends DialogFragment {

    private static final String ARG_FOLDER_ID = "folder_id";
    private static final String ARG_NAME = "name";

    @Inject ApiProvider mApi;

    private FragmentDialogFolderoptionsBinding mBinding;

    /**
     * Id and name go into the arguments, so a recreated fragment still finds them through
     * requireArguments().
     */
    public static FolderOptionsDialogFragment newInstance(long folderId, String name) {
        FolderOptionsDialogFragment fragment = new FolderOptionsDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FOLDER_ID, folderId);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((NewsReaderApplication) requireActivity().getApplication()).getAppComponent().injectFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the folder name is shown in the layout's own title view instead.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentDialogFolderoptionsBinding.inflate(inflater, container, false);
        DatabaseConnectionOrm db = new DatabaseConnectionOrm(requireContext());
        long folderId = requireArguments().getLong(ARG_FOLDER_ID);
        String name = requireArguments().getString(ARG_NAME);
        mBinding.tvMenuTitle.setText(name);
        mBinding.lvMenuList.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.fragment_dialog_listviewitem,
                R.id.text1, new String[] { getString(R.string.rename), getString(R.string.remove) }));
        // Position 0 is rename and any other position is remove, matching the order of the two
        // strings above. The rename field is set to the current name on each pick, so it starts
        // from the existing label.
        mBinding.lvMenuList.setOnItemClickListener((parent, v, position, id) -> {
            mBinding.renamefolderFoldername.setText(name);
            show(position == 0 ? mBinding.renameFolderDialog : mBinding.removeFolderDialog);
        });
        mBinding.buttonRemoveCancel.setOnClickListener(v -> dismiss());
        mBinding.buttonRenameCancel.setOnClickListener(v -> dismiss());
        mBinding.buttonRemoveConfirm.setOnClickListener(v -> {
            show(mBinding.progressView);
            // The callback given to runAndDismiss removes the folder from the local database by
            // id.
            ServerCall.runAndDismiss(this, mApi.getAPI().deleteFolder(folderId), r -> db.removeFolderById(folderId));
        });
        mBinding.buttonRenameConfirm.setOnClickListener(v -> {
            String label = mBinding.renamefolderFoldername.getText().toString().trim();
            // A blank name such as "  " trims to empty and is refused before any server call.
            if (label.isEmpty()) {
                mBinding.renamefolderFoldername.setError(getString(R.string.error_field_required));
                return;
            }
            show(mBinding.progressView);
            ServerCall.runAndDismiss(this, mApi.getAPI().renameFolder(folderId, Collections.singletonMap("name", label)), r -> {
                FolderDao dao = db.getDaoSession().getFolderDao();
                Folder folder = dao.load(folderId);
                // If the folder is not stored locally, only the server copy is renamed and nothing
                // is updated here.
                if (folder != null) {
                    folder.setLabel(label);
                    dao.update(folder);
                }
            });
        });
        return mBinding.getRoot();
    }

    /** Shows one of the panels (or the progress view) in place of the others. */
    private void show(View panel) {
        // Compares by identity: the view that is panel becomes VISIBLE and the other three become
        // GONE.
        for (View v : new View[] { mBinding.lvMenuList, mBinding.removeFolderDialog, mBinding.renameFolderDialog, mBinding.progressView }) {
            v.setVisibility(v == panel ? View.VISIBLE : View.GONE);
        }
    }
}
