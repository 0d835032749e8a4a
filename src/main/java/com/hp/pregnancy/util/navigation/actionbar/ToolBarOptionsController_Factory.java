/*
 * Builds ToolBarOptionsController objects for Dagger from two providers. The constructor stores a
 * profile image populator provider and a tools cleanup controller provider. get() takes one value
 * from each and passes both to newInstance(), which calls the constructor with the arguments in
 * that order.
 */
package com.hp.pregnancy.util.navigation.actionbar;

import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolBarOptionsController_Factory implements Factory<ToolBarOptionsController> {
  public final Provider<ProfileImagePopulator> populatorProvider;

  public final Provider<ToolsCleanupController> controllerProvider;

  public ToolBarOptionsController_Factory(Provider<ProfileImagePopulator> populatorProvider,
      Provider<ToolsCleanupController> controllerProvider) {
    this.populatorProvider = populatorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ToolBarOptionsController get() {
    // The populator is requested before the controller, which matches the constructor's parameter
    // order.
    return newInstance(populatorProvider.get(), controllerProvider.get());
  }

  public static ToolBarOptionsController newInstance(ProfileImagePopulator populator,
      ToolsCleanupController controller) {
    return new ToolBarOptionsController(populator, controller);
  }
}
