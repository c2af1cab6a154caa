package de.miteto.owncloudnewsreader;

import androidx.fragment.app.DialogFragment;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import javax.inject.Inject;

public class AddFolderDialogFragment extends DialogFragment {

    @Inject ApiProvider mApi;

}
