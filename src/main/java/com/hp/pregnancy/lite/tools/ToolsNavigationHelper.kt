/*
 * Routes taps on tool cards to the matching tool screens. Each public open method first records an
 * analytics navigation event carrying the card's name through trackNavigation. It then hands the
 * activity, and sometimes the card's week number, to one injected navigation util. The activity is
 * held only through a weak reference and read anew on every call, so it may be gone; several
 * methods then skip navigation, while others pass the possibly null activity on. Some tools open
 * only through runIfPremium, and many calls are wrapped so that an exception is reported rather
 * than thrown to the caller.
 */
package com.hp.pregnancy.lite.tools

import androidx.fragment.app.FragmentActivity
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.discover.ErrorFragment
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler
import com.hp.pregnancy.lite.onesignal.OneSignalOutcomes
import com.hp.pregnancy.util.reportException
import com.hp.pregnancy.util.WebLinkNavigationModel
import com.hp.pregnancy.util.hasHttpPrefix
import com.hp.pregnancy.util.resolveLink
import com.hp.pregnancy.util.showComingSoonIfIndia
import com.hp.pregnancy.util.navigation.AppointmentNavUtil
import com.hp.pregnancy.util.navigation.BabyNamesNavUtil
import com.hp.pregnancy.util.navigation.BirthPlanNavUtils
import com.hp.pregnancy.util.navigation.ContractionsNavUtils
import com.hp.pregnancy.util.navigation.HospitalBagNavUtils
import com.hp.pregnancy.util.navigation.KickCounterNavUtils
import com.hp.pregnancy.util.navigation.MyBellyNavUtil
import com.hp.pregnancy.util.navigation.ShoppingScreenNavUtils
import com.hp.pregnancy.util.navigation.SizeGuideNavUtils
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.hp.pregnancy.util.navigation.TimelineNavUtils
import com.hp.pregnancy.util.navigation.TodoNavUtils
import com.hp.pregnancy.util.navigation.ToolsSectionCommonNavUtil
import com.hp.pregnancy.util.navigation.WeeklyImagesNavUtils
import com.hp.pregnancy.util.navigation.WeightNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Keeps no mutable state of its own. Every collaborator arrives through the injected constructor,
 * and the activity is wrapped in a WeakReference so that this helper does not keep it alive.
 */
