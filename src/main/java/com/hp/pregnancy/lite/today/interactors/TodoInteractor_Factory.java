package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.TodoNavUtils;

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
public final class TodoInteractor_Factory implements Factory<TodoInteractor> {
  // The activity provider is called on every get(), not once at construction.
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<TodoNavUtils> todoNavUtilsProvider;

  public TodoInteractor_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<TodoNavUtils> todoNavUtilsProvider) {
    this.activityProvider = activityProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.todoNavUtilsProvider = todoNavUtilsProvider;
  }

  // Returns a new interactor on each call. The activity provider is queried first and the
  // navigation provider last.
  @Override
  public TodoInteractor get() {
    return newInstance(activityProvider.get(), analyticsUtilProvider.get(), todoNavUtilsProvider.get());
  }

  // Constructs the interactor from values already in hand, bypassing the providers.
  public static TodoInteractor newInstance(AppCompatActivity activity, AnalyticsUtil analyticsUtil,
      TodoNavUtils todoNavUtils) {
    return new TodoInteractor(activity, analyticsUtil, todoNavUtils);
  }
}
