/*
 * Injects the fields of PopularBabyNamesByCountryScreen. injectMembers fetches the account
 * repository from the single stored provider and assigns it through its static setter. The
 * navigation helper has a static setter of its own but no provider here, so injectMembers never
 * sets navUtil; it changes only when injectNavUtil is called directly.
 */
package com.hp.pregnancy.lite.more.babynames;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PopularBabyNamesByCountryScreen_MembersInjector implements MembersInjector<PopularBabyNamesByCountryScreen> {
  /**
   * Must be non-null by the time injectMembers runs, since get() is called on it without a check.
   */
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public PopularBabyNamesByCountryScreen_MembersInjector(Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  public static MembersInjector<PopularBabyNamesByCountryScreen> create(Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new PopularBabyNamesByCountryScreen_MembersInjector(userProfileAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(PopularBabyNamesByCountryScreen instance) {
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(PopularBabyNamesByCountryScreen instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.PopularBabyNamesByCountryScreen.navUtil")
  public static void injectNavUtil(PopularBabyNamesByCountryScreen instance, BabyNamesNavUtil navUtil) {
    // Overwrites any earlier value without a check; a null argument clears the field.
    instance.navUtil = navUtil;
  }
}
