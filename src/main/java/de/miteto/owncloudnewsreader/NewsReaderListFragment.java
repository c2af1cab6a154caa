package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import javax.inject.Inject;

public class NewsReaderListFragment extends Fragment {

    @BindView(R.id.expandableListView) ExpandableListView eListView;
    @BindView(R.id.urlTextView) TextView urlTextView;
    @BindView(R.id.userTextView) TextView userTextView;
    @BindView(R.id.header_view) ViewGroup headerView;
    @BindView(R.id.header_logo) ImageView headerLogo;
    @BindView(R.id.header_logo_progress) View headerLogoProgress;

    @Inject ApiProvider mApi;
    @Inject SharedPreferences mPrefs;

}
