/*
 * Builds WellHubJourneyFetchHandler objects for Dagger from one JourneyManagementInitHandler
 * provider, which get resolves on each call before handing the value to newInstance.
 */
package com.hp.pregnancy.lite.wellhub;

import com.hp.pregnancy.lite.journeyapi.JourneyManagementInitHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WellHubJourneyFetchHandler_Factory implements Factory<WellHubJourneyFetchHandler> {
  public final Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider;

  /**
   * There is no static create method here, so wiring code constructs this factory directly with
   * new.
   */
  public WellHubJourneyFetchHandler_Factory(
      Provider<JourneyManagementInitHandler> journeyManagementInitHandlerProvider) {
    this.journeyManagementInitHandlerProvider = journeyManagementInitHandlerProvider;
  }

  @Override
  public WellHubJourneyFetchHandler get() {
    return newInstance(journeyManagementInitHandlerProvider.get());
  }

  /**
   * Calls the constructor with the given handler as is, with no Provider involved.
   */
  public static WellHubJourneyFetchHandler newInstance(
      JourneyManagementInitHandler journeyManagementInitHandler) {
    return new WellHubJourneyFetchHandler(journeyManagementInitHandler);
  }
}
