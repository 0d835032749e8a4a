/*
 * Dagger factory that builds LegacySectionScreenItemsUtils from three providers: a weak reference
 * to a FragmentActivity, a ToolsCleanupController and a ProfileAccountSectionFactory. create wraps
 * the providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly. No scoping or caching happens here, so whether any object
 * is shared depends only on the providers.
 */
package com.hp.pregnancy.util;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacySectionScreenItemsUtils_Factory implements Factory<LegacySectionScreenItemsUtils> {
  /**
   * The activity is supplied as a WeakReference, so the built object must cope with the reference
   * returning null once the activity has been collected.
   */
  public final Provider<WeakReference<FragmentActivity>> activityProvider;

  public final Provider<ToolsCleanupController> toolsCleanupControllerProvider;

  public final Provider<ProfileAccountSectionFactory> accountSectionFactoryProvider;

  public LegacySectionScreenItemsUtils_Factory(
      Provider<WeakReference<FragmentActivity>> activityProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider,
      Provider<ProfileAccountSectionFactory> accountSectionFactoryProvider) {
    this.activityProvider = activityProvider;
    this.toolsCleanupControllerProvider = toolsCleanupControllerProvider;
    this.accountSectionFactoryProvider = accountSectionFactoryProvider;
  }

  @Override
  public LegacySectionScreenItemsUtils get() {
    // Dependencies are fetched in constructor order, and a new LegacySectionScreenItemsUtils is
    // returned on every call.
    return newInstance(activityProvider.get(), toolsCleanupControllerProvider.get(), accountSectionFactoryProvider.get());
  }

  public static LegacySectionScreenItemsUtils_Factory create(
      Provider<WeakReference<FragmentActivity>> activityProvider,
      Provider<ToolsCleanupController> toolsCleanupControllerProvider,
      Provider<ProfileAccountSectionFactory> accountSectionFactoryProvider) {
    return new LegacySectionScreenItemsUtils_Factory(activityProvider, toolsCleanupControllerProvider, accountSectionFactoryProvider);
  }

  /**
   * Static path that builds the object from ready-made dependencies without any providers, mapping
   * each argument one-to-one onto the constructor.
   */
  public static LegacySectionScreenItemsUtils newInstance(
      WeakReference<FragmentActivity> activity, ToolsCleanupController toolsCleanupController,
      ProfileAccountSectionFactory accountSectionFactory) {
    return new LegacySectionScreenItemsUtils(activity, toolsCleanupController, accountSectionFactory);
  }
}
