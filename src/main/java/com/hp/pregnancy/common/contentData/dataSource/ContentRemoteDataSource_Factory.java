/*
 * Dagger factory that assembles a ContentRemoteDataSource from a NetworkManager, a
 * ContentResponseHandler and a ContentRequestStrategyBuilder. The three providers are held as
 * fields and are only queried inside get(), so building the factory creates none of them. get()
 * resolves them in declaration order, and newInstance runs the constructor.
 */
package com.hp.pregnancy.common.contentData.dataSource;

import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler;
import com.hp.pregnancy.common.contentData.remote.ContentRequestStrategyBuilder;
import com.philips.dp.networkcomponent.dependency.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRemoteDataSource_Factory implements Factory<ContentRemoteDataSource> {
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ContentResponseHandler> responseHandlerProvider;

  /**
   * Same type that ContentDataModule.provideContentRequestStrategyBuilder produces from a
   * CMSOnDemandDependency.
   */
  public final Provider<ContentRequestStrategyBuilder> requestStrategyBuilderProvider;

  public ContentRemoteDataSource_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<ContentResponseHandler> responseHandlerProvider,
      Provider<ContentRequestStrategyBuilder> requestStrategyBuilderProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.requestStrategyBuilderProvider = requestStrategyBuilderProvider;
  }

  @Override
  public ContentRemoteDataSource get() {
    // Each get() returns a new instance, so two calls give two separate remote data sources even
    // if the three dependencies are shared.
    return newInstance(networkManagerProvider.get(), responseHandlerProvider.get(), requestStrategyBuilderProvider.get());
  }

  public static ContentRemoteDataSource newInstance(NetworkManager networkManager,
      ContentResponseHandler responseHandler,
      ContentRequestStrategyBuilder requestStrategyBuilder) {
    return new ContentRemoteDataSource(networkManager, responseHandler, requestStrategyBuilder);
  }
}
