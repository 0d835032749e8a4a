/*
 * Builds ForceUpgradeNavUtils from a CommonNavUtils, a ForceUpdateHelper and a weak reference to a
 * FragmentActivity. The constructor and create store the three providers. get() resolves all three
 * in that order and passes them to newInstance, which calls the constructor. The activity reaches
 * the new object only through the WeakReference, never as a strong field set here.
 */
package com.hp.pregnancy.util.navigation;

import androidx.fragment.app.FragmentActivity;
import com.hp.pregnancy.base.ForceUpdateHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpgradeNavUtils_Factory implements Factory<ForceUpgradeNavUtils> {
  private final Provider<CommonNavUtils> commonNavUtilsProvider;
  private final Provider<ForceUpdateHelper> forceUpdateHelperProvider;
  /**
   * Yields a WeakReference, which does not keep the activity from being garbage collected. Once
   * the activity is collected, the reference's get() returns null, so code that reads it must
   * allow for a missing activity.
   */
  private final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public ForceUpgradeNavUtils_Factory(Provider<CommonNavUtils> commonNavUtilsProvider, Provider<ForceUpdateHelper> forceUpdateHelperProvider, Provider<WeakReference<FragmentActivity>> activityReferenceProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.forceUpdateHelperProvider = forceUpdateHelperProvider;
    this.activityReferenceProvider = activityReferenceProvider;
  }

  @Override
  public ForceUpgradeNavUtils get() {
    // All three values are resolved at each get(), so each ForceUpgradeNavUtils sees whatever
    // activity reference the provider holds at that moment.
    return newInstance(commonNavUtilsProvider.get(), forceUpdateHelperProvider.get(), activityReferenceProvider.get());
  }

  public static ForceUpgradeNavUtils_Factory create(Provider<CommonNavUtils> commonNavUtilsProvider, Provider<ForceUpdateHelper> forceUpdateHelperProvider, Provider<WeakReference<FragmentActivity>> activityReferenceProvider) {
    return new ForceUpgradeNavUtils_Factory(commonNavUtilsProvider, forceUpdateHelperProvider, activityReferenceProvider);
  }

  public static ForceUpgradeNavUtils newInstance(CommonNavUtils commonNavUtils, ForceUpdateHelper forceUpdateHelper, WeakReference<FragmentActivity> activityReference) {
    return new ForceUpgradeNavUtils(commonNavUtils, forceUpdateHelper, activityReference);
  }
}
