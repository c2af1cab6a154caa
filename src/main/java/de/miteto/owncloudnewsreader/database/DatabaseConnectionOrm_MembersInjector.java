/*
 * Sets the databasePath field of an existing DatabaseConnectionOrm from a Dagger Provider<String>.
 * injectMembers asks the provider for the path each time it runs, and the static
 * injectDatabasePath lets a caller assign a path without a provider.
 */
package de.miteto.owncloudnewsreader.database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatabaseConnectionOrm_MembersInjector implements MembersInjector<DatabaseConnectionOrm> {
  private final Provider<String> databasePathProvider;

  public DatabaseConnectionOrm_MembersInjector(Provider<String> databasePathProvider) {
    this.databasePathProvider = databasePathProvider;
  }

  public static MembersInjector<DatabaseConnectionOrm> create(
      Provider<String> databasePathProvider) {
    return new DatabaseConnectionOrm_MembersInjector(databasePathProvider);
  }

  @Override
  public void injectMembers(DatabaseConnectionOrm instance) {
    injectDatabasePath(instance, databasePathProvider.get());
  }

  public static void injectDatabasePath(DatabaseConnectionOrm instance, String databasePath) {
    // Writes the field directly, so databasePath must be visible within this package.
    instance.databasePath = databasePath;
  }
}
