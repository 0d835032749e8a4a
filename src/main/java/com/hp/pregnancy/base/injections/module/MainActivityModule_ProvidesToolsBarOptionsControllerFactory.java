/*
 * Supplies a ToolBarOptionsController to Dagger. get() resolves a ProfileImagePopulator and then a
 * ToolsCleanupController from their providers, in that order. It passes both to the module's
 * providesToolsBarOptionsController and throws if that returns null. Nothing is cached, so every
 * request reruns both lookups and the module method.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.util.ProfileImagePopulator;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.navigation.actionbar.ToolBarOptionsController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvidesToolsBarOptionsControllerFactory implements Factory<ToolBarOptionsController> {
  public final MainActivityModule module;

  /**
   * Both provider fields are read only inside get(), never in the constructor or in create().
   */
  public final Provider<ProfileImagePopulator> profileImagePopulatorProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public MainActivityModule_ProvidesToolsBarOptionsControllerFactory(MainActivityModule module,
      Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider) {
    this.module = module;
    this.profileImagePopulatorProvider = profileImagePopulatorProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
  }

  @Override
  public ToolBarOptionsController get() {
    // Arguments are evaluated left to right, so the populator is obtained before the cleanup
    // controller; an exception from the first skips the second.
    return proxyProvidesToolBarOptionsController(module, profileImagePopulatorProvider.get(), toolsCleanupControllerProvider.get());
  }

  public static MainActivityModule_ProvidesToolsBarOptionsControllerFactory create(
      MainActivityModule module, Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider) {
    return new MainActivityModule_ProvidesToolsBarOptionsControllerFactory(module, profileImagePopulatorProvider, toolsCleanupControllerProvider);
  }

  public static ToolBarOptionsController proxyProvidesToolBarOptionsController(
      MainActivityModule instance, ProfileImagePopulator profileImagePopulator,
      ToolsCleanupController toolsCleanupController) {
    // The module method is named providesToolsBarOptionsController while the returned type is
    // ToolBarOptionsController; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesToolsBarOptionsController(profileImagePopulator, toolsCleanupController));
  }
}
