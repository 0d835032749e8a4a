/*
 * Sets dependencies on a SuggestedToDoScreen. Three providers are kept, and injectMembers fills
 * pregnancyAppUtils, pregnancyWeekMonthUtils and userTodoRepository in that order. localeManager
 * has a static setter but no provider, so injectMembers does not touch it. It changes only when
 * injectLocaleManager is called with a value. Every setter assigns the screen's field directly
 * from this package, which is why those fields must remain visible to it.
 */
package com.hp.pregnancy.lite.me.todo;

import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.philips.hp.cms.builder.CMSLocaleManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedToDoScreen_MembersInjector implements MembersInjector<SuggestedToDoScreen> {
  /**
   * The three providers line up with the constructor and create() parameters in the same order.
   * Adding a dependency means extending all three together.
   */
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;
  private final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public SuggestedToDoScreen_MembersInjector(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserTodoRepository> userTodoRepositoryProvider) {
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
  }

  public static MembersInjector<SuggestedToDoScreen> create(Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<UserTodoRepository> userTodoRepositoryProvider) {
    return new SuggestedToDoScreen_MembersInjector(pregnancyAppUtilsProvider, pregnancyWeekMonthUtilsProvider, userTodoRepositoryProvider);
  }

  @Override
  public void injectMembers(SuggestedToDoScreen instance) {
    // Runs top to bottom. If pregnancyWeekMonthUtilsProvider throws, pregnancyAppUtils is already
    // set and userTodoRepository is not.
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(SuggestedToDoScreen instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(SuggestedToDoScreen instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen.userTodoRepository")
  public static void injectUserTodoRepository(SuggestedToDoScreen instance, UserTodoRepository userTodoRepository) {
    // Replaces any repository the screen already held, without a null check.
    instance.userTodoRepository = userTodoRepository;
  }

  /**
   * No provider feeds this setter. The locale manager must be passed in by the caller and is
   * stored as is.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.SuggestedToDoScreen.localeManager")
  public static void injectLocaleManager(SuggestedToDoScreen instance, CMSLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
