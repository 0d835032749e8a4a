/*
 * Produces ExploreScreenNavigationHelper objects from a weak reference to a FragmentActivity plus
 * CommonNavUtils and ProfileNavUtils. It is built only through its constructor. get() asks each
 * provider for its value and then calls newInstance.
 */
package com.hp.pregnancy.lite.discover.ui.navigation;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreScreenNavigationHelper_Factory implements Factory<ExploreScreenNavigationHelper> {
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public ExploreScreenNavigationHelper_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
  }

  @Override
  public ExploreScreenNavigationHelper get() {
    // The WeakReference is passed through untouched. This factory never calls the reference's
    // get(), so it keeps no strong reference of its own to the activity.
    return newInstance(activityReferenceProvider.get(), commonNavUtilsProvider.get(), profileNavUtilsProvider.get());
  }

  public static ExploreScreenNavigationHelper newInstance(
      WeakReference<FragmentActivity> activityReference, CommonNavUtils commonNavUtils,
      ProfileNavUtils profileNavUtils) {
    return new ExploreScreenNavigationHelper(activityReference, commonNavUtils, profileNavUtils);
  }
}
