/*
 * Dagger component that fills the @Inject fields of the app's activities, fragments, services,
 * widget, Glide module and database connection from the bindings in ApiModule. A caller passes
 * itself to the method for its type, as NextcloudGlideModule does through NewsReaderApplication's
 * getAppComponent(), and its fields are set before the call returns.
 */
package de.miteto.owncloudnewsreader.di;

import javax.inject.Singleton;

import dagger.Component;
import de.miteto.owncloudnewsreader.AddFolderDialogFragment;
import de.miteto.owncloudnewsreader.FolderOptionsDialogFragment;
import de.miteto.owncloudnewsreader.LoginDialogActivity;
import de.miteto.owncloudnewsreader.NewFeedActivity;
import de.miteto.owncloudnewsreader.NewsDetailActivity;
import de.miteto.owncloudnewsreader.NewsDetailFragment;
import de.miteto.owncloudnewsreader.NewsReaderDetailFragment;
import de.miteto.owncloudnewsreader.NewsReaderListActivity;
import de.miteto.owncloudnewsreader.NewsReaderListDialogFragment;
import de.miteto.owncloudnewsreader.NewsReaderListFragment;
import de.miteto.owncloudnewsreader.PodcastFragmentActivity;
import de.miteto.owncloudnewsreader.SettingsActivity;
import de.miteto.owncloudnewsreader.SettingsFragment;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.helper.NextcloudGlideModule;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;
import de.miteto.owncloudnewsreader.widget.WidgetProvider;

@Singleton
@Component(modules = ApiModule.class)
public interface AppComponent {
    void injectActivity(NewsReaderListActivity activity);
    void injectActivity(NewsDetailActivity activity);
    void injectActivity(PodcastFragmentActivity activity);
    void injectActivity(NewFeedActivity activity);
    void injectActivity(SettingsActivity activity);
    void injectActivity(LoginDialogActivity activity);

    void injectFragment(NewsReaderListDialogFragment fragment);
    void injectFragment(NewsReaderListFragment fragment);
    void injectFragment(SettingsFragment fragment);
    void injectFragment(NewsDetailFragment fragment);
    void injectFragment(NewsReaderDetailFragment fragment);
    void injectFragment(FolderOptionsDialogFragment fragment);
    void injectFragment(AddFolderDialogFragment fragment);

    void injectService(SyncItemStateService service);
    void injectService(OwnCloudSyncAdapter service);

    void injectWidget(WidgetProvider widget);

    void injectGlideModule(NextcloudGlideModule glideModule);

    void injectDatabaseConnection(DatabaseConnectionOrm databaseConnectionOrm);
}
