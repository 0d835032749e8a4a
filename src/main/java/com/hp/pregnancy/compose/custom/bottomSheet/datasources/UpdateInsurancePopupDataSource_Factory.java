/*
 * Supplies UpdateInsurancePopupDataSource objects to Dagger from a context provider and an
 * UpdateInsurancePopup provider. get() resolves both on every call, context first, and passes them
 * to newInstance, which calls the constructor. Unlike the sibling factories, there is no static
 * create method, so the factory is built with its public constructor.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources;

import android.content.Context;

import com.hp.pregnancy.lite.pregnancycare.UpdateInsurancePopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateInsurancePopupDataSource_Factory implements Factory<UpdateInsurancePopupDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<UpdateInsurancePopup> popupProvider;

  public UpdateInsurancePopupDataSource_Factory(Provider<Context> contextProvider,
      Provider<UpdateInsurancePopup> popupProvider) {
    this.contextProvider = contextProvider;
    this.popupProvider = popupProvider;
  }

  @Override
  public UpdateInsurancePopupDataSource get() {
    return newInstance(contextProvider.get(), popupProvider.get());
  }

  public static UpdateInsurancePopupDataSource newInstance(Context context,
      UpdateInsurancePopup popup) {
    return new UpdateInsurancePopupDataSource(context, popup);
  }
}
