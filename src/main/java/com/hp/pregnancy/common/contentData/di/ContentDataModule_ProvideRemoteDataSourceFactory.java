/*
 * Supplies the remote ContentDataSourceInterface by passing a NetworkManager, a
 * ContentResponseHandler and a ContentRequestStrategyBuilder to
 * ContentDataModule.provideRemoteDataSource. The three providers are stored at construction and
 * are read in that order on each get() call. The static helper performs the module call and the
 * null check, so the same path serves both get() and callers that already hold the three
 * dependencies.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface;
import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler;
import com.hp.pregnancy.common.contentData.remote.ContentRequestStrategyBuilder;
import com.philips.dp.networkcomponent.dependency.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvideRemoteDataSourceFactory implements Factory<ContentDataSourceInterface> {
  public final ContentDataModule module;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ContentResponseHandler> responseHandlerProvider;

  public final Provider<ContentRequestStrategyBuilder> requestStrategyBuilderProvider;

  public ContentDataModule_ProvideRemoteDataSourceFactory(ContentDataModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ContentResponseHandler> responseHandlerProvider,
      Provider<ContentRequestStrategyBuilder> requestStrategyBuilderProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.requestStrategyBuilderProvider = requestStrategyBuilderProvider;
  }

  @Override
  public ContentDataSourceInterface get() {
    // All three providers are resolved afresh on each call. If they are unscoped, each data source
    // gets its own network manager, handler and builder.
    return provideRemoteDataSource(module, networkManagerProvider.get(), responseHandlerProvider.get(), requestStrategyBuilderProvider.get());
  }

  public static ContentDataModule_ProvideRemoteDataSourceFactory create(ContentDataModule module,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ContentResponseHandler> responseHandlerProvider,
      Provider<ContentRequestStrategyBuilder> requestStrategyBuilderProvider) {
    return new ContentDataModule_ProvideRemoteDataSourceFactory(module, networkManagerProvider, responseHandlerProvider, requestStrategyBuilderProvider);
  }

  /**
   * Static entry point usable without a factory instance. It applies the same module call and null
   * rule as get(), so both routes behave identically.
   */
  public static ContentDataSourceInterface provideRemoteDataSource(ContentDataModule instance,
      NetworkManager networkManager, ContentResponseHandler responseHandler,
      ContentRequestStrategyBuilder requestStrategyBuilder) {
    // A null from the module method triggers a NullPointerException here rather than reaching
    // consumers of the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(networkManager, responseHandler, requestStrategyBuilder));
  }
}
