package com.hp.pregnancy.lite.more.shopping;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShoppingBaseScreen_MembersInjector implements MembersInjector<ShoppingBaseScreen> {

  public ShoppingBaseScreen_MembersInjector() {
  }

  public static MembersInjector<ShoppingBaseScreen> create() {
    return new ShoppingBaseScreen_MembersInjector();
  }

  @Override
  public void injectMembers(ShoppingBaseScreen instance) {
  }
}
