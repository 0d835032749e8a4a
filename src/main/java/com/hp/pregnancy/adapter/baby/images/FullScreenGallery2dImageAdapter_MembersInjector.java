/*
 * Fills the gallery adapter's weekSettingsHandler field: injectMembers fetches a value from the
 * stored provider and hands it to the static setter, which assigns the public field directly.
 */
package com.hp.pregnancy.adapter.baby.images;

import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FullScreenGallery2dImageAdapter_MembersInjector implements MembersInjector<FullScreenGallery2dImageAdapter> {
  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  /**
   * The provider is only stored here; no value is created until injectMembers runs.
   */
  public FullScreenGallery2dImageAdapter_MembersInjector(
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  @Override
  public void injectMembers(FullScreenGallery2dImageAdapter instance) {
    // The provider is asked on each injection, so the value depends on the scope the provider
    // applies.
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
  }

  public static void injectWeekSettingsHandler(FullScreenGallery2dImageAdapter instance,
      WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }
}
