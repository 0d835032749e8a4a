package com.hp.pregnancy.util.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodoNavUtils_Factory implements Factory<TodoNavUtils> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // Sole way to make this factory, as it declares no static create().
  public TodoNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public TodoNavUtils get() {
    return newInstance(commonNavUtilsProvider.get());
  }

  // Skips the provider when a CommonNavUtils is already at hand.
  public static TodoNavUtils newInstance(CommonNavUtils commonNavUtils) {
    return new TodoNavUtils(commonNavUtils);
  }
}
