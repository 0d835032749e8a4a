/*
 * Supplies a ContentViewMapper from the module's argument-free provideContentViewMapper. get()
 * simply routes through the static helper, which adds a null check.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.mappers.ContentViewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvidesMapperFactory implements Factory<ContentViewMapper> {
  public final ContentDataModule module;

  public ContentDataModule_ProvidesMapperFactory(ContentDataModule module) {
    this.module = module;
  }

  @Override
  public ContentViewMapper get() {
    return provideMapper(module);
  }

  public static ContentDataModule_ProvidesMapperFactory create(ContentDataModule module) {
    return new ContentDataModule_ProvidesMapperFactory(module);
  }

  public static ContentViewMapper provideMapper(ContentDataModule instance) {
    // The helper name provideMapper maps onto the module method provideContentViewMapper. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewMapper());
  }
}
