/*
 * Lists the objects filled by members injection from the other-activity Dagger subcomponent:
 * login, signup, splash and onboarding activities, web and media screens, bottom sheets and shared
 * helpers. An instance is built by AppComponent.otherActivityComponent and inherits every
 * application binding. Objects scoped @OtherActivityScope are cached per subcomponent instance and
 * shared by all targets it injects. Many targets here also appear in MainActivitySubComponent, so
 * each of those must have all its dependencies available in both graphs. A target's injected
 * members stay unset until its method is called.
 */
package com.hp.pregnancy.base.injections.component

import com.hp.pregnancy.adapter.baby.images.FullScreenGallery2dImageAdapter
import com.hp.pregnancy.adapter.baby.images.Gallery2dImageAdapter
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.base.injections.scopes.OtherActivityScope
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer
import com.hp.pregnancy.compose.custom.bottomSheet.datasources.ForceUpdatePopUpDataSource
import com.hp.pregnancy.datacenter.DataCenterStatusFragment
import com.hp.pregnancy.lite.AboutUsWebScreenActivity
import com.hp.pregnancy.lite.WebScreenActivity
import com.hp.pregnancy.lite.baby.images.BabyImageFullScreenActivity
import com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy
import com.hp.pregnancy.lite.coupon.SavedCouponListFragment
import com.hp.pregnancy.lite.inapppurchase.UpgradeScreen
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen
import com.hp.pregnancy.lite.me.appointment.BabysHeartNewActivity
import com.hp.pregnancy.lite.me.appointment.BloodPressureNewActivity
import com.hp.pregnancy.lite.me.myweight.WeightCalculateNewActivity
import com.hp.pregnancy.lite.onboarding.GooglePlusSignIn
import com.hp.pregnancy.lite.onboarding.LoginActivity
import com.hp.pregnancy.lite.onboarding.LoginBaseActivity
import com.hp.pregnancy.lite.onboarding.ReLoginActivity
import com.hp.pregnancy.lite.onboarding.RecoverPasswordActivity
import com.hp.pregnancy.lite.onboarding.SignupActivity
import com.hp.pregnancy.lite.onboarding.SplashScreenActivity
import com.hp.pregnancy.lite.onboarding.UDILoginSignUpActivity
import com.hp.pregnancy.lite.onboarding.emailverification.EmailVerificationFragment
import com.hp.pregnancy.lite.onboarding.newonboarding.ComposeOnBoardingScreen
import com.hp.pregnancy.lite.onboarding.newonboarding.OnBoardingScreensContainer
import com.hp.pregnancy.lite.onboarding.singleconsent.SingleConsentScreenContainer
import com.hp.pregnancy.lite.onboarding.udi.UDIMigrateUserActivity
import com.hp.pregnancy.lite.parse.ParseHelper
import com.hp.pregnancy.lite.profile.options.view.EmailPreferenceFragment
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew
import com.hp.pregnancy.lite.videoPlayer.VideoAudioPlayerContainer
import com.hp.pregnancy.lite.webview.WebViewScreen
import com.hp.pregnancy.survey.SurveyManager
import com.hp.pregnancy.util.LogoutUtils
import com.hp.pregnancy.util.ResetAppUtils
import com.hp.pregnancy.base.ForceUpdateFragment
import com.hp.pregnancy.lite.profile.options.view.AppSettings
import dagger.Subcomponent

@OtherActivityScope
@Subcomponent
interface OtherActivitySubComponent {
    /**
     * WebViewScreen and WebScreenActivity are separate types with separate methods; each gets only
     * the members visible on its declared parameter type.
     */
    fun injectWebViewScreen(webViewScreen: WebViewScreen)

    fun injectWebScreenActivity(webScreenActivity: WebScreenActivity)

    fun injectWeightCalculateNewActivity(weightCalculateNewActivity: WeightCalculateNewActivity)

    /**
     * EmailVerificationFragment, ProfileFragmentNew and EmailPreferenceFragment are also injected
     * by MainActivitySubComponent; the graph used decides whether they hold main-activity or
     * other-activity scoped objects.
     */
    fun injectEmailVerificationFragment(emailVerificationFragment: EmailVerificationFragment)

