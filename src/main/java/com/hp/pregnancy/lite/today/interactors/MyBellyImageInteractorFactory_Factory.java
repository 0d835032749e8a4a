/*
 * Builds MyBellyImageInteractorFactory objects from three providers: the activity, analytics and
 * belly navigation. The constructor only stores the providers. They are resolved when get() runs,
 * once each per call, and the results are forwarded through newInstance to the constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.MyBellyNavUtil;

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
public final class MyBellyImageInteractorFactory_Factory implements Factory<MyBellyImageInteractorFactory> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<MyBellyNavUtil> myBellyNavUtilProvider;

  public MyBellyImageInteractorFactory_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<MyBellyNavUtil> myBellyNavUtilProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.myBellyNavUtilProvider = myBellyNavUtilProvider;
  }

  // Each call yields a new object, because no instance is kept in this class. The activity
  // provider is queried first and the navigation provider last.
  @Override
  public MyBellyImageInteractorFactory get() {
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), myBellyNavUtilProvider.get());
  }

  // Direct construction path from already resolved values, in the same order get() uses.
  public static MyBellyImageInteractorFactory newInstance(AppCompatActivity activity,
      AnalyticsUtil analyticsUtil, MyBellyNavUtil myBellyNavUtil) {
    return new MyBellyImageInteractorFactory(activity, analyticsUtil, myBellyNavUtil);
  }
}
