/*
 * Builds the ordered list of tiles for the tools screen: one card per tool, plus an optional text
 * filler. buildToolsList creates a fresh list and passes it to the add…Card methods in a fixed
 * order. Each of those methods makes its own ToolsCardBuilder, fills it from string and drawable
 * resources inside a context?.let block, calls bindClickAction and appends the result of
 * buildCardItem. The list is typed MutableList<Any> because card items and the filler text item
 * share it. Five tools are first checked against ToolsCleanupController, and the baby registry
 * card is included only when the remote config helper reports active.
 */
package com.hp.pregnancy.lite.tools

import android.content.Context
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.util.PregnancyWeekMonthUtils
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController
import com.hp.pregnancy.util.getBellyTitle
import com.hp.pregnancy.util.getWeightTitle
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import javax.inject.Inject

/**
 * All dependencies are injected. The context is nullable, and when it is null every add…Card
 * method returns without touching the list, so buildToolsList then yields an empty list.
 */
class ToolsScreenItems @Inject constructor(
    val toolsNavigationHelper: ToolsNavigationHelper, val context: Context?,
    val pregnancyWeekMonthUtils: PregnancyWeekMonthUtils,
    val toolsCleanupController: ToolsCleanupController,
    val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    val babyWishListRemoteConfigHelper: BabyWishListRemoteConfigHelper,
) {
    /**
     * This is a premium card: the gradient background, CardItemType.Premium and isUnlocked are set
     * together here, as in the kick counter, birth plan and hospital bag cards.
     * startWithPayWallNav is copied straight into isUnlocked.
     */
    fun addContractionsCard(startWithPayWallNav: Boolean, toolsCardList: MutableList<Any>) {
        val contractionsCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            contractionsCardBuilder.bgResId = R.drawable.premium_tools_gradient
            contractionsCardBuilder.cardItemType = CardItemType.Premium
            contractionsCardBuilder.iconResId = R.drawable.contractions_tools_icon
            contractionsCardBuilder.title =
                it.resources.getString(R.string.contractionScreenTitle)
            contractionsCardBuilder.subTitle = it.resources.getString(R.string.contractions_subtitle)
            contractionsCardBuilder.isUnlocked = startWithPayWallNav
            contractionsCardBuilder.cardName = AnalyticsScreen.CONTRACTIONS.rawValue
            contractionsCardBuilder.tag = AnalyticsValue.CONTRACTIONS.rawValue
            // bindClickAction is called only after every field has been assigned, and
            // buildCardItem follows it, so any builder field either call reads already holds its
            // final value.
            contractionsCardBuilder.bindClickAction()
            toolsCardList.add(contractionsCardBuilder.buildCardItem())
        }
    }

    /**
     * This is a standard tile: cardItemType is never set, so the builder keeps its own default.
     * Both cardName and tag use AnalyticsValue.IMAGES rather than an AnalyticsScreen value.
     */
    fun addScansCard(toolsCardList: MutableList<Any>) {
        val scansCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            scansCardBuilder.bgResId = R.drawable.tools_tile_background
            scansCardBuilder.iconResId = R.drawable.scans_tools_icon
            scansCardBuilder.title = it.resources.getString(R.string.scans_title)
            scansCardBuilder.subTitle = it.resources.getString(R.string.scans_subtitle)
            scansCardBuilder.cardName = AnalyticsValue.IMAGES.rawValue
            scansCardBuilder.tag = AnalyticsValue.IMAGES.rawValue
            // The week comes from getWeekNumber, which reads currentWeekNumber, whereas the 3D
            // fetus card uses gestationWeeks.
            scansCardBuilder.weekNumber = getWeekNumber()
            scansCardBuilder.bindClickAction()
            toolsCardList.add(scansCardBuilder.buildCardItem())
        }
    }

    /**
     * isPaidUser decides only isUnlocked; the card is added whether or not the user has paid.
     */
    fun addKickCounterCard(isPaidUser: Boolean, toolsCardList: MutableList<Any>) {
        val kickCounterCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            kickCounterCardBuilder.bgResId = R.drawable.premium_tools_gradient
            kickCounterCardBuilder.cardItemType = CardItemType.Premium
            kickCounterCardBuilder.iconResId = R.drawable.kickcounter_tools_icon
            kickCounterCardBuilder.title = it.resources.getString(R.string.kickCounterTitle)
            kickCounterCardBuilder.subTitle = it.resources.getString(R.string.kickcounter_subtitle)
            kickCounterCardBuilder.isUnlocked = isPaidUser
            kickCounterCardBuilder.cardName = AnalyticsScreen.KICK_COUNTER.rawValue
            kickCounterCardBuilder.tag = AnalyticsValue.KICK_COUNTER.rawValue
            kickCounterCardBuilder.bindClickAction()
            toolsCardList.add(kickCounterCardBuilder.buildCardItem())
        }
    }

    fun addBirthPlanCard(isPaidUser: Boolean, toolsCardList: MutableList<Any>) {
        val birthPlanCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            birthPlanCardBuilder.bgResId = R.drawable.premium_tools_gradient
            birthPlanCardBuilder.cardItemType = CardItemType.Premium
            birthPlanCardBuilder.iconResId = R.drawable.birthplan_tools_icon
            birthPlanCardBuilder.title = it.resources.getString(R.string.birthPlanTitle)
            birthPlanCardBuilder.subTitle = it.resources.getString(R.string.birthplan_subtitle)
            birthPlanCardBuilder.isUnlocked = isPaidUser
            birthPlanCardBuilder.cardName = AnalyticsScreen.BIRTH_PLAN.rawValue
            birthPlanCardBuilder.tag = AnalyticsValue.BIRTH_PLAN.rawValue
            birthPlanCardBuilder.bindClickAction()
            toolsCardList.add(birthPlanCardBuilder.buildCardItem())
        }
    }

    /**
     * This is a standard card that is always added when a context exists, with no week number and
     * no cleanup check.
     */
    fun addBabyNamesCard(toolsCardList: MutableList<Any>) {
        val babyNamesCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            babyNamesCardBuilder.bgResId = R.drawable.tools_tile_background
            babyNamesCardBuilder.iconResId = R.drawable.babynames_tools_icon
            babyNamesCardBuilder.title = it.resources.getString(R.string.baby_names)
            babyNamesCardBuilder.subTitle = it.resources.getString(R.string.name_subtitle)
            babyNamesCardBuilder.cardName = AnalyticsScreen.BABY_NAMES.rawValue
            babyNamesCardBuilder.tag = AnalyticsValue.BABY_NAMES.rawValue
            babyNamesCardBuilder.bindClickAction()
            toolsCardList.add(babyNamesCardBuilder.buildCardItem())
        }
    }

    /**
     * The check runs before the builder is created, so a disabled tool adds nothing and shortens
     * the list by one, which can flip the padding decision in buildToolsList.
     */
    fun addAppointmentsCard(toolsCardList: MutableList<Any>) {
        // Tools can be switched off remotely by the cleanup controller
        if (toolsCleanupController.isToolEnabled(AnalyticsScreen.APPOINTMENTS.rawValue)) {
            val appointmentsCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
            context?.let {
                appointmentsCardBuilder.bgResId = R.drawable.tools_tile_background
                appointmentsCardBuilder.iconResId = R.drawable.appoinments_tools_icon
                appointmentsCardBuilder.title = it.resources.getString(R.string.apptTitle)
                appointmentsCardBuilder.subTitle = it.resources.getString(R.string.appointment_subtitle)
                appointmentsCardBuilder.cardName = AnalyticsScreen.APPOINTMENTS.rawValue
                // Here titleExtra carries the APPOINTMENT analytics value. The bump card puts the
                // MY_BUMP screen value in the same field, and the registry card puts a config URL
                // in it.
                appointmentsCardBuilder.titleExtra = AnalyticsValue.APPOINTMENT.rawValue
                appointmentsCardBuilder.tag = AnalyticsValue.APPOINTMENT.rawValue
                appointmentsCardBuilder.bindClickAction()
                toolsCardList.add(appointmentsCardBuilder.buildCardItem())
            }
        }
    }

    /**
     * Like the scans card, this card records the current week from getWeekNumber at build time, so
     * a list built before the week changes keeps the old value.
     */
    fun addSizeCard(toolsCardList: MutableList<Any>) {
        val sizeCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            sizeCardBuilder.bgResId = R.drawable.tools_tile_background
            sizeCardBuilder.iconResId = R.drawable.size_tools_icon
            sizeCardBuilder.title = it.resources.getString(R.string.sizeTitle)
            sizeCardBuilder.subTitle = it.resources.getString(R.string.size_subtitle)
            sizeCardBuilder.cardName = AnalyticsScreen.SIZE.rawValue
            sizeCardBuilder.tag = AnalyticsValue.SIZE.rawValue
            sizeCardBuilder.weekNumber = getWeekNumber()
            sizeCardBuilder.bindClickAction()
            toolsCardList.add(sizeCardBuilder.buildCardItem())
        }
    }

    /**
     * The title comes from getWeightTitle with the context instead of from a fixed string
     * resource.
     */
    fun addMyWeightCard(toolsCardList: MutableList<Any>) {
        val weigthCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            weigthCardBuilder.bgResId = R.drawable.tools_tile_background
            weigthCardBuilder.iconResId = R.drawable.myweight_tools_icon
            weigthCardBuilder.title = getWeightTitle(it)
            weigthCardBuilder.subTitle = it.resources.getString(R.string.weight_subtitle)
            weigthCardBuilder.cardName = AnalyticsScreen.MY_WEIGHT.rawValue
            weigthCardBuilder.tag = AnalyticsValue.MY_WEIGHT.rawValue
            weigthCardBuilder.bindClickAction()
            toolsCardList.add(weigthCardBuilder.buildCardItem())
        }
    }

    /**
     * This card is gated like appointments, and its title comes from getBellyTitle(it) instead of
     * from a string resource.
     */
    fun addMyBumpCard(toolsCardList: MutableList<Any>) {
        if (toolsCleanupController.isToolEnabled(AnalyticsScreen.MY_BUMP.rawValue)) {
            val bumpCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
            context?.let {
                bumpCardBuilder.bgResId = R.drawable.tools_tile_background
                bumpCardBuilder.iconResId = R.drawable.mybump_tools_icon
                bumpCardBuilder.title = getBellyTitle(it)
                bumpCardBuilder.subTitle = it.resources.getString(R.string.bump_subtitle)
                bumpCardBuilder.cardName = AnalyticsScreen.MY_BUMP.rawValue
                bumpCardBuilder.titleExtra = AnalyticsScreen.MY_BUMP.rawValue
                bumpCardBuilder.tag = AnalyticsValue.MY_BUMP.rawValue
                bumpCardBuilder.bindClickAction()
                toolsCardList.add(bumpCardBuilder.buildCardItem())
            }
        }
    }

    /**
     * This card has no cleanup check. Its tag uses THREE_D_FETUS while its cardName uses
     * THREE_D_MODEL, and its week comes from gestationWeeks rather than getWeekNumber.
     */
    fun addThreeDFetusCard(toolsCardList: MutableList<Any>) {
        val threeDFetusCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            threeDFetusCardBuilder.bgResId = R.drawable.tools_tile_background
            threeDFetusCardBuilder.iconResId = R.drawable.threed_fetus_tools_icon
            threeDFetusCardBuilder.title = it.resources.getString(R.string.threeD_model_title)
            threeDFetusCardBuilder.subTitle = it.resources.getString(R.string.threeD_model_subtitle)
            threeDFetusCardBuilder.tag = AnalyticsValue.THREE_D_FETUS.rawValue
            threeDFetusCardBuilder.cardName = AnalyticsValue.THREE_D_MODEL.rawValue
            threeDFetusCardBuilder.weekNumber = pregnancyWeekMonthUtils.gestationWeeks
            threeDFetusCardBuilder.bindClickAction()
            toolsCardList.add(threeDFetusCardBuilder.buildCardItem())
        }
    }

    /**
     * This tool is gated, and it is the only card here that sets titleHeading, which it fills with
     * the TO_DO screen value.
     */
    fun addToDoCard(toolsCardList: MutableList<Any>) {
        if (toolsCleanupController.isToolEnabled(AnalyticsScreen.TO_DO.rawValue)) {
            val toDoCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
            context?.let {
                toDoCardBuilder.bgResId = R.drawable.tools_tile_background
                toDoCardBuilder.iconResId = R.drawable.todo_tools_icon
                toDoCardBuilder.title = it.resources.getString(R.string.toDoTitle)
                toDoCardBuilder.subTitle = it.resources.getString(R.string.todo_subtitle)
                toDoCardBuilder.cardName = AnalyticsScreen.TO_DO.rawValue
                toDoCardBuilder.titleHeading = AnalyticsScreen.TO_DO.rawValue
                toDoCardBuilder.tag = AnalyticsValue.TO_DO.rawValue
                toDoCardBuilder.bindClickAction()
                toolsCardList.add(toDoCardBuilder.buildCardItem())
            }
        }
    }

    /**
     * The cleanup controller gates this card under the SHOPPING screen value.
     */
    fun addShoppingCard(toolsCardList: MutableList<Any>) {
        if (toolsCleanupController.isToolEnabled(AnalyticsScreen.SHOPPING.rawValue)) {
            val shoppingCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
            context?.let {
                shoppingCardBuilder.bgResId = R.drawable.tools_tile_background
                shoppingCardBuilder.iconResId = R.drawable.shopping_tools_icon
                shoppingCardBuilder.title = it.resources.getString(R.string.shop)
                shoppingCardBuilder.subTitle = it.resources.getString(R.string.shop_subtitle)
                shoppingCardBuilder.cardName = AnalyticsScreen.SHOPPING.rawValue
                shoppingCardBuilder.tag = AnalyticsValue.SHOPPING.rawValue
                shoppingCardBuilder.bindClickAction()
                toolsCardList.add(shoppingCardBuilder.buildCardItem())
            }
        }
    }

    /**
     * This card is gated under QUESTIONS, while its tag uses the singular AnalyticsValue.QUESTION.
     */
    fun addQuestionsCard(toolsCardList: MutableList<Any>) {
        if (toolsCleanupController.isToolEnabled(AnalyticsScreen.QUESTIONS.rawValue)) {
            val questionsCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
            context?.let {
                questionsCardBuilder.bgResId = R.drawable.tools_tile_background
                questionsCardBuilder.iconResId = R.drawable.questions_tools_icon
                questionsCardBuilder.title = it.resources.getString(R.string.questions)
                questionsCardBuilder.subTitle = it.resources.getString(R.string.questions_subtitle)
                questionsCardBuilder.cardName = AnalyticsScreen.QUESTIONS.rawValue
                questionsCardBuilder.tag = AnalyticsValue.QUESTION.rawValue
                questionsCardBuilder.bindClickAction()
                toolsCardList.add(questionsCardBuilder.buildCardItem())
            }
        }
    }

    /**
     * This is a standard card with no week number. In both branches of buildToolsList it is added
     * after the 3D fetus card and before the size card.
     */
    fun addTimelineCard(toolsCardList: MutableList<Any>) {
        val timelineCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            timelineCardBuilder.bgResId = R.drawable.tools_tile_background
            timelineCardBuilder.iconResId = R.drawable.timeline_tools_icon
            timelineCardBuilder.title = it.resources.getString(R.string.timelineTitle)
            timelineCardBuilder.subTitle = it.resources.getString(R.string.timeline_subtitle)
            timelineCardBuilder.cardName = AnalyticsScreen.TIMELINE.rawValue
            timelineCardBuilder.tag = AnalyticsValue.TIMELINE.rawValue
            timelineCardBuilder.bindClickAction()
            toolsCardList.add(timelineCardBuilder.buildCardItem())
        }
    }

    /**
     * buildToolsList calls this only when isConfigActive() is true. titleExtra receives
     * getConfigUrl() each time this method runs, so the URL is read once per list build.
     */
    fun addBabyRegistryCard(toolsCardList: MutableList<Any>) {
        val babyWishlistBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            babyWishlistBuilder.bgResId = R.drawable.tools_tile_background
            babyWishlistBuilder.iconResId = R.drawable.baby_wishlist_tools_icon
            babyWishlistBuilder.title = it.resources.getString(R.string.baby_registry)
            babyWishlistBuilder.subTitle = it.resources.getString(R.string.baby_registry_subtitle)
            babyWishlistBuilder.cardName = AnalyticsValue.BABY_REGISTRY.rawValue
            babyWishlistBuilder.titleExtra = babyWishListRemoteConfigHelper.getConfigUrl()
            babyWishlistBuilder.tag = AnalyticsValue.BABY_REGISTRY.rawValue
            babyWishlistBuilder.bindClickAction()
            toolsCardList.add(babyWishlistBuilder.buildCardItem())
        }
    }

    /**
     * This is the fourth premium card and follows the same pattern as the contractions card, with
     * isPaidUser copied into isUnlocked.
     */
    fun addHospitalBagCard(isPaidUser: Boolean, toolsCardList: MutableList<Any>) {
        val hospitalBagCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        context?.let {
            hospitalBagCardBuilder.bgResId = R.drawable.premium_tools_gradient
            hospitalBagCardBuilder.cardItemType = CardItemType.Premium
            hospitalBagCardBuilder.iconResId = R.drawable.hospitalbag_tools_icon
            hospitalBagCardBuilder.title = it.resources.getString(R.string.hospital_bag)
            hospitalBagCardBuilder.subTitle = it.resources.getString(R.string.hospitalbag_subtitle)
            hospitalBagCardBuilder.isUnlocked = isPaidUser
            hospitalBagCardBuilder.cardName = AnalyticsScreen.HOSPITAL_BAG.rawValue
            hospitalBagCardBuilder.tag = AnalyticsValue.HOSPITAL_BAG.rawValue
            hospitalBagCardBuilder.bindClickAction()
            toolsCardList.add(hospitalBagCardBuilder.buildCardItem())
        }
    }

    /**
     * Builds a text-only item with buildTextItem instead of a card, so no click action is bound
     * and no cardName or tag is set. Unlike the card methods it works without a context, and a
     * null title becomes an empty one.
     */
    fun addTitleCard(title: String?, toolsCardList: MutableList<Any>) {
        val titleCardBuilder = ToolsCardBuilder(toolsNavigationHelper)
        titleCardBuilder.title = title ?: ""
        toolsCardList.add(titleCardBuilder.buildTextItem())
    }

    /**
     * Returns a new list on each call. isPaidUser is never changed here, so the four premium cards
     * always receive false for isUnlocked.
     */
    fun buildToolsList(): List<Any> {
        val toolsCardList = ArrayList<Any>()
        var isPaidUser = false

        // The two branches differ only in the leading baby registry card, and the list order
        // follows the call order. With a context present and all five gated tools enabled, this
        // branch adds 16 cards and the other adds 15.
        if (babyWishListRemoteConfigHelper.isConfigActive()) {
            addBabyRegistryCard(toolsCardList)
            addThreeDFetusCard(toolsCardList)
            addTimelineCard(toolsCardList)
            addSizeCard(toolsCardList)
            addContractionsCard(isPaidUser, toolsCardList)
            addKickCounterCard(isPaidUser, toolsCardList)
            addBabyNamesCard(toolsCardList)
            addScansCard(toolsCardList)
            addBirthPlanCard(isPaidUser, toolsCardList)
            addHospitalBagCard(isPaidUser, toolsCardList)
            addMyWeightCard(toolsCardList)
            addMyBumpCard(toolsCardList)
            addAppointmentsCard(toolsCardList)
            addToDoCard(toolsCardList)
            addShoppingCard(toolsCardList)
            addQuestionsCard(toolsCardList)
        } else {
            // This is the same sequence as above without the registry card, so the two branches
            // must be kept in step when a tool is added or reordered.
            addThreeDFetusCard(toolsCardList)
            addTimelineCard(toolsCardList)
            addSizeCard(toolsCardList)
            addContractionsCard(isPaidUser, toolsCardList)
            addKickCounterCard(isPaidUser, toolsCardList)
            addBabyNamesCard(toolsCardList)
            addScansCard(toolsCardList)
            addBirthPlanCard(isPaidUser, toolsCardList)
            addHospitalBagCard(isPaidUser, toolsCardList)
            addMyWeightCard(toolsCardList)
            addMyBumpCard(toolsCardList)
            addAppointmentsCard(toolsCardList)
            addToDoCard(toolsCardList)
            addShoppingCard(toolsCardList)
            addQuestionsCard(toolsCardList)
        }

        // Pad with an empty item so the list holds an even number of tiles
        if (toolsCardList.size % 2 != 0)
            // Example: with the config inactive and all tools enabled there are 15 items, 15 % 2 =
            // 1, so the filler is added to make 16. With the config active and To-do disabled
            // there are 15, padded to 16. With a null context there are 0 items, and no filler is
            // added.
            addTitleCard(context?.resources?.getString(R.string.empty_string), toolsCardList)

        return toolsCardList
    }

    /**
     * The scans and size cards use this. It reads currentWeekNumber on every call and keeps no
     * cached value.
     */
    fun getWeekNumber(): Int {
        return pregnancyWeekMonthUtils.currentWeekNumber
    }
}
