/*
 * Copies dependencies from twelve providers into the matching public fields of a ShareExportData
 * instance. The constructor only stores the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider in a fixed order and hands each result to a
 * static setter for one field. The static setters can also be called on their own to set a single
 * field without touching the others. Fields are assigned directly, so they must stay accessible
 * from this package.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector contract, so a component can fill in an object that was
 * already constructed, here from inside the ShareExportData constructor, instead of building it.
 */
@QualifierMetadata({})
@DaggerGenerated
public final class ShareExportData_MembersInjector implements MembersInjector<ShareExportData> {
  // Each provider is final and set once in the constructor. The names follow the target fields,
  // except weekMonthUtilsProvider, which feeds the pregnancyWeekMonthUtils field.
  public final Provider<PregnancyAppDataManager> appDataManagerProvider;

  public final Provider<ContractionDao> contractionDaoProvider;

  public final Provider<UserBabyNamesDao> babyNamesDaoProvider;

  public final Provider<HospitalBagRepository> hospitalBagRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<KickRepository> kickRepositoryProvider;

  public final Provider<BirthPlanRepository> birthPlanRepositoryProvider;

  public final Provider<ShoppingRepository> shoppingRepositoryProvider;

  public final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public final Provider<UserWeightRepository> userWeightRepositoryProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public final Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider;

  // Every provider type is distinct, so passing two providers in the wrong order fails at compile
  // time instead of wiring the wrong dependency.
  public ShareExportData_MembersInjector(
      Provider<PregnancyAppDataManager> appDataManagerProvider,
      Provider<ContractionDao> contractionDaoProvider,
      Provider<UserBabyNamesDao> babyNamesDaoProvider,
      Provider<HospitalBagRepository> hospitalBagRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<KickRepository> kickRepositoryProvider,
      Provider<BirthPlanRepository> birthPlanRepositoryProvider,
      Provider<ShoppingRepository> shoppingRepositoryProvider,
      Provider<UserTodoRepository> userTodoRepositoryProvider,
      Provider<UserWeightRepository> userWeightRepositoryProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<PregnancyWeekMonthUtils> weekMonthUtilsProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
    this.contractionDaoProvider = contractionDaoProvider;
    this.babyNamesDaoProvider = babyNamesDaoProvider;
    this.hospitalBagRepositoryProvider = hospitalBagRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.kickRepositoryProvider = kickRepositoryProvider;
    this.birthPlanRepositoryProvider = birthPlanRepositoryProvider;
    this.shoppingRepositoryProvider = shoppingRepositoryProvider;
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
    this.userWeightRepositoryProvider = userWeightRepositoryProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.weekMonthUtilsProvider = weekMonthUtilsProvider;
  }

  // Calls get() on every provider each time it runs, so injecting the same instance twice
  // overwrites each field with whatever the providers return on the second pass.
  @Override
  public void injectMembers(ShareExportData instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
    injectContractionDao(instance, contractionDaoProvider.get());
    injectBabyNamesDao(instance, babyNamesDaoProvider.get());
    injectHospitalBagRepository(instance, hospitalBagRepositoryProvider.get());
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectKickRepository(instance, kickRepositoryProvider.get());
    injectBirthPlanRepository(instance, birthPlanRepositoryProvider.get());
    injectShoppingRepository(instance, shoppingRepositoryProvider.get());
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
    injectUserWeightRepository(instance, userWeightRepositoryProvider.get());
    injectDueDateDataSource(instance, dueDateDataSourceProvider.get());
    // The last step fills pregnancyWeekMonthUtils through a setter named after the provider rather
    // than the field.
    injectWeekMonthUtils(instance, weekMonthUtilsProvider.get());
  }

  // Each static setter is a plain assignment with no null check, so a null argument simply leaves
  // the field null.
  public static void injectAppDataManager(ShareExportData instance,
      PregnancyAppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }

  public static void injectContractionDao(ShareExportData instance,
      ContractionDao contractionDao) {
    instance.contractionDao = contractionDao;
  }

  public static void injectBabyNamesDao(ShareExportData instance, UserBabyNamesDao babyNamesDao) {
    instance.babyNamesDao = babyNamesDao;
  }

  public static void injectHospitalBagRepository(ShareExportData instance,
      HospitalBagRepository hospitalBagRepository) {
    instance.hospitalBagRepository = hospitalBagRepository;
  }

  public static void injectAppointmentRepository(ShareExportData instance,
      AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  public static void injectKickRepository(ShareExportData instance,
      KickRepository kickRepository) {
    instance.kickRepository = kickRepository;
  }

  public static void injectBirthPlanRepository(ShareExportData instance,
      BirthPlanRepository birthPlanRepository) {
    instance.birthPlanRepository = birthPlanRepository;
  }

  public static void injectShoppingRepository(ShareExportData instance,
      ShoppingRepository shoppingRepository) {
    instance.shoppingRepository = shoppingRepository;
  }

  public static void injectUserTodoRepository(ShareExportData instance,
      UserTodoRepository userTodoRepository) {
    instance.userTodoRepository = userTodoRepository;
  }

  public static void injectUserWeightRepository(ShareExportData instance,
      UserWeightRepository userWeightRepository) {
    instance.userWeightRepository = userWeightRepository;
  }

  public static void injectDueDateDataSource(ShareExportData instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  // Writes to pregnancyWeekMonthUtils even though the method and its parameter are named
  // weekMonthUtils.
  public static void injectWeekMonthUtils(ShareExportData instance,
      PregnancyWeekMonthUtils weekMonthUtils) {
    instance.pregnancyWeekMonthUtils = weekMonthUtils;
  }
}
