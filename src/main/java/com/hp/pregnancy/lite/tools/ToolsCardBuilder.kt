/*
 * Collects a tools card's display and navigation settings through chained setters, then turns them
 * into a card item, a text item or a ToolsNavigationComponents snapshot. bindClickAction matches
 * the tag against AnalyticsValue raw values and stores a lambda that calls one companion helper.
 * Each helper passes a snapshot from toNavigationComponents to toolsNavigationHelper. That
 * snapshot is built at click time, so setters called later still affect navigation. buildCardItem
 * reads clickAction when it runs, so bindClickAction must come first for the card to carry an
 * action.
 */
package com.hp.pregnancy.lite.tools

import android.os.Bundle

import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.logException
import com.multiplatform.pplusanalyticslib.AnalyticsValue

class ToolsCardBuilder(private val toolsNavigationHelper:ToolsNavigationHelper) {

    /**
     * The tag selects the click action in bindClickAction; both build methods turn a null tag into
     * an empty string.
     */
    var tag: String? = null
    var title: String = ""
    var subTitle: String = ""
    var titleExtra:String? = null
    var titleHeading:String? = null
    var cardName:String? =null
    var weekNumber :Int=0
    var iconResId: Int = -1  // Default value
    var cardItemType: CardItemType = CardItemType.Basic  // Default value
    var isUnlocked: Boolean = true  // Default value
    var bgResId: Int = -1
    /**
     * Stays null until bindClickAction succeeds, and buildCardItem passes it on unchanged, even
     * when it is null.
     */
    private var clickAction: (() -> Unit)? = null
    /**
     * No setter here replaces this empty Bundle, so every snapshot from toNavigationComponents
     * carries this same instance.
     */
    private var deepLinkParamsBundle: Bundle = Bundle()
    /**
     * Every setter returns this, so calls chain, as in
     * setTitle(t).setTag(x).bindClickAction().buildCardItem().
     */
    fun setTitle(title: String): ToolsCardBuilder {
        this.title = title
        return this
    }

    fun setSubTitle(subTitle: String): ToolsCardBuilder {
        this.subTitle = subTitle
        return this
    }

    fun setTitleExtra(titleExtra: String): ToolsCardBuilder {
        this.titleExtra = titleExtra
        return this
    }
    fun setTitleHeading(titleHeading: String): ToolsCardBuilder {
        this.titleHeading = titleHeading
        return this
    }

    fun setCardName(cardName: String): ToolsCardBuilder {
        this.cardName = cardName
        return this
    }
    fun setWeekNumber(weekNumber: Int): ToolsCardBuilder {
        this.weekNumber = weekNumber
        return this
    }

    fun setUnlocked(isUnlocked: Boolean): ToolsCardBuilder {
        this.isUnlocked = isUnlocked
        return this
    }


    fun setTag(tag: String): ToolsCardBuilder {
        this.tag = tag
        return this
    }

    fun setIconResId(iconResId: Int): ToolsCardBuilder {
        this.iconResId = iconResId
        return this
    }

    fun setBgResId(bgResId: Int): ToolsCardBuilder {
        this.bgResId = bgResId
        return this
    }

    fun setCardItemType(cardItemType: CardItemType): ToolsCardBuilder {
        this.cardItemType = cardItemType
        return this
    }


    /**
     * clickAction is read now, so a bindClickAction call after this does not reach the returned
     * item.
     */
    fun buildCardItem():CardToolItem = CardToolItem(title,tag?: "", iconResId, subTitle, isUnlocked, bgResId,cardItemType,clickAction)

    /**
     * Only the title and tag are carried over; every other field is ignored for text rows.
     */
    fun buildTextItem():TextToolItem = TextToolItem(title,tag?: "")

    /**
     * Copies the current field values, including weekNumber, into a new snapshot each time it is
     * called.
     */
    fun toNavigationComponents() = ToolsNavigationComponents(tag,titleExtra,titleHeading,cardName,isUnlocked,weekNumber,deepLinkParamsBundle)



    /***
     * Assign click action for each card.
     * */

