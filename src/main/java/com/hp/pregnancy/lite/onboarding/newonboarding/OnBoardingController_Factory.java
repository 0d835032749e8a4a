/*
 * Creates OnBoardingController objects for Dagger. The controller takes no constructor arguments,
 * so this factory holds no providers, and each get call returns a new controller.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnBoardingController_Factory implements Factory<OnBoardingController> {
  @Override
  public OnBoardingController get() {
    return newInstance();
  }

  public static OnBoardingController newInstance() {
    return new OnBoardingController();
  }

  /**
   * A single shared factory lives here. It is created when InstanceHolder is first used, which
   * Java's class initialisation makes lazy and thread-safe.
   */
  public static final class InstanceHolder {
    public static final OnBoardingController_Factory INSTANCE = new OnBoardingController_Factory();

    private InstanceHolder() {
    }
  }
}
