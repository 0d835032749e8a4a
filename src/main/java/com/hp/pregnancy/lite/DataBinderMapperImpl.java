/*
 * Turns a view inflated from one of this module's layouts into its generated binding object, and
 * answers the reverse lookups that the data binding runtime asks of a mapper. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small private id. getDataBinder then splits
 * that id into blocks of fifty and hands it to one of six group methods, which choose the binding
 * class by comparing the root view's tag with fixed folder-qualified strings. getLayoutId works
 * the other way, from such a tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All tables are static and
 * filled once, when their class is initialised, so instances of the mapper hold no state of their
 * own.
 */
package com.hp.pregnancy.lite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.databinding.ActivityImportantNoticeBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityInformationScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityOnboardingMainBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityProfileBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityProfileBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.ActivityRegistrationnBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityRegistrationnBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.BabyAlreadyBornBindingImpl;
import com.hp.pregnancy.lite.databinding.BabyBornLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.BottomSheetAllowNotificationBindingImpl;
import com.hp.pregnancy.lite.databinding.CardAnalyticsConsentBindingImpl;
import com.hp.pregnancy.lite.databinding.CardAnalyticsConsentBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.ContractionScreenBaseBindingImpl;
import com.hp.pregnancy.lite.databinding.CustomDailyTabBindingImpl;
import com.hp.pregnancy.lite.databinding.CustomSpinnerOnboardingBindingImpl;
import com.hp.pregnancy.lite.databinding.DailyBlogBindingImpl;
import com.hp.pregnancy.lite.databinding.DailyQuickTipPopupBindingImpl;
import com.hp.pregnancy.lite.databinding.DailyQuickTipPopupNewWithInteractorBindingImpl;
import com.hp.pregnancy.lite.databinding.DueDatePopupBindingImpl;
import com.hp.pregnancy.lite.databinding.DueDatePopupBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.DueDateViewHolderKnownDateSelectionBindingImpl;
import com.hp.pregnancy.lite.databinding.DueDateViewHolderSingleChoiceSelectorBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentArticleInfoitemListBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentDailyArticlesBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentHelpBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentMarkDownViewerBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentProfileBindingImpl;
import com.hp.pregnancy.lite.databinding.FullWeeklyBabyFrameBindingImpl;
import com.hp.pregnancy.lite.databinding.GuidesTopicTileChildFragmentBindingImpl;
import com.hp.pregnancy.lite.databinding.GuidesTopicTileFragmentBindingImpl;
import com.hp.pregnancy.lite.databinding.GuideSublistCustomLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.GuideSublistCustomLayoutBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.IncludeCardWithRadioBtnBindingImpl;
import com.hp.pregnancy.lite.databinding.JoinUsDialogBindingImpl;
import com.hp.pregnancy.lite.databinding.KickCounterScreenBaseBindingImpl;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutApplicationUpdateBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutGridRadioBtnBindingImpl;
import com.hp.pregnancy.lite.databinding.ListItemDataBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemEdittextBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemFooterBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemLeftElementBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemMenuLabelBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemProfileHeaderBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemProfileHeaderBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.ListitemRegularBindingImpl;
import com.hp.pregnancy.lite.databinding.ListitemRegularLabelBindingImpl;
import com.hp.pregnancy.lite.databinding.LoadMoreLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.NativeExpandedStoryyBindingImpl;
import com.hp.pregnancy.lite.databinding.PrivacyPolicyPopupBindingImpl;
import com.hp.pregnancy.lite.databinding.PrivacyPolicyPopupTodayBindingImpl;
import com.hp.pregnancy.lite.databinding.TellAFriendLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.TellAFriendSettingBindingImpl;
import com.hp.pregnancy.lite.databinding.TimelineScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayWeekHeaderBindingImpl;
import com.hp.pregnancy.lite.databinding.UpgradePeriodScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.UpgradeScreenLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.Weekly3dImageLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.WeeklyBabyFrameBindingImpl;
import com.hp.pregnancy.lite.databinding.WeeklyImageSizeLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.AboutusWebviewLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.AboutusWebviewLayoutBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.ActivityBabyImageFullScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityBellyImageFullScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityCalculateBabyheartNewBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityCalculateBloodpressureBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityCustomWebScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityImageCropViewBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityNewLandingScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityNewResetPasswordBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityOnboardingNewEmailLoginSignupScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityProfileDeprecatedBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityReloginScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityUdiLoginSignupScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityWebScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ActivityWebScreenBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.SelnodexPaywallUiBindingImpl;
import com.hp.pregnancy.lite.databinding.AddAppointmentScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.AddBabyNameBindingImpl;
import com.hp.pregnancy.lite.databinding.AddNewQuestionNewItemBindingImpl;
import com.hp.pregnancy.lite.databinding.AlertConsentPopupBindingImpl;
import com.hp.pregnancy.lite.databinding.AlertConsentPopupBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.AllWeightListitemBindingImpl;
import com.hp.pregnancy.lite.databinding.AnchoredImageBannerBindingImpl;
import com.hp.pregnancy.lite.databinding.AnchoredImageBannerBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.AppSettingScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.AppointmentEmptyViewBindingImpl;
import com.hp.pregnancy.lite.databinding.AppointmentScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.BabyEthnicityListItemBindingImpl;
import com.hp.pregnancy.lite.databinding.BarGraphBindingImpl;
import com.hp.pregnancy.lite.databinding.BarGraphBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.BarGraphWeightBindingImpl;
import com.hp.pregnancy.lite.databinding.BaseFragmentScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.BirthPlanListHeaderBindingImpl;
import com.hp.pregnancy.lite.databinding.BirthPlanListRowBindingImpl;
import com.hp.pregnancy.lite.databinding.BirthPlanListitemBindingImpl;
import com.hp.pregnancy.lite.databinding.BottomSheetBindingImpl;
import com.hp.pregnancy.lite.databinding.BottomSheetTakeBellyPictureBindingImpl;
import com.hp.pregnancy.lite.databinding.BottomSheetTakeBellyPictureBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.CardsFeedLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegFragmentExpandedBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegListDividerBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegSelectToggleDesignOptionsBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegViewholderHeaderBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegViewholderPartnerListItemBindingImpl;
import com.hp.pregnancy.lite.databinding.CoRegViewholderSelectAllBindingImpl;
import com.hp.pregnancy.lite.databinding.CommonToolbarBindingImpl;
import com.hp.pregnancy.lite.databinding.ComposeContainerLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ContractionHistoryListItemBindingImpl;
import com.hp.pregnancy.lite.databinding.ContractionScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.CountryNameListHeaderLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.CountryNameListItemBindingImpl;
import com.hp.pregnancy.lite.databinding.CountrySpecificNameListItemLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.CouponCardBindingImpl;
import com.hp.pregnancy.lite.databinding.CouponToolbarLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.CrmWhatMeansActivityBindingImpl;
import com.hp.pregnancy.lite.databinding.CustomSpinnerAddmyweightBindingImpl;
import com.hp.pregnancy.lite.databinding.CustomTabBindingImpl;
import com.hp.pregnancy.lite.databinding.ErrorScreenLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ExoPlayerTextureViewBindingImpl;
import com.hp.pregnancy.lite.databinding.FavoriteBabyNamesRowBindingImpl;
import com.hp.pregnancy.lite.databinding.Fetus3dViewBindingImpl;
import com.hp.pregnancy.lite.databinding.FirstTimeWeeklyPopupScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentAddMyWeightScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentArticleScreenContainerBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentBabybornBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentBlogShortDescBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentCommunityWebviewBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentContainerLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentCustomPrivacyLinkUrlBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentDeleteDataAccountBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentDeleteDataAccountBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.FragmentExpandedCouponBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentGamCarouselFragmentBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentInfoBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentMyQuestionsBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentProfileScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentSavedCouponBindingImpl;
import com.hp.pregnancy.lite.databinding.FragmentSuggestedQuestionsBindingImpl;
import com.hp.pregnancy.lite.databinding.FullScan2dFrameBindingImpl;
import com.hp.pregnancy.lite.databinding.GamCarouselScreenItemBindingImpl;
import com.hp.pregnancy.lite.databinding.GraphProgressBarBindingImpl;
import com.hp.pregnancy.lite.databinding.GraphProgressBarBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.GraphProgressbarWeightBindingImpl;
import com.hp.pregnancy.lite.databinding.HeaderMyQuestionsBindingImpl;
import com.hp.pregnancy.lite.databinding.HeaderWithSideImagesBindingImpl;
import com.hp.pregnancy.lite.databinding.HospitalBagBindingImpl;
import com.hp.pregnancy.lite.databinding.HospitalBagListLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ImageViewContainerBindingImpl;
import com.hp.pregnancy.lite.databinding.ImagesAdvertBindingImpl;
import com.hp.pregnancy.lite.databinding.InnerWeightSectionBindingImpl;
import com.hp.pregnancy.lite.databinding.ItemEventBindingImpl;
import com.hp.pregnancy.lite.databinding.ItemMyQuestionBindingImpl;
import com.hp.pregnancy.lite.databinding.ItemSuggestedQuestionsBindingImpl;
import com.hp.pregnancy.lite.databinding.KickCounterScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.KickCounterScreenBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.KickHistoryListitemBindingImpl;
import com.hp.pregnancy.lite.databinding.KickHistoryScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.KickTodayListItemBindingImpl;
import com.hp.pregnancy.lite.databinding.KickTodayScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutCouponQuickTipBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutCouponQuickTipBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.LayoutDataCenterStatusBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutDataCenterStatusBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.LayoutNewOnboardingFooterBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutNewOnboardingHeaderBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutTextInputFieldBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutTitleSettingsBindingImpl;
import com.hp.pregnancy.lite.databinding.LayoutWithProgressBarBindingImpl;
import com.hp.pregnancy.lite.databinding.MyItemsHospitalBagLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.MyItemsListLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.MyQuestionsListitemBindingImpl;
import com.hp.pregnancy.lite.databinding.MyTodoItemListBindingImpl;
import com.hp.pregnancy.lite.databinding.MyWeightScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.MybellyImageContainerBindingImpl;
import com.hp.pregnancy.lite.databinding.MybellygalleryitemBindingImpl;
import com.hp.pregnancy.lite.databinding.NewCustomRulerBindingImpl;
import com.hp.pregnancy.lite.databinding.NotYetConceivedLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.PaidPremiumLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.PremiumTabbedScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.ProfileAdvertContainerBindingImpl;
import com.hp.pregnancy.lite.databinding.QuickTipLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.RateUsHereLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ReloginCautionAlerttBindingImpl;
import com.hp.pregnancy.lite.databinding.RowDeleteAppListBindingImpl;
import com.hp.pregnancy.lite.databinding.RowDeleteDataAccountBindingImpl;
import com.hp.pregnancy.lite.databinding.RulerHatchBindingImpl;
import com.hp.pregnancy.lite.databinding.Scan2dFrameBindingImpl;
import com.hp.pregnancy.lite.databinding.SelectBabyFragmentBindingImpl;
import com.hp.pregnancy.lite.databinding.ShareSizeThroughEmailBindingImpl;
import com.hp.pregnancy.lite.databinding.ShoppingCategoryHeaderItemBindingImpl;
import com.hp.pregnancy.lite.databinding.ShoppingCategoryItemBindingImpl;
import com.hp.pregnancy.lite.databinding.SizeGuideItemListBindingImpl;
import com.hp.pregnancy.lite.databinding.SizeGuideScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.SuggestedHospitalBagLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.SuggestedItemLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.SuggestedToDoScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.TakeSurveyFragmentBindingImpl;
import com.hp.pregnancy.lite.databinding.TextviewItemBindingImpl;
import com.hp.pregnancy.lite.databinding.TimelineContainerLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.TitleMultilineSubtitleLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.TitleSubtitleLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ToDoScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayBabyNameBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayCompanionLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayDfpArticleBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayFullscreenArticleBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayFullscreenArticleBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.TodayGirlNameBindingImpl;
import com.hp.pregnancy.lite.databinding.TodayToolbarLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.TodoCheckboxBindingImpl;
import com.hp.pregnancy.lite.databinding.ToolbarBindingImpl;
import com.hp.pregnancy.lite.databinding.ToolbarLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.ToolbarLayoutBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.ToolsIndividualTabBindingImpl;
import com.hp.pregnancy.lite.databinding.ToolsTabbedScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.TooltipGraphMarkerviewBindingImpl;
import com.hp.pregnancy.lite.databinding.TooltipGraphMarkerviewTestBindingImpl;
import com.hp.pregnancy.lite.databinding.UpgradeBuyNowBindingImpl;
import com.hp.pregnancy.lite.databinding.UpgradeBuyNowBindingSw600dpImpl;
import com.hp.pregnancy.lite.databinding.UpgradeScreenBindingImpl;
import com.hp.pregnancy.lite.databinding.UserReviewIndividualItemBindingImpl;
import com.hp.pregnancy.lite.databinding.UserReviewItemBindingImpl;
import com.hp.pregnancy.lite.databinding.VerifyEmailPromptLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.VideoControlsLayoutBindingImpl;
import com.hp.pregnancy.lite.databinding.WeeklyInfoContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes. Each layout gets a private id from 1
 * to 293 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder turns that id and the root view's tag into a
 * concrete binding, getLayoutId turns a tag string back into a resource id, and collectDependencies returns seven further
 * mappers. Adding or removing a layout means changing, in step: the constant, its lookup entry,
 * its case in the right group method, its tags in InnerLayoutIdLookup, and the capacities that
 * match the entry counts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as "not registered". Id 1 lands in group 0, since (1 − 1) / 50
   * = 0.
   */
  private static final int LAYOUT_ABOUTUSWEBVIEWLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYBABYIMAGEFULLSCREEN = 2;

  private static final int LAYOUT_ACTIVITYBELLYIMAGEFULLSCREEN = 3;

  private static final int LAYOUT_ACTIVITYCALCULATEBABYHEARTNEW = 4;

  private static final int LAYOUT_ACTIVITYCALCULATEBLOODPRESSURE = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMWEBSCREEN = 6;

  private static final int LAYOUT_ACTIVITYIMAGECROPVIEW = 7;

  private static final int LAYOUT_ACTIVITYNEWLANDINGSCREEN = 8;

  private static final int LAYOUT_ACTIVITYNEWRESETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYONBOARDINGNEWEMAILLOGINSIGNUPSCREEN = 10;

  private static final int LAYOUT_ACTIVITYPROFILEDEPRECATED = 11;

  private static final int LAYOUT_ACTIVITYRELOGINSCREEN = 12;

  private static final int LAYOUT_ACTIVITYUDILOGINSIGNUPSCREEN = 13;

  private static final int LAYOUT_ACTIVITYWEBSCREEN = 14;

  /**
   * In the static block this constant is paired with a layout whose name differs from the
   * constant's name. Only that pairing decides which layout reaches the case for id 15, because
   * the switches compare the number and never the name.
   */
  private static final int LAYOUT_ADAPTYPAYWALLUI = 15;

  private static final int LAYOUT_ADDAPPOINTMENTSCREEN = 16;

  private static final int LAYOUT_ADDBABYNAME = 17;

  private static final int LAYOUT_ADDNEWQUESTIONNEWITEM = 18;

  private static final int LAYOUT_ALERTCONSENTPOPUP = 19;

  private static final int LAYOUT_ALLWEIGHTLISTITEM = 20;

  private static final int LAYOUT_ANCHOREDIMAGEBANNER = 21;

  private static final int LAYOUT_APPSETTINGSCREEN = 22;

  private static final int LAYOUT_APPOINTMENTEMPTYVIEW = 23;

  private static final int LAYOUT_APPOINTMENTSCREEN = 24;

  private static final int LAYOUT_BABYETHNICITYLISTITEM = 25;

  private static final int LAYOUT_BARGRAPH = 26;

  private static final int LAYOUT_BARGRAPHWEIGHT = 27;

  private static final int LAYOUT_BASEFRAGMENTSCREEN = 28;

  private static final int LAYOUT_BIRTHPLANLISTHEADER = 29;

  private static final int LAYOUT_BIRTHPLANLISTROW = 30;

  private static final int LAYOUT_BIRTHPLANLISTITEM = 31;

  private static final int LAYOUT_BOTTOMSHEET = 32;

  private static final int LAYOUT_BOTTOMSHEETTAKEBELLYPICTURE = 33;

  private static final int LAYOUT_CARDSFEEDLAYOUT = 34;

  private static final int LAYOUT_COREGFRAGMENTEXPANDED = 35;

  private static final int LAYOUT_COREGLISTDIVIDER = 36;

  private static final int LAYOUT_COREGSELECTTOGGLEDESIGNOPTIONS = 37;

  private static final int LAYOUT_COREGVIEWHOLDERHEADER = 38;

  private static final int LAYOUT_COREGVIEWHOLDERPARTNERLISTITEM = 39;

  private static final int LAYOUT_COREGVIEWHOLDERSELECTALL = 40;

  private static final int LAYOUT_COMMONTOOLBAR = 41;

  private static final int LAYOUT_COMPOSECONTAINERLAYOUT = 42;

  private static final int LAYOUT_CONTRACTIONHISTORYLISTITEM = 43;

  private static final int LAYOUT_CONTRACTIONSCREEN = 44;

  private static final int LAYOUT_COUNTRYNAMELISTHEADERLAYOUT = 45;

  private static final int LAYOUT_COUNTRYNAMELISTITEM = 46;

  private static final int LAYOUT_COUNTRYSPECIFICNAMELISTITEMLAYOUT = 47;

  private static final int LAYOUT_COUPONCARD = 48;

  private static final int LAYOUT_COUPONTOOLBARLAYOUT = 49;

  /**
   * This is the highest id that group 0 can receive: (50 − 1) / 50 = 0, while 51 already gives 1.
   * Its case is therefore the last one in getDataBinderGroup0.
   */
  private static final int LAYOUT_CRMWHATMEANSACTIVITY = 50;

  /**
   * This is the first id of the group 1 range, since (51 − 1) / 50 = 1, so any case for it belongs
   * in getDataBinderGroup1.
   */
  private static final int LAYOUT_CUSTOMSPINNER = 51;

  /**
   * (52 − 1) / 50 = 1 in integer division, so the layout registered under 52 is dispatched to
   * getDataBinderGroup1, where it is the first case.
   */
  private static final int LAYOUT_CUSTOMSPINNERADDMYWEIGHT = 52;

  private static final int LAYOUT_CUSTOMTAB = 53;

  private static final int LAYOUT_DUEDATELISTFRAGMENT = 54;

  private static final int LAYOUT_DUEDATEVIEWHOLDERDATEPICKER = 55;

  private static final int LAYOUT_DUEDATEVIEWHOLDERDESCRIPTION = 56;

  private static final int LAYOUT_DUEDATEVIEWHOLDERESTIMATEDDUEDATE = 57;

  private static final int LAYOUT_DUEDATEVIEWHOLDERIMAGE = 58;

  private static final int LAYOUT_DUEDATEVIEWHOLDERTITLE = 59;

  private static final int LAYOUT_ERRORSCREENLAYOUT = 60;

  private static final int LAYOUT_EXOPLAYERTEXTUREVIEW = 61;

  private static final int LAYOUT_FAVORITEBABYNAMESROW = 62;

  private static final int LAYOUT_FETUS3DVIEW = 63;

  private static final int LAYOUT_FIRSTTIMEWEEKLYPOPUPSCREEN = 64;

  private static final int LAYOUT_FRAGMENTADDMYWEIGHTSCREEN = 65;

  private static final int LAYOUT_FRAGMENTARTICLESCREENCONTAINER = 66;

  private static final int LAYOUT_FRAGMENTBABYBORN = 67;

  private static final int LAYOUT_FRAGMENTBLOGSHORTDESC = 68;

  private static final int LAYOUT_FRAGMENTCOMMUNITYWEBVIEW = 69;

  private static final int LAYOUT_FRAGMENTCONTAINERLAYOUT = 70;

  private static final int LAYOUT_FRAGMENTCUSTOMPRIVACYLINKURL = 71;

  private static final int LAYOUT_FRAGMENTDELETEDATAACCOUNT = 72;

  private static final int LAYOUT_FRAGMENTEXPANDEDCOUPON = 73;

  private static final int LAYOUT_FRAGMENTGAMCAROUSELFRAGMENT = 74;

  private static final int LAYOUT_FRAGMENTINFO = 75;

  private static final int LAYOUT_FRAGMENTMYQUESTIONS = 76;

  private static final int LAYOUT_FRAGMENTPROFILESCREEN = 77;

  private static final int LAYOUT_FRAGMENTSAVEDCOUPON = 78;

  private static final int LAYOUT_FRAGMENTSUGGESTEDQUESTIONS = 79;

  private static final int LAYOUT_FULLSCAN2DFRAME = 80;

  private static final int LAYOUT_GAMCAROUSELSCREENITEM = 81;

  private static final int LAYOUT_GRAPHPROGRESSBAR = 82;

  private static final int LAYOUT_GRAPHPROGRESSBARWEIGHT = 83;

  private static final int LAYOUT_GUIDESUBLISTCUSTOMLAYOUT = 84;

  private static final int LAYOUT_HEADERMYQUESTIONS = 85;

  private static final int LAYOUT_HEADERWITHSIDEIMAGES = 86;

  private static final int LAYOUT_HOSPITALBAG = 87;

  private static final int LAYOUT_HOSPITALBAGLISTLAYOUT = 88;

  private static final int LAYOUT_IMAGEVIEWCONTAINER = 89;

  private static final int LAYOUT_IMAGESADVERT = 90;

  private static final int LAYOUT_INNERWEIGHTSECTION = 91;

  private static final int LAYOUT_ITEMEVENT = 92;

  private static final int LAYOUT_ITEMMYQUESTION = 93;

  private static final int LAYOUT_ITEMSUGGESTEDQUESTIONS = 94;

  private static final int LAYOUT_KICKCOUNTERSCREEN = 95;

  private static final int LAYOUT_KICKHISTORYLISTITEM = 96;

  private static final int LAYOUT_KICKHISTORYSCREEN = 97;

  private static final int LAYOUT_KICKTODAYLISTITEM = 98;

  private static final int LAYOUT_KICKTODAYSCREEN = 99;

  /**
   * This is the last id of group 1: (100 − 1) / 50 = 1. Moving this value up by one would change
   * its group and its case would need to move too.
   */
  private static final int LAYOUT_LANDINGSCREENACTIVITYWITHNAVHOST = 100;

  /**
   * This is the first id of group 2: (101 − 1) / 50 = 2, so the case for this layout lives in
   * getDataBinderGroup2 and not in getDataBinderGroup1.
   */
  private static final int LAYOUT_LAYOUTCOUPONQUICKTIP = 101;

  private static final int LAYOUT_LAYOUTDATACENTERSTATUS = 102;

  private static final int LAYOUT_LAYOUTNEWONBOARDINGFOOTER = 103;

  private static final int LAYOUT_LAYOUTNEWONBOARDINGHEADER = 104;

  private static final int LAYOUT_LAYOUTTEXTINPUTFIELD = 105;

  private static final int LAYOUT_LAYOUTTITLESETTINGS = 106;

  private static final int LAYOUT_LAYOUTWITHPROGRESSBAR = 107;

  private static final int LAYOUT_MYITEMSHOSPITALBAGLAYOUT = 108;

  private static final int LAYOUT_MYITEMSLISTLAYOUT = 109;

  private static final int LAYOUT_MYQUESTIONSLISTITEM = 110;

  private static final int LAYOUT_MYTODOITEMLIST = 111;

  private static final int LAYOUT_MYWEIGHTSCREEN = 112;

  private static final int LAYOUT_MYBELLYIMAGECONTAINER = 113;

  private static final int LAYOUT_MYBELLYGALLERYITEM = 114;

  private static final int LAYOUT_NEWCUSTOMRULER = 115;

  private static final int LAYOUT_NOTYETCONCEIVEDLAYOUT = 116;

  private static final int LAYOUT_PAIDPREMIUMLAYOUT = 117;

  private static final int LAYOUT_PREMIUMTABBEDSCREEN = 118;

  private static final int LAYOUT_PROFILEADVERTCONTAINER = 119;

  private static final int LAYOUT_QUICKTIPLAYOUT = 120;

  private static final int LAYOUT_RATEUSHERELAYOUT = 121;

  private static final int LAYOUT_RELOGINCAUTIONALERTT = 122;

  private static final int LAYOUT_ROWDELETEAPPLIST = 123;

  private static final int LAYOUT_ROWDELETEDATAACCOUNT = 124;

  private static final int LAYOUT_RULERHATCH = 125;

  private static final int LAYOUT_SCAN2DFRAME = 126;

  private static final int LAYOUT_SELECTBABYFRAGMENT = 127;

  private static final int LAYOUT_SHARESIZETHROUGHEMAIL = 128;

  private static final int LAYOUT_SHOPPINGCATEGORYHEADERITEM = 129;

  private static final int LAYOUT_SHOPPINGCATEGORYITEM = 130;

  private static final int LAYOUT_SIZEGUIDEITEMLIST = 131;

  private static final int LAYOUT_SIZEGUIDESCREEN = 132;

  private static final int LAYOUT_SIZEGUIDESHAREDATA = 133;

  private static final int LAYOUT_SUGGESTEDHOSPITALBAGLAYOUT = 134;

  private static final int LAYOUT_SUGGESTEDITEMLAYOUT = 135;

  private static final int LAYOUT_SUGGESTEDSHOPPINGSCREENLAYOUT = 136;

  private static final int LAYOUT_SUGGESTEDTODOSCREEN = 137;

  private static final int LAYOUT_TAKESURVEYFRAGMENT = 138;

  private static final int LAYOUT_TEXTVIEWITEM = 139;

  private static final int LAYOUT_TIMELINECONTAINERLAYOUT = 140;

  private static final int LAYOUT_TITLEMULTILINESUBTITLELAYOUT = 141;

  private static final int LAYOUT_TITLESUBTITLELAYOUT = 142;

  private static final int LAYOUT_TODOSCREEN = 143;

  private static final int LAYOUT_TODAYBABYNAME = 144;

  private static final int LAYOUT_TODAYCOMPANIONLAYOUT = 145;

  private static final int LAYOUT_TODAYDFPARTICLE = 146;

  private static final int LAYOUT_TODAYFULLSCREENARTICLE = 147;

  private static final int LAYOUT_TODAYGIRLNAME = 148;

  private static final int LAYOUT_TODAYTOOLBARLAYOUT = 149;

  /**
   * This is the last id sent to getDataBinderGroup2, since 149 / 50 = 2. The next id, 151, already
   * computes to group 3.
   */
  private static final int LAYOUT_TODOCHECKBOX = 150;

  /**
   * 150 / 50 = 3, so this layout is dispatched to getDataBinderGroup3, where its case is the first
   * in the switch.
   */
  private static final int LAYOUT_TOOLBAR = 151;

  private static final int LAYOUT_TOOLBARLAYOUT = 152;

  private static final int LAYOUT_TOOLSINDIVIDUALTAB = 153;

  private static final int LAYOUT_TOOLSTABBEDSCREEN = 154;

  private static final int LAYOUT_TOOLTIPGRAPHMARKERVIEW = 155;

  private static final int LAYOUT_TOOLTIPGRAPHMARKERVIEWTEST = 156;

  private static final int LAYOUT_UPGRADEBUYNOW = 157;

  private static final int LAYOUT_UPGRADESCREEN = 158;

  private static final int LAYOUT_USERREVIEWINDIVIDUALITEM = 159;

  private static final int LAYOUT_USERREVIEWITEM = 160;

  private static final int LAYOUT_VERIFYEMAILPROMPTLAYOUT = 161;

  private static final int LAYOUT_VIDEOCONTROLSLAYOUT = 162;

  /**
   * Last id of the first table; the layouts registered after it follow from 164 on.
   */
  private static final int LAYOUT_WEEKLYINFOCONTAINER = 163;

  /**
   * The second run of constants continues the numbering without restarting. For example, 164
   * computes (164 − 1) / 50 = 3, so any case for these ids up to 200 sits in getDataBinderGroup3.
   */
  private static final int LAYOUT_ACTIONLAYOUT = 164;

  private static final int LAYOUT_ACTIONLAYOUTSCHEDULESCREEN = 165;

  private static final int LAYOUT_ACTIVITYCALCULATEDUEDATESCREEN = 166;

  private static final int LAYOUT_ACTIVITYIMPORTANTNOTICE = 167;

  private static final int LAYOUT_ACTIVITYINFORMATIONSCREEN = 168;

  private static final int LAYOUT_ACTIVITYLANDINGSCREEN = 169;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUPSCREEN = 170;

  private static final int LAYOUT_ACTIVITYONBOARDINGMAIN = 171;

  private static final int LAYOUT_ACTIVITYPROFILE = 172;

  private static final int LAYOUT_ACTIVITYREGISTRATIONN = 173;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 174;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 175;

  private static final int LAYOUT_ACTIVITYWHATDOESMEANS = 176;

  private static final int LAYOUT_ANCHOREDICONVIEW = 177;


  /**
   * No constant takes 178. A gap does no harm, because dispatch uses only each id's value: (179 −
   * 1) / 50 = 3 still places this id in group 3.
   */
  private static final int LAYOUT_ARTICLEANCHOREDIMAGEBANNER = 179;

  private static final int LAYOUT_BABYALREADYBORN = 180;

  private static final int LAYOUT_BABYBORNLAYOUT = 181;

  private static final int LAYOUT_BABYPLUSADVERT = 182;

  private static final int LAYOUT_BOTTOMSHEETALLOWNOTIFICATION = 183;

  private static final int LAYOUT_CARD = 184;

  private static final int LAYOUT_CARDANALYTICSCONSENT = 185;

  private static final int LAYOUT_CARDTABBED = 186;

  private static final int LAYOUT_COMPANIONCAROUSELLAYOUT = 187;

  private static final int LAYOUT_COMPANIONGRIDLAYOUT = 188;

  private static final int LAYOUT_CONSENTPOPUP = 189;

  private static final int LAYOUT_CONTRACTIONSCREENBASE = 190;

  private static final int LAYOUT_CRMPOPUPMESSAGE = 191;

  private static final int LAYOUT_CUSTOMDAILYTAB = 192;

  private static final int LAYOUT_CUSTOMSPINNERONBOARDING = 193;

  private static final int LAYOUT_DAILYBLOG = 194;

  private static final int LAYOUT_DAILYINFOSCREENTODAY = 195;

  private static final int LAYOUT_DAILYQUICKTIPPOPUP = 196;

  private static final int LAYOUT_DAILYQUICKTIPPOPUPNEWWITHINTERACTOR = 197;

  private static final int LAYOUT_DAILYWEEKLYCOMMONVIEW = 198;

  private static final int LAYOUT_DAY1TODAYSCREEN = 199;

  /**
   * This is the last id of the group 3 range: (200 − 1) / 50 = 3.
   */
  private static final int LAYOUT_DAY2TODAYSCREEN = 200;

  /**
   * This is the first id of the group 4 range: (201 − 1) / 50 = 4.
   */
  private static final int LAYOUT_DAY3TODAYSCREEN = 201;

  private static final int LAYOUT_DAY4TODAYSCREEN = 202;

  private static final int LAYOUT_DAY5TODAYSCREEN = 203;

  private static final int LAYOUT_DAY6TODAYSCREEN = 204;

  private static final int LAYOUT_DAY7TODAYSCREEN = 205;

  private static final int LAYOUT_DFPANCHOREDIMAGEBANNER = 206;

  private static final int LAYOUT_DFPBANNERLAYOUT = 207;

  private static final int LAYOUT_DFPCAROUSELSCREENITEM = 208;

  private static final int LAYOUT_DUEDATEPOPUP = 209;

  private static final int LAYOUT_DUEDATEVIEWHOLDERKNOWNDATESELECTION = 210;

  private static final int LAYOUT_DUEDATEVIEWHOLDERSINGLECHOICESELECTOR = 211;

  private static final int LAYOUT_FRAGMENTARTICLEINFOITEMLIST = 212;

  private static final int LAYOUT_FRAGMENTDAILYARTICLES = 213;

  private static final int LAYOUT_FRAGMENTDFPCAROUSELFRAGMENT = 214;

  private static final int LAYOUT_FRAGMENTHELP = 215;

  private static final int LAYOUT_FRAGMENTMARKDOWNVIEWER = 216;

  private static final int LAYOUT_FRAGMENTPROFILE = 217;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFIRSTSCREEN = 218;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSECONDSCREEN = 219;

  private static final int LAYOUT_FRAGMENTTABBEDSCREEN = 220;

  private static final int LAYOUT_FRAGMENTTODAYSCREEN = 221;

  private static final int LAYOUT_FULLWEEKLYBABYFRAME = 222;


  /**
   * No constant takes 223, and the numbering goes on at 224. What matters for the switches is that
   * every id stays unique, because two case labels with one value in the same switch will not
   * compile.
   */
  private static final int LAYOUT_GAMBANNERLAYOUT = 224;


  /**
   * No constant takes 225. (226 − 1) / 50 = 4 keeps this id in group 4 all the same.
   */
  private static final int LAYOUT_GUIDEFULLSCREENARTICLE = 226;

  private static final int LAYOUT_GUIDESTOPICTILECHILDFRAGMENT = 227;

  private static final int LAYOUT_GUIDESTOPICTILEFRAGMENT = 228;

  private static final int LAYOUT_HEADERTODAYSCREEN = 229;

  private static final int LAYOUT_INCLUDECARDWITHRADIOBTN = 230;

  private static final int LAYOUT_ITEMLAYOUTTOPICTILES = 231;

  private static final int LAYOUT_JOINUSDIALOG = 232;

  private static final int LAYOUT_KICKCOUNTERSCREENBASE = 233;

  private static final int LAYOUT_LANDINGSCREENACTIVITY = 234;

  private static final int LAYOUT_LANDINGSCREENBUTTONSMIDDLE = 235;

  private static final int LAYOUT_LANDINGSCREENBUTTONSMIDDLESTACKED = 236;

  private static final int LAYOUT_LANDINGSCREENBUTTONSUP = 237;

  private static final int LAYOUT_LAYOUTAPPLICATIONUPDATE = 238;

  private static final int LAYOUT_LAYOUTGRIDRADIOBTN = 239;

  private static final int LAYOUT_LAYOUTLOGINSIGNUP = 240;

  private static final int LAYOUT_LISTITEMDATA = 241;

  private static final int LAYOUT_LISTITEMEDITTEXT = 242;

  private static final int LAYOUT_LISTITEMFOOTER = 243;

  private static final int LAYOUT_LISTITEMLEFTELEMENT = 244;

  private static final int LAYOUT_LISTITEMMENULABEL = 245;


  /**
   * No constant takes 246. 247 computes (247 − 1) / 50 = 4, so its case is in getDataBinderGroup4,
   * next to the other list-item layouts.
   */
  private static final int LAYOUT_LISTITEMPROFILEHEADER = 247;

  private static final int LAYOUT_LISTITEMREGULAR = 248;

  private static final int LAYOUT_LISTITEMREGULARLABEL = 249;

  /**
   * This is the last id of group 4: (250 − 1) / 50 = 4.
   */
  private static final int LAYOUT_LISTITEMWITHDROPDOWN = 250;

  /**
   * This is the first id of group 5: (251 − 1) / 50 = 5.
   */
  private static final int LAYOUT_LISTITEMWITHSWITCH = 251;

  private static final int LAYOUT_LISTITEMWITHSWITCHNEWS = 252;

  private static final int LAYOUT_LOADMORELAYOUT = 253;

  private static final int LAYOUT_NATIVEEXPANDEDSTORYY = 254;

  private static final int LAYOUT_OTHERAPPSBYUS = 255;

  private static final int LAYOUT_PERSONALISEDCOMMUNICATIONSETTING = 256;

  private static final int LAYOUT_PRIVACYPOLICYPOPUP = 257;

  private static final int LAYOUT_PRIVACYPOLICYPOPUPTODAY = 258;

  private static final int LAYOUT_RELOGINSECONDSCREEN = 259;

  private static final int LAYOUT_REWARDSCREEN = 260;

  private static final int LAYOUT_SCHEDULEACTIONSSCREENLAYOUT = 261;

  private static final int LAYOUT_TELLAFRIENDLAYOUT = 262;

  private static final int LAYOUT_TELLAFRIENDSETTING = 263;

  private static final int LAYOUT_TIMELINESCREEN = 264;

  private static final int LAYOUT_TIMELINESCREENNEW = 265;

  private static final int LAYOUT_TODAYBABYNAMESCARD = 266;

  private static final int LAYOUT_TODAYBELLYCARD = 267;

  private static final int LAYOUT_TODAYCRMPOPUP = 268;

  private static final int LAYOUT_TODAYDAILYWEEKLYINFOCARD = 269;

  private static final int LAYOUT_TODAYDFPCOUPONNOBODY = 270;

  private static final int LAYOUT_TODAYDFPCOUPONWITHBODY = 271;

  private static final int LAYOUT_TODAYDFPCRMCARD = 272;

  private static final int LAYOUT_TODAYDFPSTORYCARD = 273;

  private static final int LAYOUT_TODAYDFPVIDEO = 274;

  private static final int LAYOUT_TODAYDUEDATE = 275;

  private static final int LAYOUT_TODAYQUICKTIPSCARD = 276;

  private static final int LAYOUT_TODAYREMINDERCARD = 277;

  private static final int LAYOUT_TODAYSCHEDULEACTIONCARD = 278;

  private static final int LAYOUT_TODAYSIZEGUIDE2D3DIMAGE = 279;

  private static final int LAYOUT_TODAYTODOLISTCARD = 280;

  private static final int LAYOUT_TODAYTRIMESTERCARD = 281;

  private static final int LAYOUT_TODAYWEEKHEADER = 282;

  private static final int LAYOUT_TODAYWEIGHTCARD = 283;

  private static final int LAYOUT_UPDATEPERSONALISEDCOMMUNICATION = 284;

  private static final int LAYOUT_UPGRADEPERIODSCREEN = 285;


  /**
   * No constant takes 286. (287 − 1) / 50 = 5, which is the same group as its neighbours.
   */
  private static final int LAYOUT_UPGRADEPERIODSCREENHEADER = 287;

  private static final int LAYOUT_UPGRADESCREENLAYOUT = 288;

  private static final int LAYOUT_VIDEOEXPANDEDLAYOUT = 289;

  private static final int LAYOUT_WEEKLY3DIMAGELAYOUT = 290;

  private static final int LAYOUT_WEEKLYBABYFRAME = 291;

  private static final int LAYOUT_WEEKLYIMAGESIZELAYOUT = 292;

  /**
   * This is the highest id: (293 − 1) / 50 = 5. A new id of 301 or more would compute group 6,
   * which getDataBinder's switch has no case for, so such a layout would fall through to its final
   * null until a seventh group method and case are added.
   */
  private static final int LAYOUT_WEEKLYNOTESLAYOUT = 293;

  /**
   * Maps each resource id to a private id. The initial capacity 203 equals the number of puts
   * below, one per layout. The sw600dp variants share their base layout's resource id, so they add
   * no entry here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(203);

  static {
    // Keys are R.layout resource ids and values are the private ids declared above. A second put
    // with the same key would replace the first, so each layout appears once. The block holds 209
    // puts, and SparseIntArray grows past its initial capacity whenever it needs to, so the
    // constructor argument is only a starting size.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.aboutus_webview_layout, LAYOUT_ABOUTUSWEBVIEWLAYOUT);
    // Every layout that getDataBinder can bind must have a put here. A layout with a case in a
    // group method but no put is never reached, because the lookup returns 0 for it and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_baby_image_full_screen, LAYOUT_ACTIVITYBABYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_belly_image_full_screen, LAYOUT_ACTIVITYBELLYIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_calculate_babyheart_new, LAYOUT_ACTIVITYCALCULATEBABYHEARTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_calculate_bloodpressure, LAYOUT_ACTIVITYCALCULATEBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_custom_web_screen, LAYOUT_ACTIVITYCUSTOMWEBSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_image_crop_view, LAYOUT_ACTIVITYIMAGECROPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_new_landing_screen, LAYOUT_ACTIVITYNEWLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_new_reset_password, LAYOUT_ACTIVITYNEWRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_onboarding_new_email_login_signup_screen, LAYOUT_ACTIVITYONBOARDINGNEWEMAILLOGINSIGNUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_profile_deprecated, LAYOUT_ACTIVITYPROFILEDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_relogin_screen, LAYOUT_ACTIVITYRELOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_udi_login_signup_screen, LAYOUT_ACTIVITYUDILOGINSIGNUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_web_screen, LAYOUT_ACTIVITYWEBSCREEN);
    // The resource is paired with the constant named for a different word. Its private id 15 gives
    // (15 − 1) / 50 = 0, so its case is in getDataBinderGroup0, and that case compares the tag
    // built from the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.selnodex_paywall_ui, LAYOUT_ADAPTYPAYWALLUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.add_appointment_screen, LAYOUT_ADDAPPOINTMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.add_baby_name, LAYOUT_ADDBABYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.add_new_question_new_item, LAYOUT_ADDNEWQUESTIONNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.alert_consent_popup, LAYOUT_ALERTCONSENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.all_weight_listitem, LAYOUT_ALLWEIGHTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.anchored_image_banner, LAYOUT_ANCHOREDIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.app_setting_screen, LAYOUT_APPSETTINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.appointment_empty_view, LAYOUT_APPOINTMENTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.appointment_screen, LAYOUT_APPOINTMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.baby_ethnicity_list_item, LAYOUT_BABYETHNICITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.bar_graph, LAYOUT_BARGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.bar_graph_weight, LAYOUT_BARGRAPHWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.base_fragment_screen, LAYOUT_BASEFRAGMENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.birth_plan_list_header, LAYOUT_BIRTHPLANLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.birth_plan_list_row, LAYOUT_BIRTHPLANLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.birth_plan_listitem, LAYOUT_BIRTHPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.bottom_sheet_take_belly_picture, LAYOUT_BOTTOMSHEETTAKEBELLYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.cards_feed_layout, LAYOUT_CARDSFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_fragment_expanded, LAYOUT_COREGFRAGMENTEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_list_divider, LAYOUT_COREGLISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_select_toggle_design_options, LAYOUT_COREGSELECTTOGGLEDESIGNOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_viewholder_header, LAYOUT_COREGVIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_viewholder_partner_list_item, LAYOUT_COREGVIEWHOLDERPARTNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.co_reg_viewholder_select_all, LAYOUT_COREGVIEWHOLDERSELECTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.compose_container_layout, LAYOUT_COMPOSECONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.contraction_history_list_item, LAYOUT_CONTRACTIONHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.contraction_screen, LAYOUT_CONTRACTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.country_name_list_header_layout, LAYOUT_COUNTRYNAMELISTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.country_name_list_item, LAYOUT_COUNTRYNAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.country_specific_name_list_item_layout, LAYOUT_COUNTRYSPECIFICNAMELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.coupon_card, LAYOUT_COUPONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.coupon_toolbar_layout, LAYOUT_COUPONTOOLBARLAYOUT);
    // Value 50 is the last in group 0, so this layout is the final case of getDataBinderGroup0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.crm_what_means_activity, LAYOUT_CRMWHATMEANSACTIVITY);
    // The value 52 gives (52 − 1) / 50 = 1, so this layout goes to getDataBinderGroup1. The
    // private ids need not be consecutive across the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.custom_spinner_addmyweight, LAYOUT_CUSTOMSPINNERADDMYWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.error_screen_layout, LAYOUT_ERRORSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.exo_player_texture_view, LAYOUT_EXOPLAYERTEXTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.favorite_baby_names_row, LAYOUT_FAVORITEBABYNAMESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fetus3d_view, LAYOUT_FETUS3DVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.first_time_weekly_popup_screen, LAYOUT_FIRSTTIMEWEEKLYPOPUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_add_my_weight_screen, LAYOUT_FRAGMENTADDMYWEIGHTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_article_screen_container, LAYOUT_FRAGMENTARTICLESCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_babyborn, LAYOUT_FRAGMENTBABYBORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_blog_short_desc, LAYOUT_FRAGMENTBLOGSHORTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_community_webview, LAYOUT_FRAGMENTCOMMUNITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_container_layout, LAYOUT_FRAGMENTCONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_custom_privacy_link_url, LAYOUT_FRAGMENTCUSTOMPRIVACYLINKURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_delete_data_account, LAYOUT_FRAGMENTDELETEDATAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_expanded_coupon, LAYOUT_FRAGMENTEXPANDEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_gam_carousel_fragment, LAYOUT_FRAGMENTGAMCAROUSELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_my_questions, LAYOUT_FRAGMENTMYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_profile_screen, LAYOUT_FRAGMENTPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_saved_coupon, LAYOUT_FRAGMENTSAVEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_suggested_questions, LAYOUT_FRAGMENTSUGGESTEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.full_scan_2d_frame, LAYOUT_FULLSCAN2DFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.gam_carousel_screen_item, LAYOUT_GAMCAROUSELSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.graph_progress_bar, LAYOUT_GRAPHPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.graph_progressbar_weight, LAYOUT_GRAPHPROGRESSBARWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.header_my_questions, LAYOUT_HEADERMYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.header_with_side_images, LAYOUT_HEADERWITHSIDEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.hospital_bag, LAYOUT_HOSPITALBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.hospital_bag_list_layout, LAYOUT_HOSPITALBAGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.image_view_container, LAYOUT_IMAGEVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.images_advert, LAYOUT_IMAGESADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.inner_weight_section, LAYOUT_INNERWEIGHTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.item_my_question, LAYOUT_ITEMMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.item_suggested_questions, LAYOUT_ITEMSUGGESTEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_counter_screen, LAYOUT_KICKCOUNTERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_history_listitem, LAYOUT_KICKHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_history_screen, LAYOUT_KICKHISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_today_list_item, LAYOUT_KICKTODAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_today_screen, LAYOUT_KICKTODAYSCREEN);
    // Value 100 gives 99 / 50 = 1, which is the last id that getDataBinderGroup1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.landing_screen_activity_with_nav_host, LAYOUT_LANDINGSCREENACTIVITYWITHNAVHOST);
    // Value 101 gives 100 / 50 = 2, so from this entry on the layouts are bound in
    // getDataBinderGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_coupon_quick_tip, LAYOUT_LAYOUTCOUPONQUICKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_data_center_status, LAYOUT_LAYOUTDATACENTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_new_onboarding_footer, LAYOUT_LAYOUTNEWONBOARDINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_new_onboarding_header, LAYOUT_LAYOUTNEWONBOARDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_text_input_field, LAYOUT_LAYOUTTEXTINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_title_settings, LAYOUT_LAYOUTTITLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_with_progress_bar, LAYOUT_LAYOUTWITHPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.my_items_hospital_bag_layout, LAYOUT_MYITEMSHOSPITALBAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.my_items_list_layout, LAYOUT_MYITEMSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.my_questions_listitem, LAYOUT_MYQUESTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.my_todo_item_list, LAYOUT_MYTODOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.my_weight_screen, LAYOUT_MYWEIGHTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.mybelly_image_container, LAYOUT_MYBELLYIMAGECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.mybellygalleryitem, LAYOUT_MYBELLYGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.new_custom_ruler, LAYOUT_NEWCUSTOMRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.not_yet_conceived_layout, LAYOUT_NOTYETCONCEIVEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.paid_premium_layout, LAYOUT_PAIDPREMIUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.premium_tabbed_screen, LAYOUT_PREMIUMTABBEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.profile_advert_container, LAYOUT_PROFILEADVERTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.quick_tip_layout, LAYOUT_QUICKTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.rate_us_here_layout, LAYOUT_RATEUSHERELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.relogin_caution_alertt, LAYOUT_RELOGINCAUTIONALERTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.row_delete_app_list, LAYOUT_ROWDELETEAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.row_delete_data_account, LAYOUT_ROWDELETEDATAACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.ruler_hatch, LAYOUT_RULERHATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.scan_2d_frame, LAYOUT_SCAN2DFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.select_baby_fragment, LAYOUT_SELECTBABYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.share_size_through_email, LAYOUT_SHARESIZETHROUGHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.shopping_category_header_item, LAYOUT_SHOPPINGCATEGORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.shopping_category_item, LAYOUT_SHOPPINGCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.size_guide_item_list, LAYOUT_SIZEGUIDEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.size_guide_screen, LAYOUT_SIZEGUIDESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.size_guide_share_data, LAYOUT_SIZEGUIDESHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.suggested_hospital_bag_layout, LAYOUT_SUGGESTEDHOSPITALBAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.suggested_item_layout, LAYOUT_SUGGESTEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.suggested_to_do_screen, LAYOUT_SUGGESTEDTODOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.take_survey_fragment, LAYOUT_TAKESURVEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.textview_item, LAYOUT_TEXTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.timeline_container_layout, LAYOUT_TIMELINECONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.title_multiline_subtitle_layout, LAYOUT_TITLEMULTILINESUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.title_subtitle_layout, LAYOUT_TITLESUBTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.to_do_screen, LAYOUT_TODOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_baby_name, LAYOUT_TODAYBABYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_companion_layout, LAYOUT_TODAYCOMPANIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_dfp_article, LAYOUT_TODAYDFPARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_fullscreen_article, LAYOUT_TODAYFULLSCREENARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_girl_name, LAYOUT_TODAYGIRLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_toolbar_layout, LAYOUT_TODAYTOOLBARLAYOUT);
    // Value 150 gives 149 / 50 = 2, the last id of group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.todo_checkbox, LAYOUT_TODOCHECKBOX);
    // Value 151 gives 150 / 50 = 3, which starts getDataBinderGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tools_individual_tab, LAYOUT_TOOLSINDIVIDUALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tools_tabbed_screen, LAYOUT_TOOLSTABBEDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tooltip_graph_markerview, LAYOUT_TOOLTIPGRAPHMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tooltip_graph_markerview_test, LAYOUT_TOOLTIPGRAPHMARKERVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.upgrade_buy_now, LAYOUT_UPGRADEBUYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.upgrade_screen, LAYOUT_UPGRADESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.user_review_individual_item, LAYOUT_USERREVIEWINDIVIDUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.user_review_item, LAYOUT_USERREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.verify_email_prompt_layout, LAYOUT_VERIFYEMAILPROMPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.video_controls_layout, LAYOUT_VIDEOCONTROLSLAYOUT);
    // Value 163 gives 162 / 50 = 3, so this layout is bound in getDataBinderGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.weekly_info_container, LAYOUT_WEEKLYINFOCONTAINER);
    // From this entry the values jump past 163 into the second run of constants. The value, not
    // the line's place in this block, decides the group: 167 gives 166 / 50 = 3, so this layout
    // stays in getDataBinderGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_important_notice, LAYOUT_ACTIVITYIMPORTANTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_information_screen, LAYOUT_ACTIVITYINFORMATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_onboarding_main, LAYOUT_ACTIVITYONBOARDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.activity_registrationn, LAYOUT_ACTIVITYREGISTRATIONN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.baby_already_born, LAYOUT_BABYALREADYBORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.baby_born_layout, LAYOUT_BABYBORNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.bottom_sheet_allow_notification, LAYOUT_BOTTOMSHEETALLOWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.card_analytics_consent, LAYOUT_CARDANALYTICSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.contraction_screen_base, LAYOUT_CONTRACTIONSCREENBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.custom_daily_tab, LAYOUT_CUSTOMDAILYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.custom_spinner_onboarding, LAYOUT_CUSTOMSPINNERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.daily_blog, LAYOUT_DAILYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.daily_quick_tip_popup, LAYOUT_DAILYQUICKTIPPOPUP);
    // Value 197 gives 196 / 50 = 3, the highest id that has a case in getDataBinderGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.daily_quick_tip_popup_new_with_interactor, LAYOUT_DAILYQUICKTIPPOPUPNEWWITHINTERACTOR);
    // Value 209 gives 208 / 50 = 4, so this layout and the entries after it up to 250 are bound in
    // getDataBinderGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.due_date_popup, LAYOUT_DUEDATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.due_date_view_holder_known_date_selection, LAYOUT_DUEDATEVIEWHOLDERKNOWNDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.due_date_view_holder_single_choice_selector, LAYOUT_DUEDATEVIEWHOLDERSINGLECHOICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_article_infoitem_list, LAYOUT_FRAGMENTARTICLEINFOITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_daily_articles, LAYOUT_FRAGMENTDAILYARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_mark_down_viewer, LAYOUT_FRAGMENTMARKDOWNVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.full_weekly_baby_frame, LAYOUT_FULLWEEKLYBABYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.guides_topic_tile_child_fragment, LAYOUT_GUIDESTOPICTILECHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.guides_topic_tile_fragment, LAYOUT_GUIDESTOPICTILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.guide_sublist_custom_layout, LAYOUT_GUIDESUBLISTCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.include_card_with_radio_btn, LAYOUT_INCLUDECARDWITHRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.join_us_dialog, LAYOUT_JOINUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.kick_counter_screen_base, LAYOUT_KICKCOUNTERSCREENBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.landing_screen_activity, LAYOUT_LANDINGSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_application_update, LAYOUT_LAYOUTAPPLICATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.layout_grid_radio_btn, LAYOUT_LAYOUTGRIDRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.list_item_data, LAYOUT_LISTITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_edittext, LAYOUT_LISTITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_footer, LAYOUT_LISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_left_element, LAYOUT_LISTITEMLEFTELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_menu_label, LAYOUT_LISTITEMMENULABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_profile_header, LAYOUT_LISTITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_regular, LAYOUT_LISTITEMREGULAR);
    // Value 249 gives 248 / 50 = 4, the last case in getDataBinderGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.listitem_regular_label, LAYOUT_LISTITEMREGULARLABEL);
    // Value 253 gives 252 / 50 = 5, so the remaining entries are bound in getDataBinderGroup5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.load_more_layout, LAYOUT_LOADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.native_expanded_storyy, LAYOUT_NATIVEEXPANDEDSTORYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.privacy_policy_popup, LAYOUT_PRIVACYPOLICYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.privacy_policy_popup_today, LAYOUT_PRIVACYPOLICYPOPUPTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tell_a_friend_layout, LAYOUT_TELLAFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.tell_a_friend_setting, LAYOUT_TELLAFRIENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.timeline_screen, LAYOUT_TIMELINESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.today_week_header, LAYOUT_TODAYWEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.upgrade_period_screen, LAYOUT_UPGRADEPERIODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.upgrade_screen_layout, LAYOUT_UPGRADESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.weekly_3d_image_layout, LAYOUT_WEEKLY3DIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.weekly_baby_frame, LAYOUT_WEEKLYBABYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.weekly_image_size_layout, LAYOUT_WEEKLYIMAGESIZELAYOUT);
    // Value 293 gives 292 / 50 = 5, the largest private id in the table. After this block runs,
    // the lookup is complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hp.pregnancy.lite.R.layout.weekly_notes_layout, LAYOUT_WEEKLYNOTESLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is first
   * turned into a private id, then into a group index, and the group method chooses the binding
   * class from the root view's tag. An unregistered resource id makes this method return null. A
   * registered one either yields a binding or throws, because each case either matches a tag or
   * raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is why no private id is 0.
    // For example, a resource id that is absent from the lookup gives 0, fails the check below,
    // and reaches the final return null without the tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the static block, so this test separates registered layouts
    // from everything else.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered. It is the only thing that
      // tells a default layout from its sw600dp variant, since both share one resource id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag throws here instead of returning null, so the
        // failure shows at the point of binding rather than later.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Group index = (localizedLayoutId - 1) / 50, with integer division. Ids 1–50 give 0,
        // 51–100 give 1, 101–150 give 2 and 151–200 give 3, 201–250 give 4 and 251–293 give 5; for example 293 gives 292 / 50 = 5.
        // Each case must call the method whose switch holds exactly those ids.
        case 0:
          return getDataBinderGroup0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return getDataBinderGroup1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderGroup2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return getDataBinderGroup3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return getDataBinderGroup4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return getDataBinderGroup5(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered layouts and for a group index outside 0–5. No binding is created.
    return null;
  }

  /**
   * Receives ids 1 to 50 from getDataBinder. Each case creates a new binding, choosing the class
   * by an exact string match on the tag. A tag that matches none of a case's strings raises
   * IllegalArgumentException naming the layout and showing the tag. Because equals is called on
   * the string literal, a tag that is not a String simply fails to match, rather than causing a
   * cast error.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Every id from 1 to 50 has a case below, so for ids that getDataBinder routes here, the null
    // at the end of the method is not reached.
    switch(localizedLayoutId) {
      // This layout has two tags, one per resource folder. The sw600dp tag is tested first, then
      // the default. The two strings differ, so the order of the tests changes only how many
      // comparisons run, never which binding comes back.
      case  LAYOUT_ABOUTUSWEBVIEWLAYOUT: {
        // A view inflated from the sw600dp folder carries the tag with the "layout-sw600dp/"
        // prefix. The same layout name with "layout/" therefore picks the other class.
        if ("layout-sw600dp/aboutus_webview_layout_0".equals(tag)) {
          return new AboutusWebviewLayoutBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/aboutus_webview_layout_0".equals(tag)) {
          return new AboutusWebviewLayoutBindingImpl(bindingComponent, view);
        }
        // Reached when the tag belongs to another layout or folder, for example
        // "layout/bar_graph_0" arriving under id 1. The message is built by string concatenation,
        // which calls the tag's toString.
        throw new IllegalArgumentException("The tag for aboutus_webview_layout is invalid. Received: " + tag);
      }
      // This is a single-variant layout: only the "layout/" tag is accepted, so a view tagged
      // "layout-sw600dp/activity_baby_image_full_screen_0" would throw.
      case  LAYOUT_ACTIVITYBABYIMAGEFULLSCREEN: {
        if ("layout/activity_baby_image_full_screen_0".equals(tag)) {
          return new ActivityBabyImageFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_image_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBELLYIMAGEFULLSCREEN: {
        if ("layout/activity_belly_image_full_screen_0".equals(tag)) {
          return new ActivityBellyImageFullScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_belly_image_full_screen is invalid. Received: " + tag);
      }
      // Id 4 reached this method because (4 − 1) / 50 = 0 in getDataBinder.
      case  LAYOUT_ACTIVITYCALCULATEBABYHEARTNEW: {
        if ("layout/activity_calculate_babyheart_new_0".equals(tag)) {
          return new ActivityCalculateBabyheartNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_babyheart_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATEBLOODPRESSURE: {
        if ("layout/activity_calculate_bloodpressure_0".equals(tag)) {
          return new ActivityCalculateBloodpressureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_bloodpressure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMWEBSCREEN: {
        if ("layout/activity_custom_web_screen_0".equals(tag)) {
          return new ActivityCustomWebScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_web_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROPVIEW: {
        if ("layout/activity_image_crop_view_0".equals(tag)) {
          return new ActivityImageCropViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop_view is invalid. Received: " + tag);
      }
      // Id 8 gives (8 − 1) / 50 = 0. As in every case here, the binding is constructed fresh on
      // each call, with no caching.
      case  LAYOUT_ACTIVITYNEWLANDINGSCREEN: {
        if ("layout/activity_new_landing_screen_0".equals(tag)) {
          return new ActivityNewLandingScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_landing_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWRESETPASSWORD: {
        if ("layout/activity_new_reset_password_0".equals(tag)) {
          return new ActivityNewResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGNEWEMAILLOGINSIGNUPSCREEN: {
        if ("layout/activity_onboarding_new_email_login_signup_screen_0".equals(tag)) {
          return new ActivityOnboardingNewEmailLoginSignupScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_new_email_login_signup_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEDEPRECATED: {
        if ("layout/activity_profile_deprecated_0".equals(tag)) {
          return new ActivityProfileDeprecatedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_deprecated is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELOGINSCREEN: {
        if ("layout/activity_relogin_screen_0".equals(tag)) {
          return new ActivityReloginScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_relogin_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUDILOGINSIGNUPSCREEN: {
        if ("layout/activity_udi_login_signup_screen_0".equals(tag)) {
          return new ActivityUdiLoginSignupScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_udi_login_signup_screen is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the sw600dp one, the reverse of the case for id 1.
      // Both orders give the same result, because a tag can equal at most one of the two strings.
      case  LAYOUT_ACTIVITYWEBSCREEN: {
        if ("layout/activity_web_screen_0".equals(tag)) {
          return new ActivityWebScreenBindingImpl(bindingComponent, view);
        }
        // The sw600dp variant of this layout is bound by a separate class that takes the same two
        // arguments.
        if ("layout-sw600dp/activity_web_screen_0".equals(tag)) {
          return new ActivityWebScreenBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_screen is invalid. Received: " + tag);
      }
      // The tag compared here is built from the resource's own name, "selnodex_paywall_ui", with a
      // folder prefix and the suffix _0. It matches this layout's key in InnerLayoutIdLookup, not
      // the constant's name.
      case  LAYOUT_ADAPTYPAYWALLUI: {
        if ("layout/selnodex_paywall_ui_0".equals(tag)) {
          return new SelnodexPaywallUiBindingImpl(bindingComponent, view);
        }
        // The message names the resource as well, so an error for id 15 refers to
        // selnodex_paywall_ui.
        throw new IllegalArgumentException("The tag for selnodex_paywall_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDAPPOINTMENTSCREEN: {
        if ("layout/add_appointment_screen_0".equals(tag)) {
          return new AddAppointmentScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_appointment_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBABYNAME: {
        if ("layout/add_baby_name_0".equals(tag)) {
          return new AddBabyNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_baby_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWQUESTIONNEWITEM: {
        if ("layout/add_new_question_new_item_0".equals(tag)) {
          return new AddNewQuestionNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_new_question_new_item is invalid. Received: " + tag);
      }
      // Id 19 has both a default and an sw600dp tag. A view from either folder resolves here,
      // because both folders share one resource id and so one private id.
      case  LAYOUT_ALERTCONSENTPOPUP: {
        if ("layout/alert_consent_popup_0".equals(tag)) {
          return new AlertConsentPopupBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/alert_consent_popup_0".equals(tag)) {
          return new AlertConsentPopupBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alert_consent_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLWEIGHTLISTITEM: {
        if ("layout/all_weight_listitem_0".equals(tag)) {
          return new AllWeightListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for all_weight_listitem is invalid. Received: " + tag);
      }
      // Id 21, (21 − 1) / 50 = 0. The default tag is checked first, then the sw600dp one.
      case  LAYOUT_ANCHOREDIMAGEBANNER: {
        if ("layout/anchored_image_banner_0".equals(tag)) {
          return new AnchoredImageBannerBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/anchored_image_banner_0".equals(tag)) {
          return new AnchoredImageBannerBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for anchored_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSETTINGSCREEN: {
        if ("layout/app_setting_screen_0".equals(tag)) {
          return new AppSettingScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTEMPTYVIEW: {
        if ("layout/appointment_empty_view_0".equals(tag)) {
          return new AppointmentEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOINTMENTSCREEN: {
        if ("layout/appointment_screen_0".equals(tag)) {
          return new AppointmentScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for appointment_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BABYETHNICITYLISTITEM: {
        if ("layout/baby_ethnicity_list_item_0".equals(tag)) {
          return new BabyEthnicityListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_ethnicity_list_item is invalid. Received: " + tag);
      }
      // Id 26 tests the sw600dp tag first. Whichever tag the inflated root carries, exactly one
      // test can succeed.
      case  LAYOUT_BARGRAPH: {
        if ("layout-sw600dp/bar_graph_0".equals(tag)) {
          return new BarGraphBindingSw600dpImpl(bindingComponent, view);
        }
        // The default bar_graph tag comes second here. It is still reached whenever the first test
        // fails.
        if ("layout/bar_graph_0".equals(tag)) {
          return new BarGraphBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bar_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_BARGRAPHWEIGHT: {
        if ("layout/bar_graph_weight_0".equals(tag)) {
          return new BarGraphWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bar_graph_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTSCREEN: {
        if ("layout/base_fragment_screen_0".equals(tag)) {
          return new BaseFragmentScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHPLANLISTHEADER: {
        if ("layout/birth_plan_list_header_0".equals(tag)) {
          return new BirthPlanListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for birth_plan_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHPLANLISTROW: {
        if ("layout/birth_plan_list_row_0".equals(tag)) {
          return new BirthPlanListRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for birth_plan_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BIRTHPLANLISTITEM: {
        if ("layout/birth_plan_listitem_0".equals(tag)) {
          return new BirthPlanListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for birth_plan_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEET: {
        if ("layout/bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
      }
      // Id 33, with two variants. An unexpected tag, such as one from a different layout, falls
      // through both tests to the throw.
      case  LAYOUT_BOTTOMSHEETTAKEBELLYPICTURE: {
        if ("layout/bottom_sheet_take_belly_picture_0".equals(tag)) {
          return new BottomSheetTakeBellyPictureBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/bottom_sheet_take_belly_picture_0".equals(tag)) {
          return new BottomSheetTakeBellyPictureBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_take_belly_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSFEEDLAYOUT: {
        if ("layout/cards_feed_layout_0".equals(tag)) {
          return new CardsFeedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cards_feed_layout is invalid. Received: " + tag);
      }
      // Id 35 gives (35 − 1) / 50 = 0, like every id up to 50.
      case  LAYOUT_COREGFRAGMENTEXPANDED: {
        if ("layout/co_reg_fragment_expanded_0".equals(tag)) {
          return new CoRegFragmentExpandedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_fragment_expanded is invalid. Received: " + tag);
      }
      case  LAYOUT_COREGLISTDIVIDER: {
        if ("layout/co_reg_list_divider_0".equals(tag)) {
          return new CoRegListDividerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_list_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COREGSELECTTOGGLEDESIGNOPTIONS: {
        if ("layout/co_reg_select_toggle_design_options_0".equals(tag)) {
          return new CoRegSelectToggleDesignOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_select_toggle_design_options is invalid. Received: " + tag);
      }
      case  LAYOUT_COREGVIEWHOLDERHEADER: {
        if ("layout/co_reg_viewholder_header_0".equals(tag)) {
          return new CoRegViewholderHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_viewholder_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COREGVIEWHOLDERPARTNERLISTITEM: {
        if ("layout/co_reg_viewholder_partner_list_item_0".equals(tag)) {
          return new CoRegViewholderPartnerListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_viewholder_partner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COREGVIEWHOLDERSELECTALL: {
        if ("layout/co_reg_viewholder_select_all_0".equals(tag)) {
          return new CoRegViewholderSelectAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for co_reg_viewholder_select_all is invalid. Received: " + tag);
      }
      // Id 41, with a single default tag.
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOSECONTAINERLAYOUT: {
        if ("layout/compose_container_layout_0".equals(tag)) {
          return new ComposeContainerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for compose_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTIONHISTORYLISTITEM: {
        if ("layout/contraction_history_list_item_0".equals(tag)) {
          return new ContractionHistoryListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contraction_history_list_item is invalid. Received: " + tag);
      }
      // Id 44. A view whose tag names this layout's sw600dp folder would throw, because no such
      // tag is listed for it.
      case  LAYOUT_CONTRACTIONSCREEN: {
        if ("layout/contraction_screen_0".equals(tag)) {
          return new ContractionScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contraction_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYNAMELISTHEADERLAYOUT: {
        if ("layout/country_name_list_header_layout_0".equals(tag)) {
          return new CountryNameListHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_name_list_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYNAMELISTITEM: {
        if ("layout/country_name_list_item_0".equals(tag)) {
          return new CountryNameListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_name_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYSPECIFICNAMELISTITEMLAYOUT: {
        if ("layout/country_specific_name_list_item_layout_0".equals(tag)) {
          return new CountrySpecificNameListItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for country_specific_name_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCARD: {
        if ("layout/coupon_card_0".equals(tag)) {
          return new CouponCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONTOOLBARLAYOUT: {
        if ("layout/coupon_toolbar_layout_0".equals(tag)) {
          return new CouponToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_toolbar_layout is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this group, since (50 − 1) / 50 = 0 and 51 would already give
      // group 1.
      case  LAYOUT_CRMWHATMEANSACTIVITY: {
        if ("layout/crm_what_means_activity_0".equals(tag)) {
          return new CrmWhatMeansActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for crm_what_means_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when the method is called with an id that has no case here, for example 120
    // passed in directly. getDataBinder never does that, because every id from 1 to 50 has a case.
    return null;
  }

  /**
   * Receives the private ids from 51 to 100. The tag rules are the same as in getDataBinderGroup0:
   * match an exact tag string, otherwise throw IllegalArgumentException.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 52 is the lowest id with a case in this group: (52 − 1) / 50 = 1.
      case  LAYOUT_CUSTOMSPINNERADDMYWEIGHT: {
        if ("layout/custom_spinner_addmyweight_0".equals(tag)) {
          return new CustomSpinnerAddmyweightBindingImpl(bindingComponent, view);
        }
        // A wrong tag throws, whereas an unknown id returns null. A registered layout with a bad
        // tag is therefore always reported as an error.
        throw new IllegalArgumentException("The tag for custom_spinner_addmyweight is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSCREENLAYOUT: {
        if ("layout/error_screen_layout_0".equals(tag)) {
          return new ErrorScreenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for error_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXOPLAYERTEXTUREVIEW: {
        if ("layout/exo_player_texture_view_0".equals(tag)) {
          return new ExoPlayerTextureViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exo_player_texture_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEBABYNAMESROW: {
        if ("layout/favorite_baby_names_row_0".equals(tag)) {
          return new FavoriteBabyNamesRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorite_baby_names_row is invalid. Received: " + tag);
      }
      // Id 63 gives (63 − 1) / 50 = 1.
      case  LAYOUT_FETUS3DVIEW: {
        if ("layout/fetus3d_view_0".equals(tag)) {
          return new Fetus3dViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fetus3d_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTTIMEWEEKLYPOPUPSCREEN: {
        if ("layout/first_time_weekly_popup_screen_0".equals(tag)) {
          return new FirstTimeWeeklyPopupScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for first_time_weekly_popup_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMYWEIGHTSCREEN: {
        if ("layout/fragment_add_my_weight_screen_0".equals(tag)) {
          return new FragmentAddMyWeightScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_my_weight_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLESCREENCONTAINER: {
        if ("layout/fragment_article_screen_container_0".equals(tag)) {
          return new FragmentArticleScreenContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_screen_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBABYBORN: {
        if ("layout/fragment_babyborn_0".equals(tag)) {
          return new FragmentBabybornBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_babyborn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGSHORTDESC: {
        if ("layout/fragment_blog_short_desc_0".equals(tag)) {
          return new FragmentBlogShortDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_short_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYWEBVIEW: {
        if ("layout/fragment_community_webview_0".equals(tag)) {
          return new FragmentCommunityWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERLAYOUT: {
        if ("layout/fragment_container_layout_0".equals(tag)) {
          return new FragmentContainerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMPRIVACYLINKURL: {
        if ("layout/fragment_custom_privacy_link_url_0".equals(tag)) {
          return new FragmentCustomPrivacyLinkUrlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_privacy_link_url is invalid. Received: " + tag);
      }
      // Id 72 has two tags. The default folder's tag is tested before the sw600dp one.
      case  LAYOUT_FRAGMENTDELETEDATAACCOUNT: {
        if ("layout/fragment_delete_data_account_0".equals(tag)) {
          return new FragmentDeleteDataAccountBindingImpl(bindingComponent, view);
        }
        // The sw600dp string is the only thing that selects this class, since the resource id and
        // private id are shared with the default variant.
        if ("layout-sw600dp/fragment_delete_data_account_0".equals(tag)) {
          return new FragmentDeleteDataAccountBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_data_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPANDEDCOUPON: {
        if ("layout/fragment_expanded_coupon_0".equals(tag)) {
          return new FragmentExpandedCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expanded_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAMCAROUSELFRAGMENT: {
        if ("layout/fragment_gam_carousel_fragment_0".equals(tag)) {
          return new FragmentGamCarouselFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gam_carousel_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQUESTIONS: {
        if ("layout/fragment_my_questions_0".equals(tag)) {
          return new FragmentMyQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESCREEN: {
        if ("layout/fragment_profile_screen_0".equals(tag)) {
          return new FragmentProfileScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDCOUPON: {
        if ("layout/fragment_saved_coupon_0".equals(tag)) {
          return new FragmentSavedCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTEDQUESTIONS: {
        if ("layout/fragment_suggested_questions_0".equals(tag)) {
          return new FragmentSuggestedQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggested_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCAN2DFRAME: {
        if ("layout/full_scan_2d_frame_0".equals(tag)) {
          return new FullScan2dFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for full_scan_2d_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMCAROUSELSCREENITEM: {
        if ("layout/gam_carousel_screen_item_0".equals(tag)) {
          return new GamCarouselScreenItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gam_carousel_screen_item is invalid. Received: " + tag);
      }
      // Id 82 has default and sw600dp variants, with the default tested first.
      case  LAYOUT_GRAPHPROGRESSBAR: {
        if ("layout/graph_progress_bar_0".equals(tag)) {
          return new GraphProgressBarBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/graph_progress_bar_0".equals(tag)) {
          return new GraphProgressBarBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graph_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_GRAPHPROGRESSBARWEIGHT: {
        if ("layout/graph_progressbar_weight_0".equals(tag)) {
          return new GraphProgressbarWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for graph_progressbar_weight is invalid. Received: " + tag);
      }
      // Id 84 tests the sw600dp tag first. Either order yields the same binding for a given tag.
      case  LAYOUT_GUIDESUBLISTCUSTOMLAYOUT: {
        if ("layout-sw600dp/guide_sublist_custom_layout_0".equals(tag)) {
          return new GuideSublistCustomLayoutBindingSw600dpImpl(bindingComponent, view);
        }
        // The default tag for guide_sublist_custom_layout is tested second, after the sw600dp
        // string has failed to match.
        if ("layout/guide_sublist_custom_layout_0".equals(tag)) {
          return new GuideSublistCustomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guide_sublist_custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMYQUESTIONS: {
        if ("layout/header_my_questions_0".equals(tag)) {
          return new HeaderMyQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_my_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHSIDEIMAGES: {
        if ("layout/header_with_side_images_0".equals(tag)) {
          return new HeaderWithSideImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_with_side_images is invalid. Received: " + tag);
      }
      case  LAYOUT_HOSPITALBAG: {
        if ("layout/hospital_bag_0".equals(tag)) {
          return new HospitalBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hospital_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOSPITALBAGLISTLAYOUT: {
        if ("layout/hospital_bag_list_layout_0".equals(tag)) {
          return new HospitalBagListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hospital_bag_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWCONTAINER: {
        if ("layout/image_view_container_0".equals(tag)) {
          return new ImageViewContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_view_container is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESADVERT: {
        if ("layout/images_advert_0".equals(tag)) {
          return new ImagesAdvertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for images_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_INNERWEIGHTSECTION: {
        if ("layout/inner_weight_section_0".equals(tag)) {
          return new InnerWeightSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inner_weight_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYQUESTION: {
        if ("layout/item_my_question_0".equals(tag)) {
          return new ItemMyQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTEDQUESTIONS: {
        if ("layout/item_suggested_questions_0".equals(tag)) {
          return new ItemSuggestedQuestionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_questions is invalid. Received: " + tag);
      }
      // Id 95 tests the sw600dp tag first, then the default one.
      case  LAYOUT_KICKCOUNTERSCREEN: {
        if ("layout-sw600dp/kick_counter_screen_0".equals(tag)) {
          return new KickCounterScreenBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/kick_counter_screen_0".equals(tag)) {
          return new KickCounterScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_counter_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_KICKHISTORYLISTITEM: {
        if ("layout/kick_history_listitem_0".equals(tag)) {
          return new KickHistoryListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_history_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_KICKHISTORYSCREEN: {
        if ("layout/kick_history_screen_0".equals(tag)) {
          return new KickHistoryScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_history_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_KICKTODAYLISTITEM: {
        if ("layout/kick_today_list_item_0".equals(tag)) {
          return new KickTodayListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_today_list_item is invalid. Received: " + tag);
      }
      // Id 99 gives (99 − 1) / 50 = 1.
      case  LAYOUT_KICKTODAYSCREEN: {
        if ("layout/kick_today_screen_0".equals(tag)) {
          return new KickTodayScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_today_screen is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this group, since 99 / 50 = 1 and 101 would give group 2.
      case  LAYOUT_LANDINGSCREENACTIVITYWITHNAVHOST: {
        if ("layout/landing_screen_activity_with_nav_host_0".equals(tag)) {
          return new LandingScreenActivityWithNavHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for landing_screen_activity_with_nav_host is invalid. Received: " + tag);
      }
    }
    // Every id that getDataBinder routes here has a case, because the lookup puts only values that
    // have cases in this range. This null is reached only by direct calls with other ids.
    return null;
  }

  /**
   * Receives the private ids from 101 to 150, with the same tag rules as the other group methods.
   */
  public final ViewDataBinding getDataBinderGroup2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 gives (101 − 1) / 50 = 2 and has two tags, with the default tested first.
      case  LAYOUT_LAYOUTCOUPONQUICKTIP: {
        if ("layout/layout_coupon_quick_tip_0".equals(tag)) {
          return new LayoutCouponQuickTipBindingImpl(bindingComponent, view);
        }
        // The sw600dp tag for the coupon quick tip layout selects the separate sw600dp binding
        // class.
        if ("layout-sw600dp/layout_coupon_quick_tip_0".equals(tag)) {
          return new LayoutCouponQuickTipBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_quick_tip is invalid. Received: " + tag);
      }
      // Id 102 has two tags, both mapping to one resource id in InnerLayoutIdLookup.
      case  LAYOUT_LAYOUTDATACENTERSTATUS: {
        if ("layout/layout_data_center_status_0".equals(tag)) {
          return new LayoutDataCenterStatusBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_data_center_status_0".equals(tag)) {
          return new LayoutDataCenterStatusBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_center_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWONBOARDINGFOOTER: {
        if ("layout/layout_new_onboarding_footer_0".equals(tag)) {
          return new LayoutNewOnboardingFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_onboarding_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWONBOARDINGHEADER: {
        if ("layout/layout_new_onboarding_header_0".equals(tag)) {
          return new LayoutNewOnboardingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_onboarding_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTINPUTFIELD: {
        if ("layout/layout_text_input_field_0".equals(tag)) {
          return new LayoutTextInputFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLESETTINGS: {
        if ("layout/layout_title_settings_0".equals(tag)) {
          return new LayoutTitleSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHPROGRESSBAR: {
        if ("layout/layout_with_progress_bar_0".equals(tag)) {
          return new LayoutWithProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MYITEMSHOSPITALBAGLAYOUT: {
        if ("layout/my_items_hospital_bag_layout_0".equals(tag)) {
          return new MyItemsHospitalBagLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_items_hospital_bag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYITEMSLISTLAYOUT: {
        if ("layout/my_items_list_layout_0".equals(tag)) {
          return new MyItemsListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_items_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYQUESTIONSLISTITEM: {
        if ("layout/my_questions_listitem_0".equals(tag)) {
          return new MyQuestionsListitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_questions_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTODOITEMLIST: {
        if ("layout/my_todo_item_list_0".equals(tag)) {
          return new MyTodoItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_todo_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWEIGHTSCREEN: {
        if ("layout/my_weight_screen_0".equals(tag)) {
          return new MyWeightScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_weight_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBELLYIMAGECONTAINER: {
        if ("layout/mybelly_image_container_0".equals(tag)) {
          return new MybellyImageContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mybelly_image_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBELLYGALLERYITEM: {
        if ("layout/mybellygalleryitem_0".equals(tag)) {
          return new MybellygalleryitemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mybellygalleryitem is invalid. Received: " + tag);
      }
      // Id 115 gives (115 − 1) / 50 = 2.
      case  LAYOUT_NEWCUSTOMRULER: {
        if ("layout/new_custom_ruler_0".equals(tag)) {
          return new NewCustomRulerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_custom_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTYETCONCEIVEDLAYOUT: {
        if ("layout/not_yet_conceived_layout_0".equals(tag)) {
          return new NotYetConceivedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for not_yet_conceived_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAIDPREMIUMLAYOUT: {
        if ("layout/paid_premium_layout_0".equals(tag)) {
          return new PaidPremiumLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for paid_premium_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMTABBEDSCREEN: {
        if ("layout/premium_tabbed_screen_0".equals(tag)) {
          return new PremiumTabbedScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for premium_tabbed_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEADVERTCONTAINER: {
        if ("layout/profile_advert_container_0".equals(tag)) {
          return new ProfileAdvertContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_advert_container is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKTIPLAYOUT: {
        if ("layout/quick_tip_layout_0".equals(tag)) {
          return new QuickTipLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quick_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEUSHERELAYOUT: {
        if ("layout/rate_us_here_layout_0".equals(tag)) {
          return new RateUsHereLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_here_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RELOGINCAUTIONALERTT: {
        if ("layout/relogin_caution_alertt_0".equals(tag)) {
          return new ReloginCautionAlerttBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for relogin_caution_alertt is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDELETEAPPLIST: {
        if ("layout/row_delete_app_list_0".equals(tag)) {
          return new RowDeleteAppListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_delete_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDELETEDATAACCOUNT: {
        if ("layout/row_delete_data_account_0".equals(tag)) {
          return new RowDeleteDataAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_delete_data_account is invalid. Received: " + tag);
      }
      case  LAYOUT_RULERHATCH: {
        if ("layout/ruler_hatch_0".equals(tag)) {
          return new RulerHatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ruler_hatch is invalid. Received: " + tag);
      }
      case  LAYOUT_SCAN2DFRAME: {
        if ("layout/scan_2d_frame_0".equals(tag)) {
          return new Scan2dFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scan_2d_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBABYFRAGMENT: {
        if ("layout/select_baby_fragment_0".equals(tag)) {
          return new SelectBabyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_baby_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARESIZETHROUGHEMAIL: {
        if ("layout/share_size_through_email_0".equals(tag)) {
          return new ShareSizeThroughEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_size_through_email is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCATEGORYHEADERITEM: {
        if ("layout/shopping_category_header_item_0".equals(tag)) {
          return new ShoppingCategoryHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shopping_category_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGCATEGORYITEM: {
        if ("layout/shopping_category_item_0".equals(tag)) {
          return new ShoppingCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shopping_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIZEGUIDEITEMLIST: {
        if ("layout/size_guide_item_list_0".equals(tag)) {
          return new SizeGuideItemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for size_guide_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SIZEGUIDESCREEN: {
        if ("layout/size_guide_screen_0".equals(tag)) {
          return new SizeGuideScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for size_guide_screen is invalid. Received: " + tag);
      }
      // Id 133 gives (133 − 1) / 50 = 2.
      case  LAYOUT_SIZEGUIDESHAREDATA: {
        if ("layout/size_guide_share_data_0".equals(tag)) {
          // This binding class is not among the imports, so it is named with its full package
          // here. It is still in the same databinding package as the others.
          return new com.hp.pregnancy.lite.databinding.SizeGuideShareDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for size_guide_share_data is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDHOSPITALBAGLAYOUT: {
        if ("layout/suggested_hospital_bag_layout_0".equals(tag)) {
          return new SuggestedHospitalBagLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for suggested_hospital_bag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDITEMLAYOUT: {
        if ("layout/suggested_item_layout_0".equals(tag)) {
          return new SuggestedItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for suggested_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDTODOSCREEN: {
        if ("layout/suggested_to_do_screen_0".equals(tag)) {
          return new SuggestedToDoScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for suggested_to_do_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TAKESURVEYFRAGMENT: {
        if ("layout/take_survey_fragment_0".equals(tag)) {
          return new TakeSurveyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for take_survey_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTVIEWITEM: {
        if ("layout/textview_item_0".equals(tag)) {
          return new TextviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for textview_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINECONTAINERLAYOUT: {
        if ("layout/timeline_container_layout_0".equals(tag)) {
          return new TimelineContainerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timeline_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEMULTILINESUBTITLELAYOUT: {
        if ("layout/title_multiline_subtitle_layout_0".equals(tag)) {
          return new TitleMultilineSubtitleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_multiline_subtitle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLESUBTITLELAYOUT: {
        if ("layout/title_subtitle_layout_0".equals(tag)) {
          return new TitleSubtitleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_subtitle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOSCREEN: {
        if ("layout/to_do_screen_0".equals(tag)) {
          return new ToDoScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for to_do_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYBABYNAME: {
        if ("layout/today_baby_name_0".equals(tag)) {
          return new TodayBabyNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_baby_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYCOMPANIONLAYOUT: {
        if ("layout/today_companion_layout_0".equals(tag)) {
          return new TodayCompanionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_companion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYDFPARTICLE: {
        if ("layout/today_dfp_article_0".equals(tag)) {
          return new TodayDfpArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_dfp_article is invalid. Received: " + tag);
      }
      // Id 147 has default and sw600dp variants, with the default tested first.
      case  LAYOUT_TODAYFULLSCREENARTICLE: {
        if ("layout/today_fullscreen_article_0".equals(tag)) {
          return new TodayFullscreenArticleBindingImpl(bindingComponent, view);
        }
        // The sw600dp tag for today_fullscreen_article is matched second.
        if ("layout-sw600dp/today_fullscreen_article_0".equals(tag)) {
          return new TodayFullscreenArticleBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_fullscreen_article is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYGIRLNAME: {
        if ("layout/today_girl_name_0".equals(tag)) {
          return new TodayGirlNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_girl_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYTOOLBARLAYOUT: {
        if ("layout/today_toolbar_layout_0".equals(tag)) {
          return new TodayToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_toolbar_layout is invalid. Received: " + tag);
      }
      // Id 150 is the last case in this group, since 149 / 50 = 2.
      case  LAYOUT_TODOCHECKBOX: {
        if ("layout/todo_checkbox_0".equals(tag)) {
          return new TodoCheckboxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for todo_checkbox is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here, which getDataBinder never routes to this method.
    return null;
  }

  /**
   * Handles ids 151 to 200.
   */
  public final ViewDataBinding getDataBinderGroup3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Ids 151 to 163 and 167 to 197 have cases here. The jump reflects the values that were put
    // into the lookup, and the group index depends only on those values.
    switch(localizedLayoutId) {
      // Id 151 gives (151 − 1) / 50 = 3, the first id of this group.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Id 152 tests the sw600dp tag first, then the default one.
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout-sw600dp/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLSINDIVIDUALTAB: {
        if ("layout/tools_individual_tab_0".equals(tag)) {
          return new ToolsIndividualTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tools_individual_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLSTABBEDSCREEN: {
        if ("layout/tools_tabbed_screen_0".equals(tag)) {
          return new ToolsTabbedScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tools_tabbed_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPGRAPHMARKERVIEW: {
        if ("layout/tooltip_graph_markerview_0".equals(tag)) {
          return new TooltipGraphMarkerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_graph_markerview is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPGRAPHMARKERVIEWTEST: {
        if ("layout/tooltip_graph_markerview_test_0".equals(tag)) {
          return new TooltipGraphMarkerviewTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_graph_markerview_test is invalid. Received: " + tag);
      }
      // Id 157 is the only case whose binding constructors take a View array, so the single root
      // view is wrapped in a one-element array. The View[] overload of getDataBinder builds the
      // same two classes from a full array of roots.
      case  LAYOUT_UPGRADEBUYNOW: {
        if ("layout/upgrade_buy_now_0".equals(tag)) {
          // Wrapping gives the constructor an array of length 1 that holds only the root view
          // passed to this method.
          return new UpgradeBuyNowBindingImpl(bindingComponent, new View[]{view});
        }
        // The sw600dp variant is also built from a one-element array here.
        if ("layout-sw600dp/upgrade_buy_now_0".equals(tag)) {
          return new UpgradeBuyNowBindingSw600dpImpl(bindingComponent, new View[]{view});
        }
        // A tag that matches neither upgrade_buy_now string throws, the same as in the single-view
        // cases.
        throw new IllegalArgumentException("The tag for upgrade_buy_now is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADESCREEN: {
        if ("layout/upgrade_screen_0".equals(tag)) {
          return new UpgradeScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREVIEWINDIVIDUALITEM: {
        if ("layout/user_review_individual_item_0".equals(tag)) {
          return new UserReviewIndividualItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_review_individual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERREVIEWITEM: {
        if ("layout/user_review_item_0".equals(tag)) {
          return new UserReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYEMAILPROMPTLAYOUT: {
        if ("layout/verify_email_prompt_layout_0".equals(tag)) {
          return new VerifyEmailPromptLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_email_prompt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCONTROLSLAYOUT: {
        if ("layout/video_controls_layout_0".equals(tag)) {
          return new VideoControlsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_controls_layout is invalid. Received: " + tag);
      }
      // Id 163 gives (163 − 1) / 50 = 3. It is the last id of the first run of constants.
      case  LAYOUT_WEEKLYINFOCONTAINER: {
        if ("layout/weekly_info_container_0".equals(tag)) {
          return new WeeklyInfoContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weekly_info_container is invalid. Received: " + tag);
      }
      // The ids jump from 163 to 167. (167 − 1) / 50 = 3 keeps this layout in the same group.
      case  LAYOUT_ACTIVITYIMPORTANTNOTICE: {
        if ("layout/activity_important_notice_0".equals(tag)) {
          return new ActivityImportantNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_important_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONSCREEN: {
        if ("layout/activity_information_screen_0".equals(tag)) {
          return new ActivityInformationScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGMAIN: {
        if ("layout/activity_onboarding_main_0".equals(tag)) {
          return new ActivityOnboardingMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_main is invalid. Received: " + tag);
      }
      // Id 172 tests the sw600dp tag first. Both tags map to R.layout.activity_profile in
      // InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout-sw600dp/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // Id 173 has two variants, with the sw600dp one checked first.
      case  LAYOUT_ACTIVITYREGISTRATIONN: {
        if ("layout-sw600dp/activity_registrationn_0".equals(tag)) {
          return new ActivityRegistrationnBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_registrationn_0".equals(tag)) {
          return new ActivityRegistrationnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registrationn is invalid. Received: " + tag);
      }
      case  LAYOUT_BABYALREADYBORN: {
        if ("layout/baby_already_born_0".equals(tag)) {
          return new BabyAlreadyBornBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_already_born is invalid. Received: " + tag);
      }
      case  LAYOUT_BABYBORNLAYOUT: {
        if ("layout/baby_born_layout_0".equals(tag)) {
          return new BabyBornLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for baby_born_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETALLOWNOTIFICATION: {
        if ("layout/bottom_sheet_allow_notification_0".equals(tag)) {
          return new BottomSheetAllowNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_allow_notification is invalid. Received: " + tag);
      }
      // Id 185 has two tags, sw600dp first.
      case  LAYOUT_CARDANALYTICSCONSENT: {
        if ("layout-sw600dp/card_analytics_consent_0".equals(tag)) {
          return new CardAnalyticsConsentBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/card_analytics_consent_0".equals(tag)) {
          return new CardAnalyticsConsentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_analytics_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRACTIONSCREENBASE: {
        if ("layout/contraction_screen_base_0".equals(tag)) {
          return new ContractionScreenBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contraction_screen_base is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDAILYTAB: {
        if ("layout/custom_daily_tab_0".equals(tag)) {
          return new CustomDailyTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_daily_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSPINNERONBOARDING: {
        if ("layout/custom_spinner_onboarding_0".equals(tag)) {
          return new CustomSpinnerOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYBLOG: {
        if ("layout/daily_blog_0".equals(tag)) {
          return new DailyBlogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYQUICKTIPPOPUP: {
        if ("layout/daily_quick_tip_popup_0".equals(tag)) {
          return new DailyQuickTipPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_quick_tip_popup is invalid. Received: " + tag);
      }
      // Id 197 is the highest id with a case in this group. Anything from 198 to 200 would still
      // be routed here but would reach the final null.
      case  LAYOUT_DAILYQUICKTIPPOPUPNEWWITHINTERACTOR: {
        if ("layout/daily_quick_tip_popup_new_with_interactor_0".equals(tag)) {
          return new DailyQuickTipPopupNewWithInteractorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for daily_quick_tip_popup_new_with_interactor is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 151–200.
    return null;
  }

  /**
   * Handles ids 201 to 250, with the same tag rules as getDataBinderGroup0.
   */
  public final ViewDataBinding getDataBinderGroup4(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The lowest id handled here is 209: (209 − 1) / 50 = 4.
    switch(localizedLayoutId) {
      // Id 209 tests the sw600dp tag first, then the default one.
      case  LAYOUT_DUEDATEPOPUP: {
        if ("layout-sw600dp/due_date_popup_0".equals(tag)) {
          return new DueDatePopupBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/due_date_popup_0".equals(tag)) {
          return new DueDatePopupBindingImpl(bindingComponent, view);
        }
        // The error names due_date_popup and shows the tag that was received, whatever folder it
        // came from.
        throw new IllegalArgumentException("The tag for due_date_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DUEDATEVIEWHOLDERKNOWNDATESELECTION: {
        if ("layout/due_date_view_holder_known_date_selection_0".equals(tag)) {
          return new DueDateViewHolderKnownDateSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for due_date_view_holder_known_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DUEDATEVIEWHOLDERSINGLECHOICESELECTOR: {
        if ("layout/due_date_view_holder_single_choice_selector_0".equals(tag)) {
          return new DueDateViewHolderSingleChoiceSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for due_date_view_holder_single_choice_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEINFOITEMLIST: {
        if ("layout/fragment_article_infoitem_list_0".equals(tag)) {
          return new FragmentArticleInfoitemListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_infoitem_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYARTICLES: {
        if ("layout/fragment_daily_articles_0".equals(tag)) {
          return new FragmentDailyArticlesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKDOWNVIEWER: {
        if ("layout/fragment_mark_down_viewer_0".equals(tag)) {
          return new FragmentMarkDownViewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_down_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Id 222 gives (222 − 1) / 50 = 4.
      case  LAYOUT_FULLWEEKLYBABYFRAME: {
        if ("layout/full_weekly_baby_frame_0".equals(tag)) {
          return new FullWeeklyBabyFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for full_weekly_baby_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDESTOPICTILECHILDFRAGMENT: {
        if ("layout/guides_topic_tile_child_fragment_0".equals(tag)) {
          return new GuidesTopicTileChildFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guides_topic_tile_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDESTOPICTILEFRAGMENT: {
        if ("layout/guides_topic_tile_fragment_0".equals(tag)) {
          return new GuidesTopicTileFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for guides_topic_tile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECARDWITHRADIOBTN: {
        if ("layout/include_card_with_radio_btn_0".equals(tag)) {
          return new IncludeCardWithRadioBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_card_with_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_JOINUSDIALOG: {
        if ("layout/join_us_dialog_0".equals(tag)) {
          return new JoinUsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for join_us_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_KICKCOUNTERSCREENBASE: {
        if ("layout/kick_counter_screen_base_0".equals(tag)) {
          return new KickCounterScreenBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kick_counter_screen_base is invalid. Received: " + tag);
      }
      // Id 234 gives (234 − 1) / 50 = 4.
      case  LAYOUT_LANDINGSCREENACTIVITY: {
        if ("layout/landing_screen_activity_0".equals(tag)) {
          return new LandingScreenActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for landing_screen_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLICATIONUPDATE: {
        if ("layout/layout_application_update_0".equals(tag)) {
          return new LayoutApplicationUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_application_update is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRIDRADIOBTN: {
        if ("layout/layout_grid_radio_btn_0".equals(tag)) {
          return new LayoutGridRadioBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_radio_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDATA: {
        if ("layout/list_item_data_0".equals(tag)) {
          return new ListItemDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEDITTEXT: {
        if ("layout/listitem_edittext_0".equals(tag)) {
          return new ListitemEdittextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOOTER: {
        if ("layout/listitem_footer_0".equals(tag)) {
          return new ListitemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLEFTELEMENT: {
        if ("layout/listitem_left_element_0".equals(tag)) {
          return new ListitemLeftElementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_left_element is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMENULABEL: {
        if ("layout/listitem_menu_label_0".equals(tag)) {
          return new ListitemMenuLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_menu_label is invalid. Received: " + tag);
      }
      // Id 247 tests the sw600dp tag first. Both tags share one resource id.
      case  LAYOUT_LISTITEMPROFILEHEADER: {
        if ("layout-sw600dp/listitem_profile_header_0".equals(tag)) {
          return new ListitemProfileHeaderBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/listitem_profile_header_0".equals(tag)) {
          return new ListitemProfileHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREGULAR: {
        if ("layout/listitem_regular_0".equals(tag)) {
          return new ListitemRegularBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_regular is invalid. Received: " + tag);
      }
      // Id 249 is the last case here, since (249 − 1) / 50 = 4.
      case  LAYOUT_LISTITEMREGULARLABEL: {
        if ("layout/listitem_regular_label_0".equals(tag)) {
          return new ListitemRegularLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_regular_label is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 201–250.
    return null;
  }

  /**
   * Handles ids 251 to 293, with the same tag rules as getDataBinderGroup0.
   */
  public final ViewDataBinding getDataBinderGroup5(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The lowest id handled here is 253: (253 − 1) / 50 = 5. All cases in this group accept only
    // the default folder's tag.
    switch(localizedLayoutId) {
      // Id 253 gives (253 − 1) / 50 = 5.
      case  LAYOUT_LOADMORELAYOUT: {
        if ("layout/load_more_layout_0".equals(tag)) {
          return new LoadMoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for load_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEEXPANDEDSTORYY: {
        if ("layout/native_expanded_storyy_0".equals(tag)) {
          return new NativeExpandedStoryyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for native_expanded_storyy is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICYPOPUP: {
        if ("layout/privacy_policy_popup_0".equals(tag)) {
          return new PrivacyPolicyPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICYPOPUPTODAY: {
        if ("layout/privacy_policy_popup_today_0".equals(tag)) {
          return new PrivacyPolicyPopupTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy_popup_today is invalid. Received: " + tag);
      }
      case  LAYOUT_TELLAFRIENDLAYOUT: {
        if ("layout/tell_a_friend_layout_0".equals(tag)) {
          return new TellAFriendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tell_a_friend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TELLAFRIENDSETTING: {
        if ("layout/tell_a_friend_setting_0".equals(tag)) {
          return new TellAFriendSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tell_a_friend_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINESCREEN: {
        if ("layout/timeline_screen_0".equals(tag)) {
          return new TimelineScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timeline_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYWEEKHEADER: {
        if ("layout/today_week_header_0".equals(tag)) {
          return new TodayWeekHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for today_week_header is invalid. Received: " + tag);
      }
      // Id 285 gives (285 − 1) / 50 = 5.
      case  LAYOUT_UPGRADEPERIODSCREEN: {
        if ("layout/upgrade_period_screen_0".equals(tag)) {
          return new UpgradePeriodScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_period_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADESCREENLAYOUT: {
        if ("layout/upgrade_screen_layout_0".equals(tag)) {
          return new UpgradeScreenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_screen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKLY3DIMAGELAYOUT: {
        if ("layout/weekly_3d_image_layout_0".equals(tag)) {
          return new Weekly3dImageLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weekly_3d_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKLYBABYFRAME: {
        if ("layout/weekly_baby_frame_0".equals(tag)) {
          return new WeeklyBabyFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weekly_baby_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKLYIMAGESIZELAYOUT: {
        if ("layout/weekly_image_size_layout_0".equals(tag)) {
          return new WeeklyImageSizeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for weekly_image_size_layout is invalid. Received: " + tag);
      }
      // Id 293 is the highest private id, since (293 − 1) / 50 = 5.
      case  LAYOUT_WEEKLYNOTESLAYOUT: {
        if ("layout/weekly_notes_layout_0".equals(tag)) {
          // This binding class is not among the imports, so it is written with its full package
          // name.
          return new com.hp.pregnancy.lite.databinding.WeeklyNotesLayoutBindingImpl(bindingComponent, view);
        }
        // A wrong tag for the last layout throws like every other case. Only ids without a case
        // reach the null below.
        throw new IllegalArgumentException("The tag for weekly_notes_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 251–293.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. Only upgrade_buy_now has a
   * case, so any other registered layout returns null on this path even when its tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is not registered, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. It decides between the default class and the sw600dp
      // class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root has no tag throws instead of returning null,
        // matching the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // With a single case, this path switches on the private id directly, without the group split
      // used by the other overload.
      switch(localizedLayoutId) {
        case  LAYOUT_UPGRADEBUYNOW: {
          if ("layout/upgrade_buy_now_0".equals(tag)) {
            // The whole array goes to the constructor, not just the first view whose tag was
            // checked.
            return new UpgradeBuyNowBindingImpl(bindingComponent, views);
          }
          if ("layout-sw600dp/upgrade_buy_now_0".equals(tag)) {
            return new UpgradeBuyNowBindingSw600dpImpl(bindingComponent, views);
          }
          // The tag strings and the message match those in getDataBinderGroup3 for id 157.
          throw new IllegalArgumentException("The tag for upgrade_buy_now is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for registered layouts other than upgrade_buy_now.
    return null;
  }

  /**
   * Turns a binding variable id into its name. For example, 102 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any id outside 0 to 105 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Turns a tag string back into a layout resource id, or 0 when there is none. Both tags of a
   * layout with an sw600dp variant give the same id: "layout-sw600dp/toolbar_layout_0" and
   * "layout/toolbar_layout_0" both return R.layout.toolbar_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the full tag, so the folder prefix and the _0 suffix must match exactly.
    // "toolbar_layout" on its own finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 first. 0 is never a layout resource id in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding seven newly constructed mappers. Their layouts are
   * handled by those mappers, not by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 7 equals the number of adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first dependency is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hp.cmsuilib.DataBinderMapperImpl());
    result.add(new com.hp.components.DataBinderMapperImpl());
    result.add(new com.hp.pregnancy.dpfeedcomponent.DataBinderMapperImpl());
    result.add(new com.philips.digitalplus.purchaseinapp.DataBinderMapperImpl());
    result.add(new com.philips.dpudicomponent.DataBinderMapperImpl());
    // This is the seventh and last add. Adding another dependency means adding another add, and
    // the capacity above is only a starting size.
    result.add(new com.philips.uicomponent.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by id, read by convertBrIdToString. The table is filled
   * once, the first time the nested class is used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 106 equals the number of entries, ids 0 to 105 with no gaps. SparseArray grows
     * if more are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(106);

    static {
      // Id 0 is "_all". The entries that follow are in name order up to id 105, so a new name
      // inserted in order shifts every id after it.
      sKeys.put(0, "_all");
      // From here each id is one more than the previous one. convertBrIdToString relies only on
      // the key, not on the order of these puts.
      sKeys.put(1, "actionHintId");
      sKeys.put(2, "actionIconTint");
      sKeys.put(3, "actionText");
      sKeys.put(4, "anchoredIcon");
      sKeys.put(5, "babyListItem");
      sKeys.put(6, "babyName");
      sKeys.put(7, "backIcon");
      sKeys.put(8, "backIconVisibility");
      sKeys.put(9, "blogCommonData");
      sKeys.put(10, "buttonClickHandler");
      sKeys.put(11, "cardModel");
      sKeys.put(12, "cardTextModel");
      sKeys.put(13, "cardToolItem");
      sKeys.put(14, "carouselCardModel");
      sKeys.put(15, "checkedListener");
      sKeys.put(16, "chipsDecor");
      sKeys.put(17, "chipsList");
      sKeys.put(18, "clickHandler");
      sKeys.put(19, "clickListener");
      sKeys.put(20, "coRegPartnerModel");
      sKeys.put(21, "coRegSelectAllITem");
      sKeys.put(22, "couponModel");
      sKeys.put(23, "coverImageDimensionRatio");
      sKeys.put(24, "coverImageRes");
      sKeys.put(25, "cta");
      sKeys.put(26, "ctaLabel");
      sKeys.put(27, "ctaOneLabel");
      sKeys.put(28, "ctaTwoLabel");
      sKeys.put(29, "dailyWeeklyImageAd");
      sKeys.put(30, "dataDeletionViewModel");
      sKeys.put(31, "date");
      sKeys.put(32, "dateStr");
      sKeys.put(33, "day");
      sKeys.put(34, "designOption");
      sKeys.put(35, "dfpCoRegistrationModel");
      sKeys.put(36, "emailVerificationInteractor");
      sKeys.put(37, "emailVerificationModel");
      sKeys.put(38, "errorScreenItem");
      sKeys.put(39, "expandedCouponClick");
      sKeys.put(40, "expandedStoryData");
      sKeys.put(41, "gamCarousalInstance");
      sKeys.put(42, "gamVideoAd");
      sKeys.put(43, "graphType");
      sKeys.put(44, "headerCardModel");
      sKeys.put(45, "headerText");
      sKeys.put(46, "heroCardModel");
      sKeys.put(47, "icon");
      sKeys.put(48, "iconDrawableAsByteArray");
      sKeys.put(49, "iconDrawableAsString");
      sKeys.put(50, "iconDrawableResId");
      sKeys.put(51, "image");
      sKeys.put(52, "imageClickListener");
      sKeys.put(53, "imageRes");
      sKeys.put(54, "imageUri");
      sKeys.put(55, "infoActionCardModel");
      sKeys.put(56, "interactor");
      sKeys.put(57, "isPasswordEditTextField");
      sKeys.put(58, "isSelected");
      sKeys.put(59, "itemData");
      sKeys.put(60, "leftTitleSubTitleModel");
      sKeys.put(61, "listCardModel");
      sKeys.put(62, "listData");
      sKeys.put(63, "listItem");
      sKeys.put(64, "listItemModel");
      sKeys.put(65, "listItemProfile");
      sKeys.put(66, "listItemText");
      sKeys.put(67, "loginClickHandler");
      sKeys.put(68, "loginType");
      sKeys.put(69, "mContext");
      sKeys.put(70, "marginTop");
      sKeys.put(71, "onCloseClick");
      sKeys.put(72, "onImageFetchDone");
      sKeys.put(73, "onMybellyImageClickListener");
      sKeys.put(74, "position");
      sKeys.put(75, "profileIconsHeaderCardModel");
      sKeys.put(76, "question");
      sKeys.put(77, "requestActionViewModel");
      sKeys.put(78, "rightTitleSubTitleModel");
      sKeys.put(79, "sectionHeaderModel");
      sKeys.put(80, "selected");
      sKeys.put(81, "shouldShowShareIcon");
      sKeys.put(82, "signupClickHandler");
      sKeys.put(83, "signupLoginViewModel");
      sKeys.put(84, "stripCardModel");
      sKeys.put(85, "subTitle");
      sKeys.put(86, "tableCardListDataModel");
      sKeys.put(87, "tableDataCardModel");
      sKeys.put(88, "textToShare");
      sKeys.put(89, "timerData");
      sKeys.put(90, "timerDataCardModel");
      sKeys.put(91, "title");
      sKeys.put(92, "titleSubTitleModel");
      sKeys.put(93, "todo");
      sKeys.put(94, "toolbarInteractor");
      sKeys.put(95, "type");
      sKeys.put(96, "udiIllustrationModel");
      sKeys.put(97, "videoAsMediaItem");
      sKeys.put(98, "videoCardModel");
      sKeys.put(99, "videoController");
      sKeys.put(100, "videoControllerViewModel");
      sKeys.put(101, "view");
      // Id 101 is "view" and id 102 is "viewModel". A lookup with 102 therefore returns
      // "viewModel".
      sKeys.put(102, "viewModel");
      sKeys.put(103, "weekLabel");
      sKeys.put(104, "weekNumber");
      // Id 105 is the highest key, so convertBrIdToString(106) returns null.
      sKeys.put(105, "weight");
    }

    /**
     * The constructor is private so the holder is never instantiated. Only its static field is
     * read.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table read by getLayoutId. Each key is a layout folder, a slash, the layout
   * name and the suffix _0, the same strings the group methods compare. Layouts with an sw600dp
   * variant have two keys pointing at one resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 222 is the entry count: 203 default tags plus 19 sw600dp tags. For a HashMap this
     * is only a starting size, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(222);

    static {
      // The map holds 229 entries: one default tag for each of the 209 layouts, plus 20 sw600dp
      // tags. HashMap resizes itself past the initial capacity, so the constructor argument does
      // not limit it.
      sKeys.put("layout-sw600dp/aboutus_webview_layout_0", com.hp.pregnancy.lite.R.layout.aboutus_webview_layout);
      // Both aboutus tags map to R.layout.aboutus_webview_layout. getLayoutId therefore cannot
      // tell the two folders apart; only getDataBinder uses the tag for that.
      sKeys.put("layout/aboutus_webview_layout_0", com.hp.pregnancy.lite.R.layout.aboutus_webview_layout);
      sKeys.put("layout/activity_baby_image_full_screen_0", com.hp.pregnancy.lite.R.layout.activity_baby_image_full_screen);
      sKeys.put("layout/activity_belly_image_full_screen_0", com.hp.pregnancy.lite.R.layout.activity_belly_image_full_screen);
      sKeys.put("layout/activity_calculate_babyheart_new_0", com.hp.pregnancy.lite.R.layout.activity_calculate_babyheart_new);
      sKeys.put("layout/activity_calculate_bloodpressure_0", com.hp.pregnancy.lite.R.layout.activity_calculate_bloodpressure);
      sKeys.put("layout/activity_custom_web_screen_0", com.hp.pregnancy.lite.R.layout.activity_custom_web_screen);
      sKeys.put("layout/activity_image_crop_view_0", com.hp.pregnancy.lite.R.layout.activity_image_crop_view);
      sKeys.put("layout/activity_new_landing_screen_0", com.hp.pregnancy.lite.R.layout.activity_new_landing_screen);
      sKeys.put("layout/activity_new_reset_password_0", com.hp.pregnancy.lite.R.layout.activity_new_reset_password);
      sKeys.put("layout/activity_onboarding_new_email_login_signup_screen_0", com.hp.pregnancy.lite.R.layout.activity_onboarding_new_email_login_signup_screen);
      sKeys.put("layout/activity_profile_deprecated_0", com.hp.pregnancy.lite.R.layout.activity_profile_deprecated);
      sKeys.put("layout/activity_relogin_screen_0", com.hp.pregnancy.lite.R.layout.activity_relogin_screen);
      sKeys.put("layout/activity_udi_login_signup_screen_0", com.hp.pregnancy.lite.R.layout.activity_udi_login_signup_screen);
      sKeys.put("layout/activity_web_screen_0", com.hp.pregnancy.lite.R.layout.activity_web_screen);
      // The sw600dp key for activity_web_screen is put after its default key. Put order does not
      // matter in a HashMap, since each key is a distinct string.
      sKeys.put("layout-sw600dp/activity_web_screen_0", com.hp.pregnancy.lite.R.layout.activity_web_screen);
      // The key is the resource's own name with prefix and suffix. The private id constant with a
      // different name plays no part in this table.
      sKeys.put("layout/selnodex_paywall_ui_0", com.hp.pregnancy.lite.R.layout.selnodex_paywall_ui);
      sKeys.put("layout/add_appointment_screen_0", com.hp.pregnancy.lite.R.layout.add_appointment_screen);
      sKeys.put("layout/add_baby_name_0", com.hp.pregnancy.lite.R.layout.add_baby_name);
      sKeys.put("layout/add_new_question_new_item_0", com.hp.pregnancy.lite.R.layout.add_new_question_new_item);
      sKeys.put("layout/alert_consent_popup_0", com.hp.pregnancy.lite.R.layout.alert_consent_popup);
      sKeys.put("layout-sw600dp/alert_consent_popup_0", com.hp.pregnancy.lite.R.layout.alert_consent_popup);
      sKeys.put("layout/all_weight_listitem_0", com.hp.pregnancy.lite.R.layout.all_weight_listitem);
      sKeys.put("layout/anchored_image_banner_0", com.hp.pregnancy.lite.R.layout.anchored_image_banner);
      sKeys.put("layout-sw600dp/anchored_image_banner_0", com.hp.pregnancy.lite.R.layout.anchored_image_banner);
      sKeys.put("layout/app_setting_screen_0", com.hp.pregnancy.lite.R.layout.app_setting_screen);
      sKeys.put("layout/appointment_empty_view_0", com.hp.pregnancy.lite.R.layout.appointment_empty_view);
      sKeys.put("layout/appointment_screen_0", com.hp.pregnancy.lite.R.layout.appointment_screen);
      sKeys.put("layout/baby_ethnicity_list_item_0", com.hp.pregnancy.lite.R.layout.baby_ethnicity_list_item);
      // bar_graph has two keys with the same value. getLayoutId("layout-sw600dp/bar_graph_0") and
      // getLayoutId("layout/bar_graph_0") both return R.layout.bar_graph.
      sKeys.put("layout-sw600dp/bar_graph_0", com.hp.pregnancy.lite.R.layout.bar_graph);
      sKeys.put("layout/bar_graph_0", com.hp.pregnancy.lite.R.layout.bar_graph);
      sKeys.put("layout/bar_graph_weight_0", com.hp.pregnancy.lite.R.layout.bar_graph_weight);
      sKeys.put("layout/base_fragment_screen_0", com.hp.pregnancy.lite.R.layout.base_fragment_screen);
      sKeys.put("layout/birth_plan_list_header_0", com.hp.pregnancy.lite.R.layout.birth_plan_list_header);
      sKeys.put("layout/birth_plan_list_row_0", com.hp.pregnancy.lite.R.layout.birth_plan_list_row);
      sKeys.put("layout/birth_plan_listitem_0", com.hp.pregnancy.lite.R.layout.birth_plan_listitem);
      sKeys.put("layout/bottom_sheet_0", com.hp.pregnancy.lite.R.layout.bottom_sheet);
      sKeys.put("layout/bottom_sheet_take_belly_picture_0", com.hp.pregnancy.lite.R.layout.bottom_sheet_take_belly_picture);
      sKeys.put("layout-sw600dp/bottom_sheet_take_belly_picture_0", com.hp.pregnancy.lite.R.layout.bottom_sheet_take_belly_picture);
      sKeys.put("layout/cards_feed_layout_0", com.hp.pregnancy.lite.R.layout.cards_feed_layout);
      sKeys.put("layout/co_reg_fragment_expanded_0", com.hp.pregnancy.lite.R.layout.co_reg_fragment_expanded);
      sKeys.put("layout/co_reg_list_divider_0", com.hp.pregnancy.lite.R.layout.co_reg_list_divider);
      sKeys.put("layout/co_reg_select_toggle_design_options_0", com.hp.pregnancy.lite.R.layout.co_reg_select_toggle_design_options);
      sKeys.put("layout/co_reg_viewholder_header_0", com.hp.pregnancy.lite.R.layout.co_reg_viewholder_header);
      sKeys.put("layout/co_reg_viewholder_partner_list_item_0", com.hp.pregnancy.lite.R.layout.co_reg_viewholder_partner_list_item);
      sKeys.put("layout/co_reg_viewholder_select_all_0", com.hp.pregnancy.lite.R.layout.co_reg_viewholder_select_all);
      sKeys.put("layout/common_toolbar_0", com.hp.pregnancy.lite.R.layout.common_toolbar);
      sKeys.put("layout/compose_container_layout_0", com.hp.pregnancy.lite.R.layout.compose_container_layout);
      sKeys.put("layout/contraction_history_list_item_0", com.hp.pregnancy.lite.R.layout.contraction_history_list_item);
      sKeys.put("layout/contraction_screen_0", com.hp.pregnancy.lite.R.layout.contraction_screen);
      sKeys.put("layout/country_name_list_header_layout_0", com.hp.pregnancy.lite.R.layout.country_name_list_header_layout);
      sKeys.put("layout/country_name_list_item_0", com.hp.pregnancy.lite.R.layout.country_name_list_item);
      sKeys.put("layout/country_specific_name_list_item_layout_0", com.hp.pregnancy.lite.R.layout.country_specific_name_list_item_layout);
      sKeys.put("layout/coupon_card_0", com.hp.pregnancy.lite.R.layout.coupon_card);
      sKeys.put("layout/coupon_toolbar_layout_0", com.hp.pregnancy.lite.R.layout.coupon_toolbar_layout);
      sKeys.put("layout/crm_what_means_activity_0", com.hp.pregnancy.lite.R.layout.crm_what_means_activity);
      sKeys.put("layout/custom_spinner_addmyweight_0", com.hp.pregnancy.lite.R.layout.custom_spinner_addmyweight);
      sKeys.put("layout/custom_tab_0", com.hp.pregnancy.lite.R.layout.custom_tab);
      sKeys.put("layout/error_screen_layout_0", com.hp.pregnancy.lite.R.layout.error_screen_layout);
      sKeys.put("layout/exo_player_texture_view_0", com.hp.pregnancy.lite.R.layout.exo_player_texture_view);
      sKeys.put("layout/favorite_baby_names_row_0", com.hp.pregnancy.lite.R.layout.favorite_baby_names_row);
      sKeys.put("layout/fetus3d_view_0", com.hp.pregnancy.lite.R.layout.fetus3d_view);
      sKeys.put("layout/first_time_weekly_popup_screen_0", com.hp.pregnancy.lite.R.layout.first_time_weekly_popup_screen);
      sKeys.put("layout/fragment_add_my_weight_screen_0", com.hp.pregnancy.lite.R.layout.fragment_add_my_weight_screen);
      sKeys.put("layout/fragment_article_screen_container_0", com.hp.pregnancy.lite.R.layout.fragment_article_screen_container);
      sKeys.put("layout/fragment_babyborn_0", com.hp.pregnancy.lite.R.layout.fragment_babyborn);
      sKeys.put("layout/fragment_blog_short_desc_0", com.hp.pregnancy.lite.R.layout.fragment_blog_short_desc);
      sKeys.put("layout/fragment_community_webview_0", com.hp.pregnancy.lite.R.layout.fragment_community_webview);
      sKeys.put("layout/fragment_container_layout_0", com.hp.pregnancy.lite.R.layout.fragment_container_layout);
      sKeys.put("layout/fragment_custom_privacy_link_url_0", com.hp.pregnancy.lite.R.layout.fragment_custom_privacy_link_url);
      sKeys.put("layout/fragment_delete_data_account_0", com.hp.pregnancy.lite.R.layout.fragment_delete_data_account);
      sKeys.put("layout-sw600dp/fragment_delete_data_account_0", com.hp.pregnancy.lite.R.layout.fragment_delete_data_account);
      sKeys.put("layout/fragment_expanded_coupon_0", com.hp.pregnancy.lite.R.layout.fragment_expanded_coupon);
      sKeys.put("layout/fragment_gam_carousel_fragment_0", com.hp.pregnancy.lite.R.layout.fragment_gam_carousel_fragment);
      sKeys.put("layout/fragment_info_0", com.hp.pregnancy.lite.R.layout.fragment_info);
      sKeys.put("layout/fragment_my_questions_0", com.hp.pregnancy.lite.R.layout.fragment_my_questions);
      sKeys.put("layout/fragment_profile_screen_0", com.hp.pregnancy.lite.R.layout.fragment_profile_screen);
      sKeys.put("layout/fragment_saved_coupon_0", com.hp.pregnancy.lite.R.layout.fragment_saved_coupon);
      sKeys.put("layout/fragment_suggested_questions_0", com.hp.pregnancy.lite.R.layout.fragment_suggested_questions);
      sKeys.put("layout/full_scan_2d_frame_0", com.hp.pregnancy.lite.R.layout.full_scan_2d_frame);
      sKeys.put("layout/gam_carousel_screen_item_0", com.hp.pregnancy.lite.R.layout.gam_carousel_screen_item);
      sKeys.put("layout/graph_progress_bar_0", com.hp.pregnancy.lite.R.layout.graph_progress_bar);
      sKeys.put("layout-sw600dp/graph_progress_bar_0", com.hp.pregnancy.lite.R.layout.graph_progress_bar);
      sKeys.put("layout/graph_progressbar_weight_0", com.hp.pregnancy.lite.R.layout.graph_progressbar_weight);
      sKeys.put("layout/header_my_questions_0", com.hp.pregnancy.lite.R.layout.header_my_questions);
      sKeys.put("layout/header_with_side_images_0", com.hp.pregnancy.lite.R.layout.header_with_side_images);
      sKeys.put("layout/hospital_bag_0", com.hp.pregnancy.lite.R.layout.hospital_bag);
      sKeys.put("layout/hospital_bag_list_layout_0", com.hp.pregnancy.lite.R.layout.hospital_bag_list_layout);
      sKeys.put("layout/image_view_container_0", com.hp.pregnancy.lite.R.layout.image_view_container);
      sKeys.put("layout/images_advert_0", com.hp.pregnancy.lite.R.layout.images_advert);
      sKeys.put("layout/inner_weight_section_0", com.hp.pregnancy.lite.R.layout.inner_weight_section);
      sKeys.put("layout/item_event_0", com.hp.pregnancy.lite.R.layout.item_event);
      sKeys.put("layout/item_my_question_0", com.hp.pregnancy.lite.R.layout.item_my_question);
      sKeys.put("layout/item_suggested_questions_0", com.hp.pregnancy.lite.R.layout.item_suggested_questions);
      // The sw600dp key for kick_counter_screen is listed first. Either key resolves to
      // R.layout.kick_counter_screen.
      sKeys.put("layout-sw600dp/kick_counter_screen_0", com.hp.pregnancy.lite.R.layout.kick_counter_screen);
      sKeys.put("layout/kick_counter_screen_0", com.hp.pregnancy.lite.R.layout.kick_counter_screen);
      sKeys.put("layout/kick_history_listitem_0", com.hp.pregnancy.lite.R.layout.kick_history_listitem);
      sKeys.put("layout/kick_history_screen_0", com.hp.pregnancy.lite.R.layout.kick_history_screen);
      sKeys.put("layout/kick_today_list_item_0", com.hp.pregnancy.lite.R.layout.kick_today_list_item);
      sKeys.put("layout/kick_today_screen_0", com.hp.pregnancy.lite.R.layout.kick_today_screen);
      sKeys.put("layout/landing_screen_activity_with_nav_host_0", com.hp.pregnancy.lite.R.layout.landing_screen_activity_with_nav_host);
      sKeys.put("layout/layout_coupon_quick_tip_0", com.hp.pregnancy.lite.R.layout.layout_coupon_quick_tip);
      sKeys.put("layout-sw600dp/layout_coupon_quick_tip_0", com.hp.pregnancy.lite.R.layout.layout_coupon_quick_tip);
      sKeys.put("layout/layout_data_center_status_0", com.hp.pregnancy.lite.R.layout.layout_data_center_status);
      sKeys.put("layout-sw600dp/layout_data_center_status_0", com.hp.pregnancy.lite.R.layout.layout_data_center_status);
      sKeys.put("layout/layout_new_onboarding_footer_0", com.hp.pregnancy.lite.R.layout.layout_new_onboarding_footer);
      sKeys.put("layout/layout_new_onboarding_header_0", com.hp.pregnancy.lite.R.layout.layout_new_onboarding_header);
      sKeys.put("layout/layout_text_input_field_0", com.hp.pregnancy.lite.R.layout.layout_text_input_field);
      sKeys.put("layout/layout_title_settings_0", com.hp.pregnancy.lite.R.layout.layout_title_settings);
      sKeys.put("layout/layout_with_progress_bar_0", com.hp.pregnancy.lite.R.layout.layout_with_progress_bar);
      sKeys.put("layout/my_items_hospital_bag_layout_0", com.hp.pregnancy.lite.R.layout.my_items_hospital_bag_layout);
      sKeys.put("layout/my_items_list_layout_0", com.hp.pregnancy.lite.R.layout.my_items_list_layout);
      sKeys.put("layout/my_questions_listitem_0", com.hp.pregnancy.lite.R.layout.my_questions_listitem);
      sKeys.put("layout/my_todo_item_list_0", com.hp.pregnancy.lite.R.layout.my_todo_item_list);
      sKeys.put("layout/my_weight_screen_0", com.hp.pregnancy.lite.R.layout.my_weight_screen);
      sKeys.put("layout/mybelly_image_container_0", com.hp.pregnancy.lite.R.layout.mybelly_image_container);
      sKeys.put("layout/mybellygalleryitem_0", com.hp.pregnancy.lite.R.layout.mybellygalleryitem);
      sKeys.put("layout/new_custom_ruler_0", com.hp.pregnancy.lite.R.layout.new_custom_ruler);
      sKeys.put("layout/not_yet_conceived_layout_0", com.hp.pregnancy.lite.R.layout.not_yet_conceived_layout);
      sKeys.put("layout/paid_premium_layout_0", com.hp.pregnancy.lite.R.layout.paid_premium_layout);
      sKeys.put("layout/premium_tabbed_screen_0", com.hp.pregnancy.lite.R.layout.premium_tabbed_screen);
      sKeys.put("layout/profile_advert_container_0", com.hp.pregnancy.lite.R.layout.profile_advert_container);
      sKeys.put("layout/quick_tip_layout_0", com.hp.pregnancy.lite.R.layout.quick_tip_layout);
      sKeys.put("layout/rate_us_here_layout_0", com.hp.pregnancy.lite.R.layout.rate_us_here_layout);
      sKeys.put("layout/relogin_caution_alertt_0", com.hp.pregnancy.lite.R.layout.relogin_caution_alertt);
      sKeys.put("layout/row_delete_app_list_0", com.hp.pregnancy.lite.R.layout.row_delete_app_list);
      sKeys.put("layout/row_delete_data_account_0", com.hp.pregnancy.lite.R.layout.row_delete_data_account);
      sKeys.put("layout/ruler_hatch_0", com.hp.pregnancy.lite.R.layout.ruler_hatch);
      sKeys.put("layout/scan_2d_frame_0", com.hp.pregnancy.lite.R.layout.scan_2d_frame);
      sKeys.put("layout/select_baby_fragment_0", com.hp.pregnancy.lite.R.layout.select_baby_fragment);
      sKeys.put("layout/share_size_through_email_0", com.hp.pregnancy.lite.R.layout.share_size_through_email);
      sKeys.put("layout/shopping_category_header_item_0", com.hp.pregnancy.lite.R.layout.shopping_category_header_item);
      sKeys.put("layout/shopping_category_item_0", com.hp.pregnancy.lite.R.layout.shopping_category_item);
      sKeys.put("layout/size_guide_item_list_0", com.hp.pregnancy.lite.R.layout.size_guide_item_list);
      sKeys.put("layout/size_guide_screen_0", com.hp.pregnancy.lite.R.layout.size_guide_screen);
      sKeys.put("layout/size_guide_share_data_0", com.hp.pregnancy.lite.R.layout.size_guide_share_data);
      sKeys.put("layout/suggested_hospital_bag_layout_0", com.hp.pregnancy.lite.R.layout.suggested_hospital_bag_layout);
      sKeys.put("layout/suggested_item_layout_0", com.hp.pregnancy.lite.R.layout.suggested_item_layout);
      sKeys.put("layout/suggested_to_do_screen_0", com.hp.pregnancy.lite.R.layout.suggested_to_do_screen);
      sKeys.put("layout/take_survey_fragment_0", com.hp.pregnancy.lite.R.layout.take_survey_fragment);
      sKeys.put("layout/textview_item_0", com.hp.pregnancy.lite.R.layout.textview_item);
      sKeys.put("layout/timeline_container_layout_0", com.hp.pregnancy.lite.R.layout.timeline_container_layout);
      sKeys.put("layout/title_multiline_subtitle_layout_0", com.hp.pregnancy.lite.R.layout.title_multiline_subtitle_layout);
      sKeys.put("layout/title_subtitle_layout_0", com.hp.pregnancy.lite.R.layout.title_subtitle_layout);
      sKeys.put("layout/to_do_screen_0", com.hp.pregnancy.lite.R.layout.to_do_screen);
      sKeys.put("layout/today_baby_name_0", com.hp.pregnancy.lite.R.layout.today_baby_name);
      sKeys.put("layout/today_companion_layout_0", com.hp.pregnancy.lite.R.layout.today_companion_layout);
      sKeys.put("layout/today_dfp_article_0", com.hp.pregnancy.lite.R.layout.today_dfp_article);
      sKeys.put("layout/today_fullscreen_article_0", com.hp.pregnancy.lite.R.layout.today_fullscreen_article);
      sKeys.put("layout-sw600dp/today_fullscreen_article_0", com.hp.pregnancy.lite.R.layout.today_fullscreen_article);
      sKeys.put("layout/today_girl_name_0", com.hp.pregnancy.lite.R.layout.today_girl_name);
      sKeys.put("layout/today_toolbar_layout_0", com.hp.pregnancy.lite.R.layout.today_toolbar_layout);
      sKeys.put("layout/todo_checkbox_0", com.hp.pregnancy.lite.R.layout.todo_checkbox);
      sKeys.put("layout/toolbar_0", com.hp.pregnancy.lite.R.layout.toolbar);
      sKeys.put("layout-sw600dp/toolbar_layout_0", com.hp.pregnancy.lite.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_0", com.hp.pregnancy.lite.R.layout.toolbar_layout);
      sKeys.put("layout/tools_individual_tab_0", com.hp.pregnancy.lite.R.layout.tools_individual_tab);
      sKeys.put("layout/tools_tabbed_screen_0", com.hp.pregnancy.lite.R.layout.tools_tabbed_screen);
      sKeys.put("layout/tooltip_graph_markerview_0", com.hp.pregnancy.lite.R.layout.tooltip_graph_markerview);
      sKeys.put("layout/tooltip_graph_markerview_test_0", com.hp.pregnancy.lite.R.layout.tooltip_graph_markerview_test);
      // upgrade_buy_now has two keys. It is the layout that both getDataBinder overloads can
      // build.
      sKeys.put("layout/upgrade_buy_now_0", com.hp.pregnancy.lite.R.layout.upgrade_buy_now);
      sKeys.put("layout-sw600dp/upgrade_buy_now_0", com.hp.pregnancy.lite.R.layout.upgrade_buy_now);
      sKeys.put("layout/upgrade_screen_0", com.hp.pregnancy.lite.R.layout.upgrade_screen);
      sKeys.put("layout/user_review_individual_item_0", com.hp.pregnancy.lite.R.layout.user_review_individual_item);
      sKeys.put("layout/user_review_item_0", com.hp.pregnancy.lite.R.layout.user_review_item);
      sKeys.put("layout/verify_email_prompt_layout_0", com.hp.pregnancy.lite.R.layout.verify_email_prompt_layout);
      sKeys.put("layout/video_controls_layout_0", com.hp.pregnancy.lite.R.layout.video_controls_layout);
      // weekly_info_container ends the first run of layouts. The keys that follow continue without
      // any separator.
      sKeys.put("layout/weekly_info_container_0", com.hp.pregnancy.lite.R.layout.weekly_info_container);
      // The keys go on with the layouts registered from private id 167 upward. This table uses
      // resource ids, not private ids, so those numbers do not appear here.
      sKeys.put("layout/activity_important_notice_0", com.hp.pregnancy.lite.R.layout.activity_important_notice);
      sKeys.put("layout/activity_information_screen_0", com.hp.pregnancy.lite.R.layout.activity_information_screen);
      sKeys.put("layout/activity_onboarding_main_0", com.hp.pregnancy.lite.R.layout.activity_onboarding_main);
      // Both activity_profile tags give R.layout.activity_profile. getDataBinder then uses the tag
      // to choose between the two binding classes.
      sKeys.put("layout-sw600dp/activity_profile_0", com.hp.pregnancy.lite.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_0", com.hp.pregnancy.lite.R.layout.activity_profile);
      sKeys.put("layout-sw600dp/activity_registrationn_0", com.hp.pregnancy.lite.R.layout.activity_registrationn);
      sKeys.put("layout/activity_registrationn_0", com.hp.pregnancy.lite.R.layout.activity_registrationn);
      sKeys.put("layout/baby_already_born_0", com.hp.pregnancy.lite.R.layout.baby_already_born);
      sKeys.put("layout/baby_born_layout_0", com.hp.pregnancy.lite.R.layout.baby_born_layout);
      sKeys.put("layout/bottom_sheet_allow_notification_0", com.hp.pregnancy.lite.R.layout.bottom_sheet_allow_notification);
      sKeys.put("layout-sw600dp/card_analytics_consent_0", com.hp.pregnancy.lite.R.layout.card_analytics_consent);
      sKeys.put("layout/card_analytics_consent_0", com.hp.pregnancy.lite.R.layout.card_analytics_consent);
      sKeys.put("layout/contraction_screen_base_0", com.hp.pregnancy.lite.R.layout.contraction_screen_base);
      sKeys.put("layout/custom_daily_tab_0", com.hp.pregnancy.lite.R.layout.custom_daily_tab);
      sKeys.put("layout/custom_spinner_onboarding_0", com.hp.pregnancy.lite.R.layout.custom_spinner_onboarding);
      sKeys.put("layout/daily_blog_0", com.hp.pregnancy.lite.R.layout.daily_blog);
      sKeys.put("layout/daily_quick_tip_popup_0", com.hp.pregnancy.lite.R.layout.daily_quick_tip_popup);
      sKeys.put("layout/daily_quick_tip_popup_new_with_interactor_0", com.hp.pregnancy.lite.R.layout.daily_quick_tip_popup_new_with_interactor);
      sKeys.put("layout-sw600dp/due_date_popup_0", com.hp.pregnancy.lite.R.layout.due_date_popup);
      sKeys.put("layout/due_date_popup_0", com.hp.pregnancy.lite.R.layout.due_date_popup);
      sKeys.put("layout/due_date_view_holder_known_date_selection_0", com.hp.pregnancy.lite.R.layout.due_date_view_holder_known_date_selection);
      sKeys.put("layout/due_date_view_holder_single_choice_selector_0", com.hp.pregnancy.lite.R.layout.due_date_view_holder_single_choice_selector);
      sKeys.put("layout/fragment_article_infoitem_list_0", com.hp.pregnancy.lite.R.layout.fragment_article_infoitem_list);
      sKeys.put("layout/fragment_daily_articles_0", com.hp.pregnancy.lite.R.layout.fragment_daily_articles);
      sKeys.put("layout/fragment_help_0", com.hp.pregnancy.lite.R.layout.fragment_help);
      sKeys.put("layout/fragment_mark_down_viewer_0", com.hp.pregnancy.lite.R.layout.fragment_mark_down_viewer);
      sKeys.put("layout/fragment_profile_0", com.hp.pregnancy.lite.R.layout.fragment_profile);
      sKeys.put("layout/full_weekly_baby_frame_0", com.hp.pregnancy.lite.R.layout.full_weekly_baby_frame);
      sKeys.put("layout/guides_topic_tile_child_fragment_0", com.hp.pregnancy.lite.R.layout.guides_topic_tile_child_fragment);
      sKeys.put("layout/guides_topic_tile_fragment_0", com.hp.pregnancy.lite.R.layout.guides_topic_tile_fragment);
      sKeys.put("layout-sw600dp/guide_sublist_custom_layout_0", com.hp.pregnancy.lite.R.layout.guide_sublist_custom_layout);
      sKeys.put("layout/guide_sublist_custom_layout_0", com.hp.pregnancy.lite.R.layout.guide_sublist_custom_layout);
      sKeys.put("layout/include_card_with_radio_btn_0", com.hp.pregnancy.lite.R.layout.include_card_with_radio_btn);
      sKeys.put("layout/join_us_dialog_0", com.hp.pregnancy.lite.R.layout.join_us_dialog);
      sKeys.put("layout/kick_counter_screen_base_0", com.hp.pregnancy.lite.R.layout.kick_counter_screen_base);
      sKeys.put("layout/landing_screen_activity_0", com.hp.pregnancy.lite.R.layout.landing_screen_activity);
      sKeys.put("layout/layout_application_update_0", com.hp.pregnancy.lite.R.layout.layout_application_update);
      sKeys.put("layout/layout_grid_radio_btn_0", com.hp.pregnancy.lite.R.layout.layout_grid_radio_btn);
      sKeys.put("layout/list_item_data_0", com.hp.pregnancy.lite.R.layout.list_item_data);
      sKeys.put("layout/listitem_edittext_0", com.hp.pregnancy.lite.R.layout.listitem_edittext);
      sKeys.put("layout/listitem_footer_0", com.hp.pregnancy.lite.R.layout.listitem_footer);
      sKeys.put("layout/listitem_left_element_0", com.hp.pregnancy.lite.R.layout.listitem_left_element);
      sKeys.put("layout/listitem_menu_label_0", com.hp.pregnancy.lite.R.layout.listitem_menu_label);
      sKeys.put("layout-sw600dp/listitem_profile_header_0", com.hp.pregnancy.lite.R.layout.listitem_profile_header);
      sKeys.put("layout/listitem_profile_header_0", com.hp.pregnancy.lite.R.layout.listitem_profile_header);
      sKeys.put("layout/listitem_regular_0", com.hp.pregnancy.lite.R.layout.listitem_regular);
      sKeys.put("layout/listitem_regular_label_0", com.hp.pregnancy.lite.R.layout.listitem_regular_label);
      sKeys.put("layout/load_more_layout_0", com.hp.pregnancy.lite.R.layout.load_more_layout);
      sKeys.put("layout/native_expanded_storyy_0", com.hp.pregnancy.lite.R.layout.native_expanded_storyy);
      sKeys.put("layout/privacy_policy_popup_0", com.hp.pregnancy.lite.R.layout.privacy_policy_popup);
      sKeys.put("layout/privacy_policy_popup_today_0", com.hp.pregnancy.lite.R.layout.privacy_policy_popup_today);
      sKeys.put("layout/tell_a_friend_layout_0", com.hp.pregnancy.lite.R.layout.tell_a_friend_layout);
      sKeys.put("layout/tell_a_friend_setting_0", com.hp.pregnancy.lite.R.layout.tell_a_friend_setting);
      sKeys.put("layout/timeline_screen_0", com.hp.pregnancy.lite.R.layout.timeline_screen);
      sKeys.put("layout/today_week_header_0", com.hp.pregnancy.lite.R.layout.today_week_header);
      sKeys.put("layout/upgrade_period_screen_0", com.hp.pregnancy.lite.R.layout.upgrade_period_screen);
      sKeys.put("layout/upgrade_screen_layout_0", com.hp.pregnancy.lite.R.layout.upgrade_screen_layout);
      sKeys.put("layout/weekly_3d_image_layout_0", com.hp.pregnancy.lite.R.layout.weekly_3d_image_layout);
      sKeys.put("layout/weekly_baby_frame_0", com.hp.pregnancy.lite.R.layout.weekly_baby_frame);
      sKeys.put("layout/weekly_image_size_layout_0", com.hp.pregnancy.lite.R.layout.weekly_image_size_layout);
      // This is the last key. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag or
      // tags here, or getLayoutId returns 0 for them.
      sKeys.put("layout/weekly_notes_layout_0", com.hp.pregnancy.lite.R.layout.weekly_notes_layout);
    }

    /**
     * The constructor is private so this holder is never instantiated. Only its static map is
     * read.
     */
    private InnerLayoutIdLookup() {}
  }
}