    fun bindClickAction(): ToolsCardBuilder {
        // Nothing navigates here: each branch yields a lambda, and the screen opens only when that
        // lambda is invoked on click.
        try {
            // Inside each lambda, this is still the builder, so the helper reads the fields as
            // they are at click time.
            val action: () -> Unit =  when (tag) {
                AnalyticsValue.THREE_D_FETUS.rawValue -> { { ToolsCardBuilder.openThreeDFetus(this) } }


                AnalyticsValue.BABY_NAMES.rawValue -> { { ToolsCardBuilder.openBabyNames(this) } }


                AnalyticsValue.IMAGES.rawValue -> { { ToolsCardBuilder.openImages(this) } }


                AnalyticsValue.SIZE.rawValue -> { { ToolsCardBuilder.openSize(this) } }

                AnalyticsValue.MY_BUMP.rawValue -> { { ToolsCardBuilder.openMyBump(this) } }

                AnalyticsValue.TIMELINE.rawValue -> { { ToolsCardBuilder.openTimeline(this) } }

                AnalyticsValue.TO_DO.rawValue -> { { ToolsCardBuilder.openToDo(this) } }

                AnalyticsValue.MY_WEIGHT.rawValue -> { { ToolsCardBuilder.openMyWeight(this) } }
                AnalyticsValue.QUESTION.rawValue -> { { ToolsCardBuilder.openQuestion(this) } }

                AnalyticsValue.APPOINTMENT.rawValue -> { { ToolsCardBuilder.openAppointment(this) } }

                AnalyticsValue.COMING_SOON.rawValue -> { { ToolsCardBuilder.openComingSoon(this) } }

                AnalyticsValue.SHOPPING.rawValue -> { { ToolsCardBuilder.openShopping(this) } }

                AnalyticsValue.CONTRACTIONS.rawValue -> { { ToolsCardBuilder.openContractions(this) } }


                AnalyticsValue.KICK_COUNTER.rawValue -> { { ToolsCardBuilder.openKickCounter(this) } }

                AnalyticsValue.HOSPITAL_BAG.rawValue -> { { ToolsCardBuilder.openHospitalBag(this) } }

                AnalyticsValue.BIRTH_PLAN.rawValue -> { { ToolsCardBuilder.openBirthPlan(this) } }


                AnalyticsValue.BABY_REGISTRY.rawValue -> { { ToolsCardBuilder.openBabyRegistry(this) } }
                else -> { { ToolsCardBuilder.noOp() } }
            }
            // The assignment is reached only if the when completes; after an exception,
            // clickAction keeps its earlier value, and the builder is still returned.
            clickAction = action
        }catch (ex:Exception){
            logException(ex)
        }
        return this
    }

    companion object {
        /**
         * The companion helpers can read the builder's private toolsNavigationHelper, and each
         * builds a fresh snapshot at the moment it is called.
         */
        private fun openThreeDFetus(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.open3DModel(builder.toNavigationComponents())
        }

        private fun openBabyNames(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openBabyNames(builder.toNavigationComponents())
        }

        private fun openImages(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openWeeklyImages(builder.toNavigationComponents())
        }


        private fun openSize(builder: ToolsCardBuilder) {
            // Stores the size-guide discovered flag as true before navigating, so it is set even
            // if the navigation call throws.
            PreferencesManager.putBoolean(BooleanPreferencesKey.IS_SIZE_GUIDE_DISCOVERED, true)
            builder.toolsNavigationHelper.openSizeGuide(builder.toNavigationComponents())
        }

        private fun openMyBump(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openMyBelly(builder.toNavigationComponents())
        }


        private fun openTimeline(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openTimeline(builder.toNavigationComponents())
        }


        private fun openToDo(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openTodo(builder.toNavigationComponents())
        }

        private fun openMyWeight(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openWeightTracker(builder.toNavigationComponents())
        }

        private fun openQuestion(builder: ToolsCardBuilder) {
            // The QUESTION tag opens the tools section through openToolsSection.
            builder.toolsNavigationHelper.openToolsSection(builder.toNavigationComponents())
        }

        private fun openAppointment(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openAppointment(builder.toNavigationComponents())
        }

        private fun openComingSoon(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.showComingSoon(builder.toNavigationComponents())
        }

        private fun openShopping(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openShoppingScreen(builder.toNavigationComponents())
        }

        private fun openContractions(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openContractions(builder.toNavigationComponents())
        }


        private fun openKickCounter(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openKickCounter(builder.toNavigationComponents())
        }

        private fun openHospitalBag(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openHospitalBag(builder.toNavigationComponents())
        }

        private fun openBirthPlan(builder: ToolsCardBuilder) {
            builder.toolsNavigationHelper.openBirthPlan(builder.toNavigationComponents())
        }


        private fun openBabyRegistry(builder: ToolsCardBuilder) {
            // The BABY_REGISTRY tag opens through openWebLink.
            builder.toolsNavigationHelper.openWebLink(builder.toNavigationComponents())
        }
        private fun noOp() {}
    }

}
