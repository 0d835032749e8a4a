/*
 * Supplies a ContentResponseHandler by asking the module for it. The module method takes no
 * arguments, so this factory needs no providers, and get() is a direct pass-through to the static
 * helper with its null check.
 */
package com.hp.pregnancy.common.contentData.di;

import com.hp.pregnancy.common.contentData.parser.ContentResponseHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataModule_ProvidesContentResponseHandlerFactory implements Factory<ContentResponseHandler> {
  public final ContentDataModule module;

  public ContentDataModule_ProvidesContentResponseHandlerFactory(ContentDataModule module) {
    this.module = module;
  }

  @Override
  public ContentResponseHandler get() {
    // The module is invoked on every call, so sharing of handlers depends solely on what the
    // module method returns.
    return provideContentResponseHandler(module);
  }

  public static ContentDataModule_ProvidesContentResponseHandlerFactory create(
      ContentDataModule module) {
    return new ContentDataModule_ProvidesContentResponseHandlerFactory(module);
  }

  public static ContentResponseHandler provideContentResponseHandler(ContentDataModule instance) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResponseHandler());
  }
}
