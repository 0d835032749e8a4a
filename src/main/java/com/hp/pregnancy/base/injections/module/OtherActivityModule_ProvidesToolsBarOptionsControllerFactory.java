/*
 * Supplies a ToolBarOptionsController to Dagger from OtherActivityModule. get() resolves a
 * ProfileImagePopulator, then a ToolsCleanupController, and passes both to the module's
 * providesToolsBarOptionsController, whose result must be non-null. No result is kept, so each
 * request repeats both lookups and the module call.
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
public final class OtherActivityModule_ProvidesToolsBarOptionsControllerFactory implements Factory<ToolBarOptionsController> {
  public final OtherActivityModule module;

  /**
   * Read only inside get(); the constructor and create() just store these references.
   */
  public final Provider<ProfileImagePopulator> profileImagePopulatorProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public OtherActivityModule_ProvidesToolsBarOptionsControllerFactory(OtherActivityModule module,
      Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider) {
    this.module = module;
    this.profileImagePopulatorProvider = profileImagePopulatorProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
  }

  @Override
  public ToolBarOptionsController get() {
    // Arguments are evaluated left to right, so the populator is fetched first; if its provider
    // throws, the cleanup controller is never requested.
    return proxyProvidesToolBarOptionsController(module, profileImagePopulatorProvider.get(), toolsCleanupControllerProvider.get());
  }

  public static OtherActivityModule_ProvidesToolsBarOptionsControllerFactory create(
      OtherActivityModule module, Provider<ProfileImagePopulator> profileImagePopulatorProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider) {
    return new OtherActivityModule_ProvidesToolsBarOptionsControllerFactory(module, profileImagePopulatorProvider, toolsCleanupControllerProvider);
  }

  /**
   * Static form that takes dependencies already resolved; the module method is spelled
   * providesToolsBarOptionsController while the type is ToolBarOptionsController.
   */
  public static ToolBarOptionsController proxyProvidesToolBarOptionsController(
      OtherActivityModule instance, ProfileImagePopulator profileImagePopulator,
      ToolsCleanupController toolsCleanupController) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesToolsBarOptionsController(profileImagePopulator, toolsCleanupController));
  }
}
