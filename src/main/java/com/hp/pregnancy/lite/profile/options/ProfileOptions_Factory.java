/*
 * Puts together a ProfileOptions from fourteen providers. The activity arrives as a WeakReference.
 * The other thirteen are app and analytics utilities, a due date data source, remote config, and
 * nine factories, one each for the header, offers, settings, support, pregnancy, account, privacy,
 * about and footer parts. The constructor only keeps the providers. Each call to get resolves all
 * fourteen and passes them by position to newInstance, which builds a new ProfileOptions every
 * time. No result is cached, and the factory has no other state.
 */
package com.hp.pregnancy.lite.profile.options;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAboutSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileAccountSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileFooterFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileHeaderFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileOffersSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePregnancySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfilePrivacyAndSecuritySectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory;
import com.hp.pregnancy.lite.profile.options.factory.ProfileSupportSectionFactory;
import com.hp.pregnancy.util.CommonRemoteConfig;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileOptions_Factory implements Factory<ProfileOptions> {
  /**
   * Yields the WeakReference wrapper, not the activity. Nothing here dereferences it, so this
   * factory cannot tell whether the activity has already been collected when ProfileOptions is
   * built.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  /**
   * This provider and the eight that follow supply the section factories for the header, offers,
   * settings, support, pregnancy, account, privacy and security, about, and footer parts. Each of
   * these factories has its own Dagger factory in the factory package, and one of them is used
   * here whenever ProfileOptions is built.
   */
  public final Provider<ProfileHeaderFactory> headerFactoryProvider;

  public final Provider<ProfileOffersSectionFactory> offersSectionFactoryProvider;

  public final Provider<ProfileSettingsSectionFactory> settingsSectionFactoryProvider;

  public final Provider<ProfileSupportSectionFactory> supportSectionFactoryProvider;

  public final Provider<ProfilePregnancySectionFactory> pregnancySectionFactoryProvider;

  public final Provider<ProfileAccountSectionFactory> accountSectionFactoryProvider;

  public final Provider<ProfilePrivacyAndSecuritySectionFactory> privacySectionFactoryProvider;

  public final Provider<ProfileAboutSectionFactory> aboutSectionFactoryProvider;

  public final Provider<ProfileFooterFactory> footerFactoryProvider;

  /**
   * Gives ProfileOptions access to remote configuration values. Which sections or flags it
   * controls is decided inside ProfileOptions, not here.
   */
  public final Provider<CommonRemoteConfig> remoteConfigProvider;

  /**
   * Parameter order here fixes the order in which get resolves the providers and the position of
   * each value in the newInstance call. Keep all three in step when adding or removing a
   * dependency.
   */
  public ProfileOptions_Factory(Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider,
      Provider<ProfileHeaderFactory> headerFactoryProvider,
      Provider<ProfileOffersSectionFactory> offersSectionFactoryProvider,
      Provider<ProfileSettingsSectionFactory> settingsSectionFactoryProvider,
      Provider<ProfileSupportSectionFactory> supportSectionFactoryProvider,
      Provider<ProfilePregnancySectionFactory> pregnancySectionFactoryProvider,
      Provider<ProfileAccountSectionFactory> accountSectionFactoryProvider,
      Provider<ProfilePrivacyAndSecuritySectionFactory> privacySectionFactoryProvider,
      Provider<ProfileAboutSectionFactory> aboutSectionFactoryProvider,
      Provider<ProfileFooterFactory> footerFactoryProvider,
      Provider<CommonRemoteConfig> remoteConfigProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
    this.headerFactoryProvider = headerFactoryProvider;
    this.offersSectionFactoryProvider = offersSectionFactoryProvider;
    this.settingsSectionFactoryProvider = settingsSectionFactoryProvider;
    this.supportSectionFactoryProvider = supportSectionFactoryProvider;
    this.pregnancySectionFactoryProvider = pregnancySectionFactoryProvider;
    this.accountSectionFactoryProvider = accountSectionFactoryProvider;
    this.privacySectionFactoryProvider = privacySectionFactoryProvider;
    this.aboutSectionFactoryProvider = aboutSectionFactoryProvider;
    this.footerFactoryProvider = footerFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ProfileOptions get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), analyticsUtilProvider.get(), dueDateDataSourceProvider.get(), headerFactoryProvider.get(), offersSectionFactoryProvider.get(), settingsSectionFactoryProvider.get(), supportSectionFactoryProvider.get(), pregnancySectionFactoryProvider.get(), accountSectionFactoryProvider.get(), privacySectionFactoryProvider.get(), aboutSectionFactoryProvider.get(), footerFactoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Builds ProfileOptions straight from ready-made dependencies in the same fourteen-argument
   * order as get. This suits tests or manual wiring. No argument is validated or copied.
   */
  public static ProfileOptions newInstance(WeakReference<FragmentActivity> reference,
      PregnancyAppUtils pregnancyAppUtils, AnalyticsUtil analyticsUtil,
      DueDateDataSource dueDateDataSource, ProfileHeaderFactory headerFactory,
      ProfileOffersSectionFactory offersSectionFactory,
      ProfileSettingsSectionFactory settingsSectionFactory,
      ProfileSupportSectionFactory supportSectionFactory,
      ProfilePregnancySectionFactory pregnancySectionFactory,
      ProfileAccountSectionFactory accountSectionFactory,
      ProfilePrivacyAndSecuritySectionFactory privacySectionFactory,
      ProfileAboutSectionFactory aboutSectionFactory, ProfileFooterFactory footerFactory,
      CommonRemoteConfig remoteConfig) {
    return new ProfileOptions(reference, pregnancyAppUtils, analyticsUtil, dueDateDataSource, headerFactory, offersSectionFactory, settingsSectionFactory, supportSectionFactory, pregnancySectionFactory, accountSectionFactory, privacySectionFactory, aboutSectionFactory, footerFactory, remoteConfig);
  }
}
