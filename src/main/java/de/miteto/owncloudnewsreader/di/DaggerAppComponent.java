/*
 * Builds the app's dependency-injection component from an ApiModule and uses it to fill fields on
 * activities, fragments, services, the widget, the Glide module and the database connection. A
 * Builder must receive an ApiModule before build() will construct AppComponentImpl. Its initialize
 * step wraps each module factory in DoubleCheck, so shared preferences, the trust manager, the API
 * provider and the post-delay handler are each created once per component and then reused. Each
 * public inject overload forwards to a private helper, which passes values from those providers to
 * the target class's members injector. The preferences and database file names come straight from
 * the module and are not cached.
 */
package de.miteto.owncloudnewsreader.di;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.miteto.owncloudnewsreader.AddFolderDialogFragment;
import de.miteto.owncloudnewsreader.AddFolderDialogFragment_MembersInjector;
import de.miteto.owncloudnewsreader.FolderOptionsDialogFragment;
import de.miteto.owncloudnewsreader.FolderOptionsDialogFragment_MembersInjector;
import de.miteto.owncloudnewsreader.LoginDialogActivity;
import de.miteto.owncloudnewsreader.LoginDialogActivity_MembersInjector;
import de.miteto.owncloudnewsreader.NewFeedActivity;
import de.miteto.owncloudnewsreader.NewFeedActivity_MembersInjector;
import de.miteto.owncloudnewsreader.NewsDetailActivity;
import de.miteto.owncloudnewsreader.NewsDetailActivity_MembersInjector;
import de.miteto.owncloudnewsreader.NewsDetailFragment;
import de.miteto.owncloudnewsreader.NewsDetailFragment_MembersInjector;
import de.miteto.owncloudnewsreader.NewsReaderDetailFragment;
import de.miteto.owncloudnewsreader.NewsReaderDetailFragment_MembersInjector;
import de.miteto.owncloudnewsreader.NewsReaderListActivity;
import de.miteto.owncloudnewsreader.NewsReaderListActivity_MembersInjector;
import de.miteto.owncloudnewsreader.NewsReaderListDialogFragment;
import de.miteto.owncloudnewsreader.NewsReaderListDialogFragment_MembersInjector;
import de.miteto.owncloudnewsreader.NewsReaderListFragment;
import de.miteto.owncloudnewsreader.NewsReaderListFragment_MembersInjector;
import de.miteto.owncloudnewsreader.PodcastFragmentActivity;
import de.miteto.owncloudnewsreader.PodcastFragmentActivity_MembersInjector;
import de.miteto.owncloudnewsreader.SettingsActivity;
import de.miteto.owncloudnewsreader.SettingsActivity_MembersInjector;
import de.miteto.owncloudnewsreader.SettingsFragment;
import de.miteto.owncloudnewsreader.SettingsFragment_MembersInjector;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter_MembersInjector;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm_MembersInjector;
import de.miteto.owncloudnewsreader.helper.NextcloudGlideModule;
import de.miteto.owncloudnewsreader.helper.NextcloudGlideModule_MembersInjector;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;
import de.miteto.owncloudnewsreader.services.SyncItemStateService_MembersInjector;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import de.miteto.owncloudnewsreader.widget.WidgetProvider;
import de.miteto.owncloudnewsreader.widget.WidgetProvider_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder, so each component built from it owns its own set of single
  // instances, separate from other components.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the component needs; build() refuses to run until it has been
  // supplied.
  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on null right here instead of later. Calling this
     * method again replaces the module stored earlier.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public AppComponent build() {
      // If apiModule was never set, checkBuilderRequirement throws an IllegalStateException that
      // names ApiModule, so a half-configured component can never exist.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new AppComponentImpl(apiModule);
    }
  }

  // Holds the component's four lazily created single instances and performs every injection with
  // them.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * All four provider fields are assigned once in initialize. Because each is
     * DoubleCheck-wrapped, every get() on a field returns the same object for this component.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<MemorizingTrustManager> provideMTMProvider;

    private Provider<ApiProvider> provideAPIProvider;

    private Provider<PostDelayHandler> providePostDelayHandlerProvider;

    /**
     * Kept only for the two file-name values. These are read from the module on each injection
     * that needs them.
     */
    private final ApiModule apiModule;

    private AppComponentImpl(ApiModule apiModuleParam) {
      this.apiModule = apiModuleParam;
      // initialize must finish inside the constructor, because every inject helper dereferences
      // the provider fields it assigns.
      initialize(apiModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam) {
      // DoubleCheck.provider defers creation until the first get() and then returns that cached
      // instance on later calls, including calls from different threads.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(ApiModule_ProvidesSharedPreferencesFactory.create(apiModuleParam));
      this.provideMTMProvider = DoubleCheck.provider(ApiModule_ProvideMTMFactory.create(apiModuleParam));
      // The API factory is handed the trust-manager and preferences providers themselves, not
      // their values. Both must therefore be assigned on the lines above this one, or null
      // providers would be captured. It also means the API object can draw on the same trust
      // manager and preferences that are injected into other classes.
      this.provideAPIProvider = DoubleCheck.provider(ApiModule_ProvideAPIFactory.create(apiModuleParam, provideMTMProvider, providesSharedPreferencesProvider));
      // Depends on no other provider, so its position in this sequence does not matter.
      this.providePostDelayHandlerProvider = DoubleCheck.provider(ApiModule_ProvidePostDelayHandlerFactory.create(apiModuleParam));
    }

    /**
     * Java picks among these overloads by the argument's static type at compile time. Each
     * overload only delegates to a private helper that returns the same instance it was given.
     */
    @Override
    public void injectActivity(NewsReaderListActivity activity) {
      injectNewsReaderListActivity(activity);
    }

    @Override
    public void injectActivity(NewsDetailActivity activity) {
      injectNewsDetailActivity(activity);
    }

    @Override
    public void injectActivity(PodcastFragmentActivity activity) {
      injectPodcastFragmentActivity(activity);
    }

    @Override
    public void injectActivity(NewFeedActivity activity) {
      injectNewFeedActivity(activity);
    }

    @Override
    public void injectActivity(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void injectActivity(LoginDialogActivity activity) {
      injectLoginDialogActivity(activity);
    }

    @Override
    public void injectFragment(NewsReaderListDialogFragment fragment) {
      injectNewsReaderListDialogFragment(fragment);
    }

    @Override
    public void injectFragment(NewsReaderListFragment fragment) {
      injectNewsReaderListFragment(fragment);
    }

    @Override
    public void injectFragment(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void injectFragment(NewsDetailFragment fragment) {
      injectNewsDetailFragment(fragment);
    }

    @Override
    public void injectFragment(NewsReaderDetailFragment fragment) {
      injectNewsReaderDetailFragment(fragment);
    }

    @Override
    public void injectFragment(FolderOptionsDialogFragment fragment) {
      injectFolderOptionsDialogFragment(fragment);
    }

    @Override
    public void injectFragment(AddFolderDialogFragment fragment) {
      injectAddFolderDialogFragment(fragment);
    }

    @Override
    public void injectService(SyncItemStateService service) {
      injectSyncItemStateService(service);
    }

    @Override
    public void injectService(OwnCloudSyncAdapter service) {
      injectOwnCloudSyncAdapter(service);
    }

    @Override
    public void injectWidget(WidgetProvider widget) {
      injectWidgetProvider(widget);
    }

    @Override
    public void injectGlideModule(NextcloudGlideModule glideModule) {
      injectNextcloudGlideModule(glideModule);
    }

    @Override
    public void injectDatabaseConnection(DatabaseConnectionOrm databaseConnectionOrm) {
      injectDatabaseConnectionOrm(databaseConnectionOrm);
    }

    /**
     * This helper passes the instance to PodcastFragmentActivity's injector, so this activity must
     * be a subtype of it and receives the same four base fields before its own file-name field.
     */
    private NewsReaderListActivity injectNewsReaderListActivity(NewsReaderListActivity instance) {
      PodcastFragmentActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMMTM(instance, provideMTMProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMPostDelayHandler(instance, providePostDelayHandlerProvider.get());
      // The file name is requested from the module anew on every injection rather than held in a
      // provider.
      NewsReaderListActivity_MembersInjector.injectSharedPreferencesFileName(instance, ApiModule_ProvidesSharedPreferencesFileNameFactory.providesSharedPreferencesFileName(apiModule));
      return instance;
    }

    /**
     * Fills the four base fields first, then sets this class's own mPrefs. Both preference fields
     * end up referring to the same single SharedPreferences instance.
     */
    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      PodcastFragmentActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMMTM(instance, provideMTMProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMPostDelayHandler(instance, providePostDelayHandlerProvider.get());
      NewsDetailActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets only the four base fields that the two subtype helpers above also fill.
     */
    private PodcastFragmentActivity injectPodcastFragmentActivity(PodcastFragmentActivity instance) {
      PodcastFragmentActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMMTM(instance, provideMTMProvider.get());
      PodcastFragmentActivity_MembersInjector.injectMPostDelayHandler(instance, providePostDelayHandlerProvider.get());
      return instance;
    }

    /**
     * Needs only the API object. On the first such call anywhere, this get() creates it.
     */
    private NewFeedActivity injectNewFeedActivity(NewFeedActivity instance) {
      NewFeedActivity_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The trust manager injected here is the same instance the API provider was built with, so
     * anything this dialog memorizes on it is visible to the API.
     */
    private LoginDialogActivity injectLoginDialogActivity(LoginDialogActivity instance) {
      LoginDialogActivity_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      LoginDialogActivity_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      LoginDialogActivity_MembersInjector.injectMMemorizingTrustManager(instance, provideMTMProvider.get());
      return instance;
    }

    /**
     * Each of the dialog fragments, including the two below, receives only the shared API object.
     */
    private NewsReaderListDialogFragment injectNewsReaderListDialogFragment(NewsReaderListDialogFragment instance) {
      NewsReaderListDialogFragment_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    /**
     * Receives the same API and preferences instances that the activities hold.
     */
    private NewsReaderListFragment injectNewsReaderListFragment(NewsReaderListFragment instance) {
      NewsReaderListFragment_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      NewsReaderListFragment_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Receives the same file name that NewsReaderListActivity gets, read from the module again.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      SettingsFragment_MembersInjector.injectSharedPreferencesFileName(instance, ApiModule_ProvidesSharedPreferencesFileNameFactory.providesSharedPreferencesFileName(apiModule));
      return instance;
    }

    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
      NewsDetailFragment_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Shares its post-delay handler with the PodcastFragmentActivity family, since both come from
     * the same DoubleCheck provider.
     */
    private NewsReaderDetailFragment injectNewsReaderDetailFragment(
        NewsReaderDetailFragment instance) {
      NewsReaderDetailFragment_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      NewsReaderDetailFragment_MembersInjector.injectMPostDelayHandler(instance, providePostDelayHandlerProvider.get());
      return instance;
    }

    private FolderOptionsDialogFragment injectFolderOptionsDialogFragment(
        FolderOptionsDialogFragment instance) {
      FolderOptionsDialogFragment_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    private AddFolderDialogFragment injectAddFolderDialogFragment(AddFolderDialogFragment instance) {
      AddFolderDialogFragment_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    /**
     * This service gets just the API object, the same instance used by the UI classes.
     */
    private SyncItemStateService injectSyncItemStateService(SyncItemStateService instance) {
      SyncItemStateService_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    /**
     * The sync adapter gets both preferences and the API. Because both come from this component's
     * providers, the adapter shares the same instances the UI holds.
     */
    private OwnCloudSyncAdapter injectOwnCloudSyncAdapter(OwnCloudSyncAdapter instance) {
      OwnCloudSyncAdapter_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      OwnCloudSyncAdapter_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      return instance;
    }

    /**
     * The widget depends only on preferences, so injecting it by itself requests nothing from the
     * API provider.
     */
    private WidgetProvider injectWidgetProvider(WidgetProvider instance) {
      WidgetProvider_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * The Glide module receives the API object along with preferences from the same providers.
     */
    private NextcloudGlideModule injectNextcloudGlideModule(NextcloudGlideModule instance) {
      NextcloudGlideModule_MembersInjector.injectMApi(instance, provideAPIProvider.get());
      NextcloudGlideModule_MembersInjector.injectMPrefs(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Uses no provider at all: only the database file name from the module is set, so this
     * injection creates none of the four single instances.
     */
    private DatabaseConnectionOrm injectDatabaseConnectionOrm(DatabaseConnectionOrm instance) {
      DatabaseConnectionOrm_MembersInjector.injectDatabasePath(instance, ApiModule_ProvidesDatabaseFileNameFactory.providesDatabaseFileName(apiModule));
      return instance;
    }
  }
}
