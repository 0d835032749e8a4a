package com.hp.pregnancy.lite.me.mybelly;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyBellyImageContainer_MembersInjector implements MembersInjector<MyBellyImageContainer> {

  public MyBellyImageContainer_MembersInjector() {
  }

  public static MembersInjector<MyBellyImageContainer> create() {
    return new MyBellyImageContainer_MembersInjector();
  }

  @Override
  public void injectMembers(MyBellyImageContainer instance) {
  }
}
