/*
 * Builds ProfileIconsHeaderDataProvider objects from six Providers stored at construction. On each
 * get() every Provider is asked for a value, in field order, and the results go to newInstance,
 * the sole caller of the target constructor. The factory keeps no instance, so every get()
 * produces a new header provider. create() wraps six Providers into a factory for the dependency
 * graph, and newInstance() builds one directly from existing values.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileIconsHeaderDataProvider_Factory implements Factory<ProfileIconsHeaderDataProvider> {
  /**
   * The activity is held only weakly, so code that later reads this reference must handle a null
   * referent once the activity is gone.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppDataManager> managerProvider;

  public final Provider<UserProfileImageRepository> repositoryProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  /**
   * ProfileBadgeAdsHelper_Factory is a Factory of this type and can fill this slot. In that case
   * each get() here also builds a fresh badge helper.
   */
  public final Provider<ProfileBadgeAdsHelper> helperProvider;

  public ProfileIconsHeaderDataProvider_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppDataManager> managerProvider,
      Provider<UserProfileImageRepository> repositoryProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileBadgeAdsHelper> helperProvider) {
    this.referenceProvider = referenceProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public ProfileIconsHeaderDataProvider get() {
    // The badge helper is requested last, after the weak reference, data manager, image
    // repository, week/month utilities and navigation utilities.
    return newInstance(referenceProvider.get(), managerProvider.get(), repositoryProvider.get(), weekMonthUtilsProvider.get(), navUtilsProvider.get(), helperProvider.get());
  }

  public static ProfileIconsHeaderDataProvider_Factory create(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppDataManager> managerProvider,
      Provider<UserProfileImageRepository> repositoryProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileBadgeAdsHelper> helperProvider) {
    return new ProfileIconsHeaderDataProvider_Factory(referenceProvider, managerProvider, repositoryProvider, weekMonthUtilsProvider, navUtilsProvider, helperProvider);
  }

  public static ProfileIconsHeaderDataProvider newInstance(
      WeakReference<FragmentActivity> reference, PregnancyAppDataManager manager,
      UserProfileImageRepository repository, PregnancyWeekMonthUtils weekMonthUtils,
      ProfileNavUtils navUtils, ProfileBadgeAdsHelper helper) {
    return new ProfileIconsHeaderDataProvider(reference, manager, repository, weekMonthUtils, navUtils, helper);
  }
}