class ToolsNavigationHelper @Inject constructor(private val weakActivityReference: WeakReference<FragmentActivity>,
                                                private val babyNamesNavUtil: BabyNamesNavUtil,
                                                private val timelineNavUtils: TimelineNavUtils,
                                                private val threeDModelsNavUtil: ThreeDModelsNavUtil,
                                                private val myBellyNavUtil: MyBellyNavUtil,
                                                private val shoppingScreenNavUtils: ShoppingScreenNavUtils,
                                                private val appointmentNavUtil: AppointmentNavUtil,
                                                private val sizeGuideNavUtils: SizeGuideNavUtils,
                                                private val toolsSectionCommonNavUtil: ToolsSectionCommonNavUtil,
                                                private val todoNavUtils: TodoNavUtils,
                                                private val hospitalBagNavUtils: HospitalBagNavUtils,
                                                private val contractionsNavUtils: ContractionsNavUtils,
                                                private val kickCounterNavUtils: KickCounterNavUtils,
                                                private val birthPlanNavUtils: BirthPlanNavUtils,
                                                private val weightNavUtil: WeightNavUtil,
                                                private val weeklyImagesNavUtils: WeeklyImagesNavUtils,
                                                private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
                                                private val oneSignalEventsHandler: OneSignalEventsHandler
) {

    //Track the navigation to screen from clicking on cards
    private fun trackNavigation(
        components: ToolsNavigationComponents,
    ) {
        // Builds the event with category NAVIGATION, action CLICKED and the card name as the TYPE
        // parameter. The event id string is passed as given.
        PPAnalyticsEventKmm("447")
            .setCategory(AnalyticsCategory.NAVIGATION)
            .setAction(AnalyticsAction.CLICKED)
            .setParameter(AnalyticsParam.TYPE, components.cardName)
            .getEventId()
    }

    // Runs the function only when premium access is reported. Otherwise nothing happens: no screen
    // opens and this method shows no message. A null function is also a no-op.
    private fun runIfPremium(function: (() -> Unit)?) {
        if (iapAndSubscriptionUtils.hasPremiumAccess())
            function?.invoke()
    }

    fun open3DModel(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        val week: Int = toolsComponents.weekNumber
        // If the activity has been collected, get() yields null and the run block is skipped, so
        // only the analytics event is recorded.
        weakActivityReference.get()?.run {
            // The third argument is passed as a fixed value, while the week comes from the tapped
            // card.
            threeDModelsNavUtil.navigateTo3DModel(
                this,
                week,
                11
            )
        }
    }

    fun openAppointment(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        weakActivityReference.get()?.run { appointmentNavUtil.navigateToAppointment(this) }
    }

    fun openBabyNames(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // The activity is passed as read, possibly null, so the nav util decides what happens when
        // it is missing.
        babyNamesNavUtil.navigateToBabyNamesFromTools(weakActivityReference.get())
    }
    fun openBirthPlan(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // The try wraps both the premium check and the navigation, so a failure in either is
        // reported instead of propagating. The tracking call on the line above sits outside this
        // try.
        try {
            runIfPremium {
                birthPlanNavUtils.navigateToBirthPlanNavGraph(weakActivityReference.get())
            }

        } catch (e: Exception) {
            reportException(e)
        }
    }

    fun showComingSoon(toolsNavigationComponents: ToolsNavigationComponents) {
        try {
            // Here tracking sits inside the try, so an exception while building the analytics
            // event is also caught and logged.
            trackNavigation(toolsNavigationComponents)
            weakActivityReference.get()?.run {
                // Opens the error screen, using the ComingSoon type id to choose what it shows.
                toolsSectionCommonNavUtil.navigateToErrorScreen(
                    this,
                    ErrorFragment.ErrorType.ComingSoon.id
                )
            }
        } catch (e: Exception) {
            reportException(e)
            // Logs under the ToolScreen class name with the exception message, which may be null.
            Logger.debug(ToolScreen::class.java.simpleName, e.message)
        }
    }
    // Follows the same pattern as openBirthPlan: the tap is always tracked, but navigation happens
    // only for premium users.
    fun openContractions(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        try {
            runIfPremium {
                contractionsNavUtils.navigateToContractions(weakActivityReference.get())
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    fun openHospitalBag(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        try {
            runIfPremium {
                hospitalBagNavUtils.navigateToHospitalBag(weakActivityReference.get())
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    fun openWeeklyImages(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // Passes the card's week number unchanged, together with the possibly null activity.
        weeklyImagesNavUtils.navigateToToolsTwoDThreeDImages(
            weakActivityReference.get(), toolsComponents.weekNumber
        )
    }

    fun openKickCounter(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        try {
            runIfPremium {
                kickCounterNavUtils.navigateToKickCounter(weakActivityReference.get())
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }
    fun openMyBelly(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        weakActivityReference.get()?.run { myBellyNavUtil.navigateToMyBellyFromTools(this) }
    }

    fun openWeightTracker(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        try {
            weakActivityReference.get()?.run {
                // Asks the util which weight screen applies to the current activity.
                val name = weightNavUtil.getWeightScreenName(this)
                // Only the exact name "My_Weight" leads to navigateToMyWeightFromTools. Any other
                // value, including an empty one, opens the add-weight screen.
                if (name == "My_Weight")
                    weightNavUtil.navigateToMyWeightFromTools(this)
                else
                    weightNavUtil.navigateToAddWeightFromTools(this)
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    fun openToolsSection(toolsNavigationComponents: ToolsNavigationComponents) {
        try {
            trackNavigation(toolsNavigationComponents)
            weakActivityReference.get()?.run {
                // Despite the method's name, this navigates to the questions screen through the
                // common tools util.
                toolsSectionCommonNavUtil.navigateToQuestions(
                    this
                )
            }
        } catch (e: Exception) {
            reportException(e)
            Logger.debug(ToolScreen::class.java.simpleName, e.message)
        }
    }

    fun openShoppingScreen(toolsNavigationComponents: ToolsNavigationComponents) {
        trackNavigation(toolsNavigationComponents)
        try {
            weakActivityReference.get()?.run {
                // Shopping opens only when showComingSoonIfIndia returns false. When it returns
                // true, the tap ends after tracking.
                if (!showComingSoonIfIndia(this)) {
                    shoppingScreenNavUtils.openShopping(this)
                }
            }
        } catch (e: Exception) {
            reportException(e)
            // Failures are both reported and logged, matching showComingSoon and openToolsSection.
            Logger.debug(ToolScreen::class.java.simpleName, e.message)
        }
    }

    fun openSizeGuide(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // Like openWeeklyImages, this forwards the card's week number and leaves a null activity
        // to the util.
        sizeGuideNavUtils.openToolsSizeGuide(
            weakActivityReference.get(), toolsComponents.weekNumber
        )
    }

    fun openTimeline(toolsNavigationComponents: ToolsNavigationComponents) {
        try {
            trackNavigation(toolsNavigationComponents)
            // The activity is only checked for presence. The timeline call itself receives no
            // arguments.
            weakActivityReference.get()?.run {
                timelineNavUtils.openTimeLineScreenFromTools()
            }
        } catch (e: Exception) {
            reportException(e)
            Logger.debug(ToolScreen::class.java.simpleName, e.message)
        }
    }

    fun openTodo(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // Like openBabyNames, this passes the possibly null activity straight through without a
        // guard or try.
        todoNavUtils.navigateToToolsTodoScreen(weakActivityReference.get())
    }
    fun openWebLink(toolsComponents: ToolsNavigationComponents) {
        trackNavigation(toolsComponents)
        // The outcome is sent before the link check, so it is recorded even when titleExtra is not
        // a web address and nothing opens.
        oneSignalEventsHandler.sendOutcome(OneSignalOutcomes.BWL_CLICKED)
        // In this method titleExtra holds the link. Only values with an http prefix are resolved;
        // any other value ends the call after the tracking and outcome steps.
        if (hasHttpPrefix(toolsComponents.titleExtra)) {
            weakActivityReference.get()?.run {
                // Builds a navigation model from the URL with the CTA raw value as its URL type,
                // and lets resolveLink decide how to open it.
                resolveLink(
                    this, WebLinkNavigationModel.Builder()
                        .setUrl(toolsComponents.titleExtra)
                        .setUrlType(AnalyticsValue.CTA.rawValue)
                        .build()
                )
            }
        }
    }
}
