/*
 * Wires ContractionsScreen's dependencies through Dagger's members-injection contract. The
 * constructor stores three providers, and injectMembers asks each for a value and passes it, in
 * turn, to the static setters for the DAO, the app utilities and the account repository. The
 * week/month helper and the tools navigation helper also have static setters but no matching
 * provider, so injectMembers leaves those two fields as they were. Each setter is a bare field
 * assignment, so the screen's fields must stay reachable from this package under the names in the
 * annotations.
 */
package com.hp.pregnancy.lite.more.contraction;

import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContractionsScreen_MembersInjector implements MembersInjector<ContractionsScreen> {
  private final Provider<ContractionDao> contractionDaoProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  /**
   * The three providers are kept unchanged, in the same order that create passes them and that
   * injection uses below.
   */
  public ContractionsScreen_MembersInjector(Provider<ContractionDao> contractionDaoProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.contractionDaoProvider = contractionDaoProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  public static MembersInjector<ContractionsScreen> create(Provider<ContractionDao> contractionDaoProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new ContractionsScreen_MembersInjector(contractionDaoProvider, pregnancyAppUtilsProvider, userProfileAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(ContractionsScreen instance) {
    // Fields are set one at a time in this order. If a get() throws, the fields already assigned
    // keep their new values and the later ones stay unset.
    injectContractionDao(instance, contractionDaoProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.contraction.ContractionsScreen.contractionDao")
  public static void injectContractionDao(ContractionsScreen instance, ContractionDao contractionDao) {
    instance.contractionDao = contractionDao;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.contraction.ContractionsScreen.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(ContractionsScreen instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.contraction.ContractionsScreen.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(ContractionsScreen instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.contraction.ContractionsScreen.weekMonthUtils")
  public static void injectWeekMonthUtils(ContractionsScreen instance, PregnancyWeekMonthUtils weekMonthUtils) {
    // Not reached from injectMembers; a caller must supply the helper itself.
    instance.weekMonthUtils = weekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.contraction.ContractionsScreen.toolsNavUtil")
  public static void injectToolsNavUtil(ContractionsScreen instance, ToolsSectionCommonNavUtil toolsNavUtil) {
    instance.toolsNavUtil = toolsNavUtil;
  }
}
