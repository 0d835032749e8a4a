/*
 * Creates BottomNavigationMenuHelper objects for Dagger from a feature availability helper and a
 * preferences manager. The two providers are fixed at construction, either directly or through
 * create(). Each get() call asks both providers for a value and passes the values to
 * newInstance(). newInstance() can also be called on its own to build a helper from dependencies
 * the caller already has.
 */
package com.hp.pregnancy.util.navigation.bottomnavigation;

import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationMenuHelper_Factory implements Factory<BottomNavigationMenuHelper> {
  public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public BottomNavigationMenuHelper_Factory(
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BottomNavigationMenuHelper get() {
    // Values are fetched when get() is called, not when the factory is constructed. The new helper
    // receives whatever each provider returns on this call.
    return newInstance(featureAvailabilityHelperProvider.get(), preferencesManagerProvider.get());
  }

  public static BottomNavigationMenuHelper_Factory create(
      Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BottomNavigationMenuHelper_Factory(featureAvailabilityHelperProvider, preferencesManagerProvider);
  }

  public static BottomNavigationMenuHelper newInstance(
      FeatureAvailabilityHelper featureAvailabilityHelper, PreferencesManager preferencesManager) {
    return new BottomNavigationMenuHelper(featureAvailabilityHelper, preferencesManager);
  }
}
