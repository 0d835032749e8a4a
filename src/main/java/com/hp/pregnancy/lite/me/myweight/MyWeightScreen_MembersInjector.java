/*
 * Sets dependencies on a MyWeightScreen from a single stored provider. injectMembers fills
 * dueDateDataSource and nothing else. weightRepository, weekMonthUtils and weightNavUtil each have
 * a static setter, but no provider here, so they change only when a caller invokes those setters
 * with values. Each setter writes the screen's field directly from this package, so the fields
 * must stay visible to it.
 */
package com.hp.pregnancy.lite.me.myweight;

import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.WeightNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyWeightScreen_MembersInjector implements MembersInjector<MyWeightScreen> {
  /**
   * The only provider. One get() per injectMembers call, so each screen receives whatever the
   * binding yields at that moment.
   */
  private final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public MyWeightScreen_MembersInjector(Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  public static MembersInjector<MyWeightScreen> create(Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new MyWeightScreen_MembersInjector(dueDateDataSourceProvider);
  }

  @Override
  public void injectMembers(MyWeightScreen instance) {
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.MyWeightScreen.dueDateDataSource")
  public static void injectDueDateDataSource(MyWeightScreen instance, DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  /**
   * Callers outside injectMembers must pass the repository themselves. Passing null clears the
   * field.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.MyWeightScreen.weightRepository")
  public static void injectWeightRepository(MyWeightScreen instance, UserWeightRepository weightRepository) {
    instance.weightRepository = weightRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.MyWeightScreen.weekMonthUtils")
  public static void injectWeekMonthUtils(MyWeightScreen instance, PregnancyWeekMonthUtils weekMonthUtils) {
    instance.weekMonthUtils = weekMonthUtils;
  }

  /**
   * Stores the helper as given. Nothing in this class calls this setter.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.myweight.MyWeightScreen.weightNavUtil")
  public static void injectWeightNavUtil(MyWeightScreen instance, WeightNavUtil weightNavUtil) {
    instance.weightNavUtil = weightNavUtil;
  }
}
