/*
 * Builds AppointmentCardInteractor objects for Dagger from three providers: the activity,
 * analytics and appointment navigation. The constructor only stores the providers. Each get()
 * resolves all three and forwards the values through newInstance to the interactor constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.AppointmentNavUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppointmentCardInteractor_Factory implements Factory<AppointmentCardInteractor> {
  // The activity provider is called on every get(), not once when the factory is built.
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<AppointmentNavUtil> appointmentNavUtilProvider;

  public AppointmentCardInteractor_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppointmentNavUtil> appointmentNavUtilProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.appointmentNavUtilProvider = appointmentNavUtilProvider;
  }

  // Returns a fresh interactor on each call. Java evaluates arguments left to right, so the
  // providers are queried in the order activity, analytics, navigation.
  @Override
  public AppointmentCardInteractor get() {
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), appointmentNavUtilProvider.get());
  }

  // Static path for callers that already hold the three values. It skips the providers and passes
  // the arguments straight to the constructor in the same order get() uses.
  public static AppointmentCardInteractor newInstance(AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, AppointmentNavUtil appointmentNavUtil) {
    return new AppointmentCardInteractor(activity, analyticsUtil, appointmentNavUtil);
  }
}
