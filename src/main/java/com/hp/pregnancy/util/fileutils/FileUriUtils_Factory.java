/*
 * Builds FileUriUtils objects around a Context. get() asks the provider for a Context and passes
 * it to newInstance, which only calls the constructor. create just wraps the provider, and
 * newInstance can be called directly when a Context is already at hand.
 */
package com.hp.pregnancy.util.fileutils;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileUriUtils_Factory implements Factory<FileUriUtils> {
  private final Provider<Context> contextProvider;

  public FileUriUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUriUtils get() {
    return newInstance(contextProvider.get());
  }

  public static FileUriUtils_Factory create(Provider<Context> contextProvider) {
    return new FileUriUtils_Factory(contextProvider);
  }

  public static FileUriUtils newInstance(Context context) {
    return new FileUriUtils(context);
  }
}
