/*
 * Dagger factory for ContentLocalDataSource, which combines a LocalStorageInterface with a
 * ContentResponseHandler. get() pulls one instance from each provider and forwards them to
 * newInstance, which calls the constructor. newInstance can also be called on its own to bypass
 * the providers.
 */
package com.hp.pregnancy.common.contentData.dataSource;

import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler;
import com.hp.pregnancy.common.storage.LocalStorageInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentLocalDataSource_Factory implements Factory<ContentLocalDataSource> {
  public final Provider<LocalStorageInterface> localStorageProvider;

  public final Provider<ContentResponseHandler> responseHandlerProvider;

  public ContentLocalDataSource_Factory(Provider<LocalStorageInterface> localStorageProvider,
      Provider<ContentResponseHandler> responseHandlerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ContentLocalDataSource get() {
    // Each call constructs a fresh data source; whether the storage or handler is shared between
    // calls depends on how their providers are bound.
    return newInstance(localStorageProvider.get(), responseHandlerProvider.get());
  }

  public static ContentLocalDataSource newInstance(LocalStorageInterface localStorage,
      ContentResponseHandler responseHandler) {
    return new ContentLocalDataSource(localStorage, responseHandler);
  }
}
