/*
 * Dagger members injector for DueDateDeeplinkNavigator that pulls a DueDateDataProvider from its
 * provider on each injectMembers call. It passes that value to injectDataProvider, whose body is
 * empty, so the navigator is left unchanged.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DueDateDeeplinkNavigator_MembersInjector implements MembersInjector<DueDateDeeplinkNavigator> {
  public final Provider<DueDateDataProvider> dataProvider;

  public DueDateDeeplinkNavigator_MembersInjector(Provider<DueDateDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(DueDateDeeplinkNavigator instance) {
    // The provider is still queried, so any work done in creating a DueDateDataProvider happens on
    // every injection.
    injectDataProvider(instance, dataProvider.get());
  }

  public static void injectDataProvider(DueDateDeeplinkNavigator instance,
      DueDateDataProvider dataProvider) {
    // The current DueDateDeeplinkNavigator has no injected dataProvider field (DeeplinkEnum
    // constructs it directly), so there is nothing to assign.
  }
}
