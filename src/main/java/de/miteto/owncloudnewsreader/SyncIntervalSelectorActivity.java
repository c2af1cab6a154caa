package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;
import javax.inject.Inject;

public class SyncIntervalSelectorActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject SharedPreferences mPrefs;

    public static class PlaceholderFragment extends androidx.fragment.app.Fragment {
        @Inject SharedPreferences mPrefs;
    }
}
