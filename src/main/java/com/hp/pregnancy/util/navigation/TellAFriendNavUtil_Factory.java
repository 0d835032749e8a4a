/*
 * Builds TellAFriendNavUtil from an AppCompatActivity, a PreferencesManager and a
 * UserProfileAccountRepository, each obtained through its own stored Provider. get() asks the
 * three providers in declaration order and hands the results to newInstance(), which calls the
 * constructor. create() only wraps a new factory around the same providers, and no CommonNavUtils
 * is involved.
 */
package com.hp.pregnancy.util.navigation;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TellAFriendNavUtil_Factory implements Factory<TellAFriendNavUtil> {
  // The activity is fetched anew on every get(), so each TellAFriendNavUtil receives whatever
  // activity the provider supplies at that moment.
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public TellAFriendNavUtil_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  @Override
  public TellAFriendNavUtil get() {
    // Arguments are evaluated left to right; an exception from one provider stops the later ones
    // from being queried and no instance is built.
    return newInstance(activityProvider.get(), preferencesManagerProvider.get(), userProfileAccountRepositoryProvider.get());
  }

  public static TellAFriendNavUtil_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new TellAFriendNavUtil_Factory(activityProvider, preferencesManagerProvider, userProfileAccountRepositoryProvider);
  }

  public static TellAFriendNavUtil newInstance(AppCompatActivity activity,
      PreferencesManager preferencesManager,
      UserProfileAccountRepository userProfileAccountRepository) {
    return new TellAFriendNavUtil(activity, preferencesManager, userProfileAccountRepository);
  }
}
