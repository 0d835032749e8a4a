/*
 * Supplies BabyWishListRemoteConfigHelper objects to Dagger. get() delegates to newInstance(),
 * which calls the no-argument constructor, so each call yields a new helper. InstanceHolder keeps
 * one shared factory, created when that nested class is first initialized.
 */
package com.hp.pregnancy.lite.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BabyWishListRemoteConfigHelper_Factory implements Factory<BabyWishListRemoteConfigHelper> {
  @Override
  public BabyWishListRemoteConfigHelper get() {
    return newInstance();
  }

  public static BabyWishListRemoteConfigHelper newInstance() {
    return new BabyWishListRemoteConfigHelper();
  }

  public static final class InstanceHolder {
    public static final BabyWishListRemoteConfigHelper_Factory INSTANCE = new BabyWishListRemoteConfigHelper_Factory();

    private InstanceHolder() {
    }
  }
}
