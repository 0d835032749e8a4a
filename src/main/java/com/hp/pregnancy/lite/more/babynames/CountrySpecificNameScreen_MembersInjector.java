/*
 * Members injector for CountrySpecificNameScreen that holds no providers, so injectMembers leaves
 * the screen untouched. The DAO field is set only when injectMBabyNamesDao is called with a value.
 */
package com.hp.pregnancy.lite.more.babynames;

import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountrySpecificNameScreen_MembersInjector implements MembersInjector<CountrySpecificNameScreen> {

  public CountrySpecificNameScreen_MembersInjector() {
  }

  public static MembersInjector<CountrySpecificNameScreen> create() {
    return new CountrySpecificNameScreen_MembersInjector();
  }

  @Override
  public void injectMembers(CountrySpecificNameScreen instance) {
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.CountrySpecificNameScreen.mBabyNamesDao")
  public static void injectMBabyNamesDao(CountrySpecificNameScreen instance, UserBabyNamesDao mBabyNamesDao) {
    // Stores the DAO as given, null included, into a field that must remain visible to this
    // package.
    instance.mBabyNamesDao = mBabyNamesDao;
  }
}
