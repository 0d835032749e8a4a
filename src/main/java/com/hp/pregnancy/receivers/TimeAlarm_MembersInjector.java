/*
 * Fills four fields of a TimeAlarm with values from Dagger providers. The constructor or create
 * keeps the providers. injectMembers then asks each provider for a value and passes it to a static
 * inject method that assigns one field directly on the instance. The fields are populated only
 * once injectMembers has run on that TimeAlarm, and each run calls get on the providers again.
 */
package com.hp.pregnancy.receivers;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.notification.WeeklyNotificationUtil;
import com.hp.pregnancy.util.notification.localweekly.WeeklyLocalNotificationDataFacade;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimeAlarm_MembersInjector implements MembersInjector<TimeAlarm> {
  /**
   * Held as providers, so no dependency is obtained until injectMembers calls get.
   */
  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<WeeklyNotificationUtil> weeklyNotificationUtilProvider;

  private final Provider<WeeklyLocalNotificationDataFacade> weeklyLocalNotificationDataFacadeProvider;

  private final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  /**
   * Stores the four providers without checking them. A null provider fails only when injectMembers
   * reaches it.
   */
  public TimeAlarm_MembersInjector(Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<WeeklyNotificationUtil> weeklyNotificationUtilProvider,
      Provider<WeeklyLocalNotificationDataFacade> weeklyLocalNotificationDataFacadeProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.weeklyNotificationUtilProvider = weeklyNotificationUtilProvider;
    this.weeklyLocalNotificationDataFacadeProvider = weeklyLocalNotificationDataFacadeProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  /**
   * Returns a new injector on each call, passing the providers to the constructor in the same
   * order.
   */
  public static MembersInjector<TimeAlarm> create(Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<WeeklyNotificationUtil> weeklyNotificationUtilProvider,
      Provider<WeeklyLocalNotificationDataFacade> weeklyLocalNotificationDataFacadeProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    return new TimeAlarm_MembersInjector(appointmentRepositoryProvider, weeklyNotificationUtilProvider, weeklyLocalNotificationDataFacadeProvider, pregnancyWeekMonthUtilsProvider);
  }

  /**
   * Assigns appointmentRepository, then weeklyNotificationUtil, then the data facade, then
   * pregnancyWeekMonthUtils. If a provider throws, the fields assigned before it keep their new
   * values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(TimeAlarm instance) {
    injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    injectWeeklyNotificationUtil(instance, weeklyNotificationUtilProvider.get());
    injectWeeklyLocalNotificationDataFacade(instance, weeklyLocalNotificationDataFacadeProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package. The annotation names
   * the exact field this method writes.
   */
  @InjectedFieldSignature("com.hp.pregnancy.receivers.TimeAlarm.appointmentRepository")
  public static void injectAppointmentRepository(TimeAlarm instance, AppointmentRepository appointmentRepository) {
    instance.appointmentRepository = appointmentRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.receivers.TimeAlarm.weeklyNotificationUtil")
  public static void injectWeeklyNotificationUtil(TimeAlarm instance, WeeklyNotificationUtil weeklyNotificationUtil) {
    instance.weeklyNotificationUtil = weeklyNotificationUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.receivers.TimeAlarm.weeklyLocalNotificationDataFacade")
  public static void injectWeeklyLocalNotificationDataFacade(TimeAlarm instance, WeeklyLocalNotificationDataFacade weeklyLocalNotificationDataFacade) {
    instance.weeklyLocalNotificationDataFacade = weeklyLocalNotificationDataFacade;
  }

  @InjectedFieldSignature("com.hp.pregnancy.receivers.TimeAlarm.pregnancyWeekMonthUtils")
  public static void injectPregnancyWeekMonthUtils(TimeAlarm instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }
}
