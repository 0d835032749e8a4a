/*
 * Dagger factory for S3SyncDependencyImpl. get asks the stored provider for a Context and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.hp.pregnancy.lite;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class S3SyncDependencyImpl_Factory implements Factory<S3SyncDependencyImpl> {
  public final Provider<Context> contextProvider;

  public S3SyncDependencyImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public S3SyncDependencyImpl get() {
    // Nothing is cached here, so each get call constructs a new S3SyncDependencyImpl.
    return newInstance(contextProvider.get());
  }

  public static S3SyncDependencyImpl_Factory create(Provider<Context> contextProvider) {
    return new S3SyncDependencyImpl_Factory(contextProvider);
  }

  public static S3SyncDependencyImpl newInstance(Context context) {
    return new S3SyncDependencyImpl(context);
  }
}
