/*
 * Creates ContentRemoteOnlyStrategy instances for Dagger from a single ContentDataSourceInterface.
 * get() resolves the data source and calls the constructor, returning a new object per call. The
 * static new method does the same with a value supplied directly, with no provider involved.
 */
package com.hp.pregnancy.common.contentData.contentFetchStrategies;

import com.hp.pregnancy.common.contentData.dataSource.ContentDataSourceInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentRemoteOnlyStrategy_Factory implements Factory<ContentRemoteOnlyStrategy> {
  public final Provider<ContentDataSourceInterface> dataSourceProvider;

  public ContentRemoteOnlyStrategy_Factory(Provider<ContentDataSourceInterface> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ContentRemoteOnlyStrategy get() {
    return new ContentRemoteOnlyStrategy(dataSourceProvider.get());
  }

  public static ContentRemoteOnlyStrategy newContentRemoteOnlyStrategy(
      ContentDataSourceInterface dataSource) {
    return new ContentRemoteOnlyStrategy(dataSource);
  }
}
