/*
 * Meets Dagger's MembersInjector contract for UpgradeScreen with nothing to write: create returns
 * a fresh injector on every call, and injectMembers leaves the instance unchanged.
 */
package com.hp.pregnancy.lite.inapppurchase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpgradeScreen_MembersInjector implements MembersInjector<UpgradeScreen> {

  public UpgradeScreen_MembersInjector() {
  }

  public static MembersInjector<UpgradeScreen> create() {
    return new UpgradeScreen_MembersInjector();
  }

  @Override
  public void injectMembers(UpgradeScreen instance) {
  }
}
