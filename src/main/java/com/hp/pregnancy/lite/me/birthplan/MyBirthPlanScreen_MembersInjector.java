/*
 * Holds no providers, so create() takes no arguments and injectMembers returns without touching
 * the screen. The bpRepository field of a MyBirthPlanScreen is written only through the static
 * injectBpRepository, which assigns the given repository, null included. For that to work, the
 * field must stay visible to this package.
 */
package com.hp.pregnancy.lite.me.birthplan;

import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyBirthPlanScreen_MembersInjector implements MembersInjector<MyBirthPlanScreen> {

  public MyBirthPlanScreen_MembersInjector() {
  }

  public static MembersInjector<MyBirthPlanScreen> create() {
    return new MyBirthPlanScreen_MembersInjector();
  }

  @Override
  public void injectMembers(MyBirthPlanScreen instance) {
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.birthplan.MyBirthPlanScreen.bpRepository")
  public static void injectBpRepository(MyBirthPlanScreen instance, BirthPlanRepository bpRepository) {
    instance.bpRepository = bpRepository;
  }
}
