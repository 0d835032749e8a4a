/*
 * Builds FileStorageImpl objects for Dagger from a single Context provider. On each get() call it
 * reads the provider once and constructs a new FileStorageImpl.
 */
package com.hp.pregnancy.common.storage.fileStorage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileStorageImpl_Factory implements Factory<FileStorageImpl> {
  public final Provider<Context> contextProvider;

  public FileStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static FileStorageImpl newInstance(Context context) {
    return new FileStorageImpl(context);
  }
}
