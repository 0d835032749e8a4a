/*
 * Builds and finishes analytics events: most tracking methods create a PPAnalyticsEventKmm, chain
 * category, action, screen and numbered parameters onto it and end with getEventId(). Advert
 * clicks go through buildAdEventBase and sendAdvertEvent, which add the feed-rank slots via
 * decorateEventWithFeedRank and then report a OneSignal outcome. Dynamic feed clicks unpack a
 * DynamicFeedScreenTag's parallel name and value arrays into numbered slots. Login state comes
 * from the LOGIN_TYPE preference and the Parse user and feeds both event parameters and the
 * account label. Other methods push user and app state into AnalyticsStateVariables, some on
 * background coroutines, using field-injected collaborators that must be set before those methods
 * run.
 */
package com.hp.pregnancy.analytics

import com.hp.model.BannerContentViewModel
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository
import com.hp.pregnancy.dbops.repository.UserWeightRepository
import com.hp.pregnancy.lite.ImpressionTagHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onboarding.OnBoardingAnalyticsCategoryProvider
import com.hp.pregnancy.lite.onboarding.UserDetailsStateVariables
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler
import com.hp.pregnancy.lite.pregnancycare.PregnancyCareUtils
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil
import com.hp.pregnancy.lite.today.ImpressionTagBuilder
import com.hp.pregnancy.model.ForegroundSVDataArgs
import com.hp.pregnancy.model.User
import com.hp.pregnancy.util.AgeMigrationHelper
import com.hp.pregnancy.util.AppTextUtils
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.PregnancyAppUtils
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.UserUtils
import com.hp.pregnancy.util.isCurrentUserNull
import com.hp.pregnancy.util.isParseUserLoggedIn
import com.hp.pregnancy.util.isSignedUpUser
import com.hp.pregnancy.util.logException
import com.hp.pregnancy.util.toAnalyticsBoolean
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkUtils
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.parse.ParseException
import com.parse.ParseUser
import com.philips.dbcomponent.MgmtDatabaseManager
import com.philips.hp.cms.model.premiumcontent.ArticleScreenContent
import com.philips.hp.components.dpads.coupon.CouponModel
import com.philips.hp.components.dpads.models.AdCommon
import com.philips.hp.components.dpads.models.AdExpanded
import com.philips.hp.components.dpads.models.coreg.AdCoRegistrationModel
import com.philips.uicomponent.utils.DynamicFeedScreenTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Only the Context arrives through the constructor; every other collaborator is field-injected
 * afterwards, so no method that touches them may run from inside construction.
 */
class AnalyticsUtil @Inject constructor(private val context: Context) {

  /**
   * Reading any of these lateinit fields before injection has finished throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var pregnancyWeekMonthUtils: PregnancyWeekMonthUtils

  @Inject
  lateinit var userProfileAccountRepository: UserProfileAccountRepository

  @Inject
  lateinit var userProfileUnitsRepository: UserProfileUnitsRepository

  @Inject
  lateinit var userWeightRepository: UserWeightRepository

  @Inject
  lateinit var articleReadBehaviorObserver: ArticleReadBehaviorObserver

  @Inject
  lateinit var pregnancyCareUtils: PregnancyCareUtils

  @Inject
  lateinit var mgmtDatabaseManager: MgmtDatabaseManager

  @Inject
  lateinit var pregnancyCareRemoteFetchHandler: PregnancyCareRemoteFetchHandler

  @Inject
  lateinit var iapAndSubscriptionUtils: IapAndSubscriptionUtils

  @Inject
  lateinit var pregnancyAppUtils: PregnancyAppUtils

  @Inject
  lateinit var adContentAnalyticsUtil: AdContentAnalyticsUtil

  @Inject
  lateinit var firebaseMessagingTokenHandler: FirebaseMessagingTokenHandler

  @Inject
  lateinit var onBoardingAnalyticsCategoryProvider: OnBoardingAnalyticsCategoryProvider

  @Inject
  lateinit var oneSignalEventsHandler:OneSignalEventsHandler

  fun getTrackingCode(paramValue: String): String {
    // Maps an AnalyticsValue raw string to a fixed code string; several values share one code
    // (MY_WEIGHT and BABY_NAMES both give "173"), and any value not listed, including an empty
    // string, gives "".
    return if (paramValue == AnalyticsValue.TODAY_TIP.rawValue) {
      "172"
    }else if (paramValue == AnalyticsValue.MY_WEIGHT.rawValue || paramValue == AnalyticsValue.TIMELINE.rawValue
      || paramValue == AnalyticsValue.TO_DO.rawValue || paramValue == AnalyticsValue.MY_BUMP.rawValue
      || paramValue == AnalyticsValue.BABY_NAME.rawValue || paramValue == AnalyticsValue.BABY_BORN.rawValue
      || paramValue == AnalyticsValue.DUE_DATE.rawValue || paramValue == AnalyticsValue.BABY_NAMES.rawValue
    ) {
      "173"
    }else if (paramValue == AnalyticsValue.THREE_D_FETUS.rawValue) {
      "174"
    }else if (paramValue == AnalyticsValue.APPOINTMENT.rawValue) {
      "177"
    }else if (paramValue == AnalyticsValue.SIZE.rawValue) {
      "179"
    }else if (paramValue == AnalyticsValue.IMAGES.rawValue) {
      "180"
    }else if (paramValue == AnalyticsValue.WEEKLY_OVERVIEW.rawValue) {
      "594"
    }else if (paramValue == AnalyticsValue.ARTICLE.rawValue) {
      "629"
    }else{
      ""
    }
  }

  /**
   * Maps [context] and [currentUser] into [UserDetailsStateVariables], normalizing age,
   * relationship and yes/no values.
   *
   * When [fromCurrentUser] is false, the values are taken from the stored user profile
   * instead of [currentUser].
   */
  fun buildUserDetailsState(
      context: Context,
      currentUser: User,
      fromCurrentUser: Boolean,
  ): UserDetailsStateVariables {
    val builder = UserDetailsStateVariables.Builder()
    // All three normalized values are computed even when fromCurrentUser is false; the branch
    // below then replaces all of them.
    var userAgeValue = PregnancyAppUtilsDeprecating.normalizeAgeRange(context, currentUser.age)
    var userRelationshipValue = UserUtils.getRelationKey(context, currentUser.relationWithBaby)
    var userFirstChildValue = PregnancyAppUtilsDeprecating.normalizeYesNo(context, currentUser.isFirstChild)
    if (!fromCurrentUser) {
      // Here the values come from the stored profile and preferences rather than from currentUser,
      // so a User object that has not been saved yet has no effect on the result.
      userAgeValue = pregnancyAppUtils.userAge
      userRelationshipValue = PregnancyAppUtilsDeprecating.getRelationWithBaby()
      userFirstChildValue = getFirstChildStatus()
    }
    // Age goes into the email slot, relationship into lastName and first-child status into
    // firstName; applyUserDetailsState reads them back from the same slots. This method sets only
    // those three slots.
    builder.setEmail(userAgeValue).setLastName(userRelationshipValue).setFirstName(userFirstChildValue)
    val userDetailsStateVariables = builder.build()
    return userDetailsStateVariables
  }

