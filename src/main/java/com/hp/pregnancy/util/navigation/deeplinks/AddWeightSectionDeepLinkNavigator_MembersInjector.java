/*
 * Fills the weightNavUtil field of an existing AddWeightSectionDeepLinkNavigator for Dagger.
 * injectMembers() takes one WeightNavUtil from the stored provider and passes it to
 * injectWeightNavUtil(), which assigns the field directly.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.util.navigation.WeightNavUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddWeightSectionDeepLinkNavigator_MembersInjector implements MembersInjector<AddWeightSectionDeepLinkNavigator> {
  public final Provider<WeightNavUtil> weightNavUtilProvider;

  public AddWeightSectionDeepLinkNavigator_MembersInjector(
      Provider<WeightNavUtil> weightNavUtilProvider) {
    this.weightNavUtilProvider = weightNavUtilProvider;
  }

  @Override
  public void injectMembers(AddWeightSectionDeepLinkNavigator instance) {
    injectWeightNavUtil(instance, weightNavUtilProvider.get());
  }

  /**
   * This is a direct field write, so the field must be visible within the package. Calling it
   * again replaces any earlier value.
   */
  public static void injectWeightNavUtil(AddWeightSectionDeepLinkNavigator instance,
      WeightNavUtil weightNavUtil) {
    instance.weightNavUtil = weightNavUtil;
  }
}
