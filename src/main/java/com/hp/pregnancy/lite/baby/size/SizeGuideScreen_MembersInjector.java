/*
 * Implements Dagger's MembersInjector for SizeGuideScreen with no providers and no fields to set,
 * so create() hands out a fresh stateless injector and injectMembers leaves the instance
 * untouched.
 */
package com.hp.pregnancy.lite.baby.size;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SizeGuideScreen_MembersInjector implements MembersInjector<SizeGuideScreen> {

  public SizeGuideScreen_MembersInjector() {
  }

  public static MembersInjector<SizeGuideScreen> create() {
    return new SizeGuideScreen_MembersInjector();
  }

  @Override
  public void injectMembers(SizeGuideScreen instance) {
  }
}
