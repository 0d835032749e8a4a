/*
 * Supplies ProfileNavUtilsDeprecated objects, which ProfileNavUtils_Factory takes through a
 * Provider; get() and newInstance() build a new argument-free instance per call, and create()
 * reuses one factory.
 */
package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileNavUtilsDeprecated_Factory implements Factory<ProfileNavUtilsDeprecated> {
  @Override
  public ProfileNavUtilsDeprecated get() {
    return newInstance();
  }

  public static ProfileNavUtilsDeprecated_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileNavUtilsDeprecated newInstance() {
    return new ProfileNavUtilsDeprecated();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final ProfileNavUtilsDeprecated_Factory INSTANCE = new ProfileNavUtilsDeprecated_Factory();

    private InstanceHolder() {}
  }
}
