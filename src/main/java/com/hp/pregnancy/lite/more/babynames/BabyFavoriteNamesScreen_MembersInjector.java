/*
 * Fills the injected fields of a BabyFavoriteNamesScreen. injectMembers reads the account
 * repository from its provider and passes it to its static setter. The two other static setters,
 * for the baby-names repository and DAO, are not called from injectMembers and write their field
 * only when invoked directly with a value.
 */
package com.hp.pregnancy.lite.more.babynames;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserBabyNamesRepository;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BabyFavoriteNamesScreen_MembersInjector implements MembersInjector<BabyFavoriteNamesScreen> {
  /**
   * The only provider held, so injectMembers can supply just the account repository.
   */
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public BabyFavoriteNamesScreen_MembersInjector(Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  public static MembersInjector<BabyFavoriteNamesScreen> create(Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new BabyFavoriteNamesScreen_MembersInjector(userProfileAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(BabyFavoriteNamesScreen instance) {
    // get() runs on every call, so injecting the same screen twice overwrites the field with a
    // fresh lookup.
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(BabyFavoriteNamesScreen instance, UserProfileAccountRepository userProfileAccountRepository) {
    // A plain field write with no null check. The field must stay non-private and keep the name
    // given in the annotation, or this line no longer compiles.
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.babyNamesRepository")
  public static void injectBabyNamesRepository(BabyFavoriteNamesScreen instance, UserBabyNamesRepository babyNamesRepository) {
    instance.babyNamesRepository = babyNamesRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.babynames.BabyFavoriteNamesScreen.babyNamesDao")
  public static void injectBabyNamesDao(BabyFavoriteNamesScreen instance, UserBabyNamesDao babyNamesDao) {
    instance.babyNamesDao = babyNamesDao;
  }
}