    fun injectProfileFragmentNew(profileFragmentNew: ProfileFragmentNew)

    fun injectSignupActivity(signupActivity: SignupActivity)

    fun injectFullScreenGallery2dImageAdapter(fullScreenGallery2dImageAdapter: FullScreenGallery2dImageAdapter)

    fun injectSurveyManager(surveyManager: SurveyManager)

    fun injectParseHelper(parseHelper: ParseHelper)

    fun injectGooglePlusSignIn(googlePlusSignIn: GooglePlusSignIn)

    fun injectAddAppointmentScreen(addAppointmentScreen: AddAppointmentScreen)

    fun injectBloodPressureNewActivity(bloodPressureNewActivity: BloodPressureNewActivity)

    fun injectEmailPreferenceFragment(emailPreferenceFragment: EmailPreferenceFragment)

    fun injectComposeOnBoardingScreen(composeOnBoardingScreen: ComposeOnBoardingScreen)

    fun injectUpgradeScreen(upgradeScreen: UpgradeScreen)

    fun injectRecoverPasswordActivity(recoverPasswordActivity: RecoverPasswordActivity)

    fun injectAboutUsWebScreenActivity(aboutUsWebScreenActivity: AboutUsWebScreenActivity)

    /**
     * Passing a subclass of PregnancyActivity fills only PregnancyActivity's own and inherited
     * members; a subclass's own fields need a method taking its own type.
     */
    fun injectPregnancyActivity(pregnancyActivity: PregnancyActivity)

    fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity)

    fun injectOnBoardingScreensContainer(onBoardingScreensContainer: OnBoardingScreensContainer)

    fun injectBabyImageFullScreenActivity(babyImageFullScreenActivity: BabyImageFullScreenActivity)

    fun injectVideoAudioPlayerContainer(videoAudioPlayerContainer: VideoAudioPlayerContainer)

    fun injectLoginActivity(loginActivity: LoginActivity)

    fun injectBottomSheetContainer(bottomSheetContainer: BottomSheetContainer)

    fun injectResetAppUtils(resetAppUtils: ResetAppUtils)

    fun injectGallery2dImageAdapter(gallery2dImageAdapter: Gallery2dImageAdapter)

    /**
     * Calling this again on the same data source reassigns its fields, giving new objects for
     * unscoped bindings and the cached ones for scoped bindings.
     */
    fun injectForceUpdatePopUpDataSource(forceUpdatePopUpDataSource: ForceUpdatePopUpDataSource)

    fun injectReLoginActivity(reLoginActivity: ReLoginActivity)

    fun injectUDIMigrateUserActivity(udiMigrateUserActivity: UDIMigrateUserActivity)

    fun injectSavedCouponListFragment(savedCouponListFragment: SavedCouponListFragment)

    fun injectDataCenterStatusFragment(dataCenterStatusFragment: DataCenterStatusFragment)

    /**
     * Injecting through this method fills only members declared on LoginBaseActivity and its
     * supertypes, whatever runtime class the object has.
     */
    fun injectLoginBaseActivity(loginBaseActivity: LoginBaseActivity)

    fun injectBabysHeartNewActivity(babysHeartNewActivity: BabysHeartNewActivity)

    fun injectCoRegExpandedFragmentPregnancy(coRegExpandedFragmentPregnancy: CoRegExpandedFragmentPregnancy)

    fun injectSingleConsentScreenContainer(singleConsentScreenContainer: SingleConsentScreenContainer)

    fun injectUDILoginSignUpActivity(udiLoginSignUpActivity: UDILoginSignUpActivity)

    /**
     * LogoutUtils and ResetAppUtils appear in both subcomponents, so a new dependency of either
     * must be bindable from each graph or the build fails.
     */
    fun injectLogoutUtils(logoutUtils: LogoutUtils)

    fun injectForceUpdateFragment(forceUpdateFragment: ForceUpdateFragment)

    /**
     * Listing a target here does not make it injectable from the main-activity graph; each
     * subcomponent needs its own method for it.
     */
    fun injectAppSettings(appSettings: AppSettings)
}
