/*
 * Dagger factory for ForceUpgradeUtils. create wraps a CommonNavUtils provider, and each get call
 * pulls one CommonNavUtils and builds a new ForceUpgradeUtils through newInstance. No caching
 * happens here, so every get returns a separate instance.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpgradeUtils_Factory implements Factory<ForceUpgradeUtils> {
  public final Provider<CommonNavUtils> utilsProvider;

  public ForceUpgradeUtils_Factory(Provider<CommonNavUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ForceUpgradeUtils get() {
    return newInstance(utilsProvider.get());
  }

  public static ForceUpgradeUtils_Factory create(Provider<CommonNavUtils> utilsProvider) {
    return new ForceUpgradeUtils_Factory(utilsProvider);
  }

  public static ForceUpgradeUtils newInstance(CommonNavUtils utils) {
    return new ForceUpgradeUtils(utils);
  }
}