  val loginTypeValue: AnalyticsValue
    get() {
      var value: AnalyticsValue
      // A missing preference reads as -1 and falls to else, so an unset login type reports the
      // same value as code 4: JOIN_LATER.
      value = when (PreferencesManager
          .getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1)) {
        1 -> AnalyticsValue.EMAIL
        2 -> AnalyticsValue.FACEBOOK
        3 -> AnalyticsValue.TWITTER
        4 -> AnalyticsValue.JOIN_LATER
        5 -> AnalyticsValue.GOOGLE
        6 -> AnalyticsValue.UDI
        else -> AnalyticsValue.JOIN_LATER
      }
      return value
    }

  fun buildAccountLabel(): String {
    val loginStatus = loginStatus
    val loginType = loginTypeValue.rawValue
    val loginTypeInt: Int = PreferencesManager
        .getIntWithDefault(IntPreferencesKey.LOGIN_TYPE, -1)
    // A label appears either for a guest with no current user whose stored login type is 4, or for
    // any logged-in Parse user. For example, type 4 with no current user gives the JOIN_LATER raw
    // value on both sides of " - ". Every other case gives "".
    return if (isCurrentUserNull() && loginTypeInt == 4) {
      "$loginStatus - $loginType"
    } else if (isParseUserLoggedIn()) {
      "$loginStatus - $loginType"
    } else {
      ""
    }
  }

  fun sendNavigationEvent(
      typeValue: String,
      pPAParamName1: AnalyticsParam? = null,
      pPAParamValue1: String? = null,
      pPAParamName2: AnalyticsParam? = null,
      pPAParamValue2: String? = null,
      feedRank: Int
  ) {
    // TYPE takes slot 1, the optional pairs take slots 2 and 3, and decorateEventWithFeedRank adds
    // slots 10 and 11.
    val analyticsEvent =
        PPAnalyticsEventKmm("420")
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.CLICKED)
    analyticsEvent.setParameter(AnalyticsParam.TYPE, typeValue, index = 1)

    // A pair is added only when both its name and its value are non-null, so passing just one of
    // them leaves that slot empty.
    if (pPAParamName1 != null && pPAParamValue1 != null)
      analyticsEvent.setParameter(pPAParamName1, pPAParamValue1.toString(), index = 2)

    if (pPAParamName2 != null && pPAParamValue2 != null)
      analyticsEvent.setParameter(pPAParamName2, pPAParamValue2.toString(), index = 3)

    decorateEventWithFeedRank(analyticsEvent, feedRank.toString())
    analyticsEvent.getEventId()
  }

  fun trackAdCommonClickWithRank(adCommon: AdCommon?, type: String?, feedRank: String? = null) {
    // This path sets the ADVERT category, the feed rank and the OneSignal advert-click outcome. A
    // null feedRank becomes an empty FEED_RANK value.
    sendAdvertEvent(buildAdEventBase(adCommon, type), feedRank)
  }

  fun trackAdCommonClick(adCommon: AdCommon?, type: String?) {
    // Unlike trackAdCommonClickWithRank, this adds no feed-rank slots and sends no OneSignal
    // outcome.
    val ppaEvent = buildAdEventBase(adCommon, type)
    ppaEvent
        .setCategory(AnalyticsCategory.ADVERT)
        .setAction(AnalyticsAction.CLICKED)
        .getEventId()
  }

  fun trackExpandedAdCallToAction(adExpanded: AdExpanded) {
    // No feed rank is passed, so FEED_RANK is recorded as "".
    trackAdCommonClickWithRank(adExpanded, "ExpCalltoaction")
  }

  fun trackExpandedAdClick(adExpanded: AdExpanded, feedRank: String) {
    val title = adExpanded.expandableHeadline
    val subTitle = adExpanded.expandableBody.toString()
    // Only the text of adExpanded picks the TYPE; the ad fields come from
    // AdExpanded.getSharedInstance(). With no title and no body, or a title with no body, TYPE is
    // "Calltoaction". A body with any title gives IMAGE: headline "Hi" with body "More" tracks
    // IMAGE.
    if (title.isNullOrEmpty() && subTitle.isEmpty()) {
      trackAdCommonClickWithRank(AdExpanded.getSharedInstance(), "Calltoaction", feedRank)
    } else if (TextUtils.isEmpty(subTitle) && !TextUtils.isEmpty(title)) {
      trackAdCommonClickWithRank(AdExpanded.getSharedInstance(), "Calltoaction", feedRank)
    } else {
      trackAdCommonClickWithRank(AdExpanded.getSharedInstance(), AnalyticsValue.IMAGE.rawValue,feedRank)
    }
  }

  fun trackTypedClick(typeValue: String) {
    val pPAParamName = AnalyticsParam.TYPE
    // The category is resolved on each call by onBoardingAnalyticsCategoryProvider rather than
    // being fixed.
    PPAnalyticsEventKmm("526")
      .setCategory(onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory())
      .setAction(AnalyticsAction.CLICKED)
      .setParameter(name = pPAParamName, value = typeValue)
      .getEventId()
  }

  fun trackArticleLinkClick(link: String, currentCMSId: String, currentArticleScreenContent: ArticleScreenContent) {
    // PREMIUM_CONTENT is sent as the TRUE or FALSE analytics raw value produced by booleanToValue.
    PPAnalyticsEventKmm("550")
      .setCategory(AnalyticsCategory.NAVIGATION)
      .setAction(AnalyticsAction.CLICKED)
      .setParameter(AnalyticsParam.TYPE, AnalyticsValue.LINK)
      .setParameter(AnalyticsParam.URL,link)
      .setParameter(AnalyticsParam.CMS_ID,currentCMSId)
      .setParameter(AnalyticsParam.TITLE,currentArticleScreenContent.analyticsTitle)
      .setParameter(AnalyticsParam.CONTENT_TAGS,currentArticleScreenContent.sources)
      .setParameter(AnalyticsParam.PREMIUM_CONTENT,booleanToValue(currentArticleScreenContent.isPremium))
      .getEventId()
  }

  fun buildAdEventBase(adCommon: AdCommon?, type: String?): PPAnalyticsEventKmm {
    // Returns the event without a category or action, so the caller must set them, as
    // sendAdvertEvent and trackAdCommonClick do. A null adCommon or type turns every field into
    // "", and slashes are stripped from the placement id before it is stored.
    return PPAnalyticsEventKmm("40")
        .setParameter(AnalyticsParam.TYPE, type ?: "")
        .setParameter(AnalyticsParam.TEMPLATE_ID, adCommon?.templateId ?: "")
        .setParameter(AnalyticsParam.AD_ID, adCommon?.adId ?: "")
        .setParameter(AnalyticsParam.AD_SET_ID, adCommon?.adSetId ?: "")
        .setParameter(AnalyticsParam.PLACEMENT_ID, adCommon?.placementId?.let { AppTextUtils.removeSlashes(
          it
          ) } ?: "")
        .setParameter(AnalyticsParam.AD_SOURCE, AnalyticsValue.DIRECT_ADVERTISER, index = 8)
  }

  fun sendAdvertEvent(ppaEvent: PPAnalyticsEventKmm, feedRank: String?) {

    // Category, action and feed rank must be set before getEventId() ends the chain, and the
    // OneSignal outcome is reported only after that call.
    val event = ppaEvent
        .setCategory(AnalyticsCategory.ADVERT)
        .setAction(AnalyticsAction.CLICKED)
    decorateEventWithFeedRank(event, feedRank)
    event.getEventId()
    sendAdvertClickOutcome()
  }

  fun decorateEventWithFeedRank(ppaEvent: PPAnalyticsEventKmm, feedRank: String?): PPAnalyticsEventKmm {
    // FEED_RANK always goes to slot 10, with null recorded as "". DESIGN_STYLE is written to slot
    // 11 as DATA unless the event name equals the ADVERT category's raw value.
    ppaEvent.setParameter(AnalyticsParam.FEED_RANK, value = feedRank ?: "", index = 10)
    if(ppaEvent.getEventName() != AnalyticsCategory.ADVERT.rawValue)ppaEvent.setParameter(AnalyticsParam.DESIGN_STYLE, value = AnalyticsValue.DATA, index = 11)
    return ppaEvent
  }

  fun trackCoRegistrationAdClick(adCoRegistrationModel: AdCoRegistrationModel, feedRank: String) {
    // Unlike buildAdEventBase, the placement id is stored unchanged and AD_SOURCE is not set; TYPE
    // is fixed to HEADLINE.
    val ppaEvent = PPAnalyticsEventKmm("40")
        .setParameter(AnalyticsParam.TYPE, AnalyticsValue.HEADLINE)
        .setParameter(AnalyticsParam.TEMPLATE_ID, adCoRegistrationModel.templateId)
        .setParameter(AnalyticsParam.AD_ID, adCoRegistrationModel.adId)
        .setParameter(AnalyticsParam.AD_SET_ID, adCoRegistrationModel.adSetId)
        .setParameter(AnalyticsParam.PLACEMENT_ID, adCoRegistrationModel.placementId)
    sendAdvertEvent(ppaEvent, feedRank)
  }

  fun trackDbBackupException(e: Exception?, dbBackupType: String) {
    // All database backup and operation trackers below share code "409" and differ only in TYPE,
    // RESULT (STARTED, SUCCEEDED, FAILED or CANCELLED) and an optional ERROR_REASON.
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbBackupType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, e?.localizedMessage ?: "")
            .getEventId()
  }

  fun trackDbBackupFailure(errorMessage: String, dbBackupType: String) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbBackupType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
            .getEventId()
  }

  fun trackUserDbSearchFailure(e: ParseException?) {
    // The user database search uses its own code "639" instead of the shared "409"; a null
    // exception gives an empty ERROR_REASON.
    PPAnalyticsEventKmm("639")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.USERDB_SEARCH)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, e?.localizedMessage ?: "")
            .getEventId()
  }

  fun trackDbOperationFailure(errorMessage: String, dbType: String) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
            .getEventId()
  }

  fun trackDbBackupStarted(dbBackupType: AnalyticsValue) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbBackupType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.STARTED)
            .getEventId()
  }

  fun trackDbBackupSucceeded(dbBackupType: String) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbBackupType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .getEventId()
  }

  fun trackDownloadUserDbCancelled(errorMessage: String) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DOWNLOAD_USER_DB)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.CANCELLED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorMessage)
            .getEventId()
  }

  /**
   * Same as trackDbOperationFailure, except that the type is an AnalyticsValue and a null reason
   * becomes "".
   */
  fun trackDbOperationFailed(errorReason: String?, dbType: AnalyticsValue) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
            .setParameter(AnalyticsParam.ERROR_REASON, errorReason ?: "")
            .getEventId()
  }

  fun trackDbOperationStarted(dbType: String) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.STARTED)
            .getEventId()
  }

  fun trackDbOperationSucceeded(dbType: AnalyticsValue) {
    PPAnalyticsEventKmm("409")
            .setCategory(AnalyticsCategory.PERFORMANCE)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, dbType)
            .setParameter(AnalyticsParam.RESULT, AnalyticsValue.SUCCEEDED)
            .getEventId()
  }

  fun sendAdvertClickEvent(
      templateID: String,
      adID: String,
      adSetID: String,
      type: String
  ) {
    // This click event carries no feed rank or placement id and reports no OneSignal outcome,
    // unlike the sendAdvertEvent path.
    PPAnalyticsEventKmm("408")
        .setCategory(AnalyticsCategory.ADVERT)
        .setAction(AnalyticsAction.CLICKED)
        .setParameter(AnalyticsParam.TYPE, type)
        .setParameter(AnalyticsParam.TEMPLATE_ID, templateID)
        .setParameter(AnalyticsParam.AD_ID, adID)
        .setParameter(AnalyticsParam.AD_SET_ID, adSetID)
        .getEventId()
  }

  fun trackAdvertClick(adCommon: AdCommon?, type: String) {
    // A null adCommon records nothing.
    adCommon?.let {
      sendAdvertClickEvent(
          it.templateId,
          adCommon.adId,
          adCommon.adSetId,
          type
      )
    }
  }

  @SuppressWarnings("MagicNumber")
  fun addFeedTagParam(
      tag: DynamicFeedScreenTag, index: Int,
      ppaEvent: PPAnalyticsEventKmm
  ) {
    // The article check depends on the tag having a TYPE name. If it is absent, indexOf returns -1
    // and the array access throws; trackDynamicFeedEvent catches this and logs it, so that event
    // is not finished.
    val typePos = tag.paramNameArray.indexOf(AnalyticsParam.TYPE.rawValue)
    if (tag.paramValueArray[typePos] == AnalyticsValue.ARTICLE.rawValue) {
      addDynamicFeedArticleParam(tag, index, ppaEvent)
    } else {
      // Outside articles, each parameter keeps its array position shifted by one, so position 0
      // lands in slot 1.
      ppaEvent.setParameter(
          AnalyticsParam.fromRawValue(tag.paramNameArray[index]),
          tag.paramValueArray[index],
          index + 1
      )
    }
  }

  @SuppressWarnings("MagicNumber")
  fun addDynamicFeedArticleParam(
      tag: DynamicFeedScreenTag, index: Int,
      ppaEvent: PPAnalyticsEventKmm
  ) {
    // Entries with an empty name are skipped for articles, leaving their slot unset.
    if (tag.paramNameArray[index].isNotEmpty()) {

      // Type and day number keep their position as rank; other params use the ad content index
      if (tag.paramNameArray[index] == AnalyticsParam.TYPE.rawValue
          || tag.paramNameArray[index] == AnalyticsParam.DAY_NUMBER.rawValue
      ) {
        ppaEvent.setParameter(
            AnalyticsParam.fromRawValue(tag.paramNameArray[index]),
            tag.paramValueArray[index],
            index + 1
        )
      } else {
        val param = AnalyticsParam.fromRawValue(tag.paramNameArray[index])
        // The slot comes from adContentAnalyticsUtil.getParamIndex, so article parameters share
        // the slot numbers used for ad content, whatever their position in the tag.
        val analyticsParamIndex: Int = adContentAnalyticsUtil.getParamIndex(param)
        ppaEvent.setParameter(param, tag.paramValueArray[index], analyticsParamIndex)
      }
    }
  }

  fun trackViewTagClick(view: View) {
    // Views whose tag is missing or of another type are ignored without recording anything.
    if (view.tag != null && view.tag is DynamicFeedScreenTag) {
      val tag = view.tag as DynamicFeedScreenTag
      // The event is created without a code string, so only the category, action and the tag's
      // parameters identify it.
      val ppaEvent = PPAnalyticsEventKmm()
        .setCategory(AnalyticsCategory.NAVIGATION)
        .setAction(AnalyticsAction.CLICKED)
      trackDynamicFeedEvent(tag, ppaEvent)
    }
  }

  @SuppressWarnings("MagicNumber")
  fun trackDynamicFeedEvent(it: DynamicFeedScreenTag, event: PPAnalyticsEventKmm) {
    try {
      var feedRank = ""
      // Walks the parallel name and value arrays by position, so both must be the same length; a
      // shorter value array throws and is caught below.
      for (i in it.paramNameArray.indices) {
        if (it.paramNameArray.get(i) == AnalyticsParam.FEED_RANK.rawValue) {
          // FEED_RANK and DESIGN_STYLE are pinned to slots 10 and 11, matching
          // decorateEventWithFeedRank, whatever their position in the tag.
          event.setParameter(
              AnalyticsParam.fromRawValue(it.paramNameArray[i]),
              it.paramValueArray[i],
              index = 10
          )
          feedRank = it.paramValueArray[i]
        } else if (it.paramNameArray.get(i) == AnalyticsParam.DESIGN_STYLE.rawValue) {
          event.setParameter(
              AnalyticsParam.fromRawValue(it.paramNameArray[i]),
              it.paramValueArray[i],
              index = 11
          )
        } else {
          addFeedTagParam(it, i, event)
        }
      }
      // The feed rank is also copied into VERTICAL_POSITION slot 6. For a tag holding TYPE at
      // position 0 and FEED_RANK "3" at position 1, TYPE lands in slot 1 and "3" in slots 10 and
      // 6. With no FEED_RANK entry, slot 6 holds "".
      event.setParameter(AnalyticsParam.VERTICAL_POSITION, value = feedRank, index = 6)
      event.getEventId()
    } catch (e: Exception) {
      // Any failure while reading the tag skips getEventId(), so a malformed tag records nothing
      // instead of crashing the click handler.
      logException(e)
    }
  }

  fun  trackEditFailedNoInternet(screen: String, type: String=""){
    // An empty type defaults to DUE_DATE, the same TYPE that trackEditFailedParse always uses.
    val value =
      if (type.isEmpty()) AnalyticsValue.DUE_DATE.rawValue else type

    PPAnalyticsEventKmm("624")
        .setCategory(AnalyticsCategory.PERFORMANCE)
        .setScreenName(AnalyticsScreen.fromRawValue(screen))
        .setAction(AnalyticsAction.EDITED)
        .setParameter(AnalyticsParam.TYPE, value)
        .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
        .setParameter(AnalyticsParam.ERROR_REASON, AnalyticsValue.NO_INTERNET_CONNECTION)
        .getEventId()

  }

  fun trackEditFailedParse(
    screen: String,
    parseException: ParseException
  ) {
    // The screen string is converted with AnalyticsScreen.fromRawValue, so it must be an
    // AnalyticsScreen raw value; a null exception message gives an empty ERROR_REASON.
    PPAnalyticsEventKmm("624")
      .setCategory(AnalyticsCategory.PERFORMANCE)
      .setScreenName(AnalyticsScreen.fromRawValue(screen))
      .setAction(AnalyticsAction.EDITED)
      .setParameter(AnalyticsParam.TYPE, AnalyticsValue.DUE_DATE)
      .setParameter(AnalyticsParam.RESULT, AnalyticsValue.FAILED)
      .setParameter(AnalyticsParam.ERROR_REASON, parseException.message ?: "")
      .getEventId()

  }

  fun launchAppForegroundObserver() {
    try {
      // launch returns at once, so the age migration on the IO dispatcher is not awaited and may
      // still be running when updateForegroundStateVariables starts its own coroutine; neither
      // orders itself after the other.
      MainScope().launch {
        withContext(Dispatchers.IO) {
          AgeMigrationHelper.runAgeMigration(context, userProfileAccountRepository)
        }
      }
      updateForegroundStateVariables()
    } catch (ex: Exception) {
      Logger.debug(AnalyticsUtil::class.java.simpleName, ex.message)
    }
  }

  fun sendAdvertClickOutcome(){
    oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.ADVERT_CLICKED)
  }

  fun booleanToValue(value: Boolean): String {
    return if (value) AnalyticsValue.TRUE.rawValue else AnalyticsValue.FALSE.rawValue
  }

  fun trackInvalidSession(stackTrace: String?) {
    // No code string is passed. A null stack trace is replaced by the INVALID_SESSION_OBSERVED
    // preference key's name, so ERROR_REASON is never empty.
    PPAnalyticsEventKmm()
        .setCategory(AnalyticsCategory.PERFORMANCE)
        .setAction(AnalyticsAction.INVALID_SESSION)
        .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.PARSE_SESSION)
        .setParameter(AnalyticsParam.ERROR_REASON, stackTrace ?: BooleanPreferencesKey.INVALID_SESSION_OBSERVED.keyName)
        .getEventId()
  }

  fun trackUserTypeEvent(
      userType: String,
      category: AnalyticsCategory,
      action: AnalyticsAction,
      screenName: AnalyticsScreen,
      tagId: String
  ) {
    // ACCOUNT_TYPE is read from loginTypeValue at call time, so it reflects the stored LOGIN_TYPE
    // preference and not the userType argument.
    PPAnalyticsEventKmm(tagId)
        .setScreenName(screenName)
        .setCategory(category)
        .setAction(action)
        .setParameter(AnalyticsParam.TYPE, userType)
        .setParameter(AnalyticsParam.ACCOUNT_TYPE, loginTypeValue)
        .getEventId()
  }

  fun trackCouponImpression(root: View, position: Int, couponModel: CouponModel) {
    // The impression id is built from the root view, the position and the coupon's uniqueId, and
    // it decides duplicates below.
    val builder = ImpressionTagBuilder(root, position, couponModel.uniqueId.toString())
    builder.withParam(1, AnalyticsParam.TYPE, AnalyticsValue.AD.rawValue)
    builder.withParam(2, AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
        .withParam(3, AnalyticsParam.AD_ID, couponModel.adId)
        .withParam(4, AnalyticsParam.AD_SET_ID, couponModel.adSetId)
    val impressionTag = builder.build()
    // Each impression tag is sent only once
    if (!ImpressionTagHelper.seenImpressionIds.contains(impressionTag.id)) {
      // The id is marked seen before sending. If analyticsParameters is null nothing goes out, yet
      // later impressions with that id are still suppressed for as long as it stays in the shared
      // set.
      ImpressionTagHelper.seenImpressionIds.add(impressionTag.id)
      impressionTag.analyticsParameters?.send()
    }
  }

  fun buildContactUsParameters(): AnalyticsHelpersDeprecated.AnalyticParameters {
    // Returns the parameters without sending them; the caller decides when to use them.
    return AnalyticsHelpers.createParameters(
        AnalyticsCategory.SUPPORT,
        AnalyticsAction.SENT,
        AnalyticsParam.TYPE,
        AnalyticsValue.CONTACT_US_EMAIL.rawValue)
  }

  fun trackScreenView(screen: AnalyticsScreen, category: AnalyticsCategory, isAppInit: Boolean, tagId: String) {
    // TYPE reflects the login state at the time of the call, REGISTER or JOIN_LATER, through
    // getSignupValue.
    PPAnalyticsEventKmm(tagId)
      .setScreen(screen)
      .setCategory(category)
      .setParameter(AnalyticsParam.TYPE, getSignupValue())
      .getEventId()

    // Only app-start screen views call flush() on the DPAnalytics instance; other screen views
    // leave it alone.
    if (isAppInit) {
      DPAnalytics.getInstance().flush()
    }
  }

  fun buildSharingParameters(): AnalyticsHelpersDeprecated.AnalyticParameters {
    return AnalyticsHelpers
        .createParameters(
            AnalyticsCategory.SHARING,
            AnalyticsAction.SHARED,
            AnalyticsParam.TYPE,
            AnalyticsValue.DATA.rawValue)
  }

  fun trackTimelineWeek(week: String) {
    PPAnalyticsEventKmm("300")
        .setScreen(AnalyticsScreen.TIMELINE)
        .setCategory(AnalyticsCategory.PASSIVE_TRACKING)
        .setParameter(AnalyticsParam.VIEW_TYPE, AnalyticsValue.TIMELINE)
        .setParameter(AnalyticsParam.WEEK_NUMBER, week)
        .getEventId()
  }

  fun getSignupValue(): String {
    // Registration is decided only by whether a Parse user is logged in, unlike loginStatus, which
    // also separates registered users from signed-in ones.
    return if (isParseUserLoggedIn()) AnalyticsValue.REGISTER.rawValue else AnalyticsValue.JOIN_LATER.rawValue
  }

  fun getFirstChildStatus(): String {
    // getCurrentUser() runs outside the try, so its exceptions propagate; only a failing
    // conversion is logged and turned into "".
    val isFirstChild = userProfileAccountRepository.getCurrentUser().isFirstChild
    return try {
      isFirstChild.toAnalyticsBoolean()
    } catch (e: Exception) {
      Logger.debug(AnalyticsUtil::class.java.simpleName, e.localizedMessage)
      ""
    }
  }

  val loginStatus: String get() {
    var valueType: String
    // With no current user the result is JOIN_LATER. A Parse user that passes isSignedUpUser gives
    // REGISTER, and any other Parse user, or none, gives SIGNIN.
    if (isCurrentUserNull()) {
      valueType = AnalyticsValue.JOIN_LATER.rawValue
    } else {
      try {
        val parseUser = ParseUser.getCurrentUser()
        valueType = if (parseUser != null) {
          if (isSignedUpUser(parseUser)) AnalyticsValue.REGISTER.rawValue else AnalyticsValue.SIGNIN.rawValue
        } else AnalyticsValue.SIGNIN.rawValue
      } catch (exp: Exception) {
        // Errors while reading the Parse user are recorded to Crashlytics and reported as SIGNIN,
        // so this getter never throws from that block.
        CrashlyticsHelper.recordException(exp)
        valueType = AnalyticsValue.SIGNIN.rawValue
      }
    }
    return valueType
  }

  fun formatAnalyticsDate(dateTime: DateTime?): String? {
    // A null date gives null rather than an empty string; otherwise the Joda DateTime is turned
    // into a java.util.Date and formatted by DPAnalytics.
    return dateTime?.let {
      DPAnalytics.getInstance().formatLocalDate(it.toDate())
    }
  }

  fun trackContentLoadFailure(bakedCMSId: String){

    // Parameter names and values are paired by position; zip stops at the shorter array, so both
    // must keep the same seven entries in the same order.
    val params = arrayOf(
      AnalyticsParam.TYPE,
      AnalyticsParam.BAKED_CMS_ID,
      AnalyticsParam.RESULT,
      AnalyticsParam.STATUS_CODE,
      AnalyticsParam.STATUS_MESSAGE,
      AnalyticsParam.RESPONSE_TIME,
      AnalyticsParam.HASH
    )
    val values = arrayOf(
      AnalyticsValue.CONTENT.rawValue,
      bakedCMSId,
      AnalyticsValue.FAILED.rawValue,
      "",
      AnalyticsValue.NO_INTERNET_CONNECTION.rawValue,
      "",
      ""
    )
    val pPAnalyticsEventKmm = PPAnalyticsEventKmm("544")
      .setCategory(AnalyticsCategory.PERFORMANCE)
      .setAction(AnalyticsAction.LOADED)

    // setParameter is called without an index, so each parameter gets that method's default slot
    // instead of a fixed position.
    for ((param, value) in params.zip(values)){
      pPAnalyticsEventKmm.setParameter(param, value)
    }

    pPAnalyticsEventKmm.getEventId()
  }

  /**
   * A week's article was shown (weekly pager after the rate-us dialog): type "Weekly", the week's
   * sequence number, CMS ID and revision.
   */
  fun logWeeklyContentViewed(bannerContentViewModel: BannerContentViewModel) {
    // A null sequence number or revision becomes an empty string, so the parameter is still
    // present.
    PPAnalyticsEventKmm()
      .setCategory(AnalyticsCategory.ARTICLES)
      .setAction(AnalyticsAction.NAVIGATED_TO)
      .setParameter(AnalyticsParam.TYPE, "Weekly")
      .setParameter(AnalyticsParam.WEEK_NUMBER, bannerContentViewModel.sequenceNumber?.toString() ?: "")
      .setParameter(AnalyticsParam.CMS_ID, bannerContentViewModel.cardId)
      .setParameter(AnalyticsParam.REVISION, bannerContentViewModel.revision?.toString() ?: "")
      .getEventId()
  }

  fun trackCouponClick(couponModel: CouponModel, feedRank: String) {
    // TYPE is the coupon's dfpCtaKey. Going through sendAdvertEvent adds the feed-rank slots and
    // the OneSignal advert-click outcome.
    val ppaEvent = PPAnalyticsEventKmm("40")
        .setParameter(AnalyticsParam.TYPE, couponModel.dfpCtaKey)
        .setParameter(AnalyticsParam.TEMPLATE_ID, couponModel.templateId)
        .setParameter(AnalyticsParam.AD_ID, couponModel.adId)
        .setParameter(AnalyticsParam.AD_SET_ID, couponModel.adSetId)
        .setParameter(AnalyticsParam.PLACEMENT_ID, couponModel.placementId)
    sendAdvertEvent(ppaEvent, feedRank)
  }

  fun trackDeeplinkClick(deeplink: String, premium: Boolean = false) {
    // The CMS id is looked up only for a non-empty link; a link that yields no id records "".
    val deeplinkValue =
        if (deeplink.isNotEmpty()) DeeplinkUtils.getCmsId(deeplink)?:"" else ""

    // Names and values are parallel arrays: TYPE EVENT, then the raw link, the extracted CMS id
    // and the premium flag, so their order must match.
    adContentAnalyticsUtil.sendEvent(
      "631",
      AnalyticsCategory.NAVIGATION,
      AnalyticsAction.CLICKED,
      arrayOf(AnalyticsParam.TYPE, AnalyticsParam.DEEP_LINK, AnalyticsParam.CMS_ID, AnalyticsParam.PREMIUM_CONTENT),
      arrayOf(AnalyticsValue.EVENT.rawValue, deeplink, deeplinkValue, booleanToValue(premium))
    )
  }

  fun trackScreenReadFinished(caller: Any, screen: AnalyticsScreen, paramValue: AnalyticsValue, scrollView: Any?) {
    val ppaEvent = PPAnalyticsEventKmm("210")
        .setCategory(AnalyticsCategory.TRACKING)
        .setScreenName(screen)
        .setAction(AnalyticsAction.FINISHED)
        .setParameter(AnalyticsParam.TYPE, paramValue)
    // The scroll view's type is chosen by screen, not checked: CONTRACTIONS needs a
    // NestedScrollView and every other screen a ScrollView. A mismatch throws ClassCastException,
    // while null is passed on unchanged.
    if (screen == AnalyticsScreen.CONTRACTIONS) {
      articleReadBehaviorObserver.startTracking(caller, ppaEvent, scrollView as NestedScrollView?, true)
    } else {
      articleReadBehaviorObserver.startTracking(caller, ppaEvent, scrollView as ScrollView?, true)
    }
  }

  fun trackAdReadFinished(
      caller: Any?,
      screen: AnalyticsScreen,
      adId: String,
      adSetId: String,
      templateId: String,
      subScreen: String,
      scrollView: Any?
  ) {
    // The event is not finished here; it is handed to articleReadBehaviorObserver together with
    // the scroll view.
    val ppaEvent = PPAnalyticsEventKmm("153")
        .setCategory(AnalyticsCategory.ADVERT)
        .setScreenName(screen)
        .setAction(AnalyticsAction.FINISHED)
        .setParameter(AnalyticsParam.SUB_SCREEN, subScreen)
        .setParameter(AnalyticsParam.TEMPLATE_ID, templateId)
        .setParameter(AnalyticsParam.AD_ID, adId)
        .setParameter(AnalyticsParam.AD_SET_ID, adSetId)
    // Unlike trackScreenReadFinished, the branch follows the runtime type, so any other non-null
    // view type here throws ClassCastException.
    if (scrollView is NestedScrollView) {
      articleReadBehaviorObserver.startTracking(caller, ppaEvent, scrollView, true)
    } else {
      articleReadBehaviorObserver.startTracking(caller, ppaEvent, scrollView as ScrollView?, true)
    }
  }

  fun updateForegroundStateVariables() {
    // Each call starts a new IO-dispatcher scope that is not tied to any lifecycle, so the work
    // continues after the caller is gone and repeated calls run side by side.
    CoroutineScope(Dispatchers.IO).launch {
      // Day count, onboarding time and the account label are read on the IO thread before any
      // state is written, so trackForegroundData receives one consistent set of values.
      val dayCount = mgmtDatabaseManager.getDayCount()
      val onBoardingDate = mgmtDatabaseManager.getOnboardingCompletedTime()
      val pregnancyCareRemoteFetchHandlerObj = pregnancyCareRemoteFetchHandler
      val iapAndSubscriptionUtilsObj = iapAndSubscriptionUtils
      val pregnancyAppUtilsObj = pregnancyAppUtils
      val userProfileAccountRepositoryObj = userProfileAccountRepository
      val firebaseMessagingTokenHandlerObj = firebaseMessagingTokenHandler
      val loginType = buildAccountLabel()

      AnalyticsStateVariables.trackForegroundData(
        ForegroundSVDataArgs(
          context = context,
          dayCount = dayCount,
          onBoardingCompletedTime = onBoardingDate,
          analyticsUtil = this@AnalyticsUtil,
          remoteFetchHandler = pregnancyCareRemoteFetchHandlerObj,
          iapAndSubscriptionUtils = iapAndSubscriptionUtilsObj,
          pregnancyAppUtils = pregnancyAppUtilsObj,
          userProfileAccountRepository = userProfileAccountRepositoryObj,
          firebaseMessagingTokenHandler = firebaseMessagingTokenHandlerObj,
          onBoardingType = loginType
        )
      )

      // The WebView user agent is recorded only after the foreground data, in the same coroutine.
      AnalyticsStateVariables.trackWebViewUserAgent(context)

    }
  }

  /**
   * Runs on the calling thread, including the database day-count read, unlike
   * updateForegroundStateVariables, which moves its reads onto IO.
   */
  fun initAnalyticsStateVariables(context: Context) {
    AnalyticsStateVariables.trackDueDate(context,pregnancyWeekMonthUtils)
    AnalyticsStateVariables.trackCrmOptIn()
    AnalyticsStateVariables.trackPersonalisedConsent(context)
    AnalyticsStateVariables.trackWeightUnit(userProfileUnitsRepository)
    AnalyticsStateVariables.trackDayCount(mgmtDatabaseManager.getDayCount())
  }

  fun applyUserDetailsState(context: Context, userDetailsStateVariables: UserDetailsStateVariables, userSelectedRegionCode: String, geoLocationRegionCode: String) {
    // Reads the slots filled by buildUserDetailsState: email holds age, lastName the relationship
    // and firstName the first-child status. phoneNumber and password carry the length and weight
    // units.
    AnalyticsStateVariables.setUserAge(userDetailsStateVariables.email)
    AnalyticsStateVariables.setRelationship(userDetailsStateVariables.lastName)
    AnalyticsStateVariables.setFirstChild(userDetailsStateVariables.firstName)
    AnalyticsStateVariables.setLengthUnit(userDetailsStateVariables.phoneNumber)
    AnalyticsStateVariables.setWeightUnit(userDetailsStateVariables.password)

    //Track pregnancy care region selection
    pregnancyCareUtils.trackRegionSelection(userSelectedRegionCode, geoLocationRegionCode)
  }
}
