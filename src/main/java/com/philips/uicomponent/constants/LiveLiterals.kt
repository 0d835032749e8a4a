/*
 * Serves integer card-type values through read-only getters. Each getter pairs a mutable plain
 * field with a nullable State cache. A getter first checks isLiveLiteralsEnabled. When that is
 * off, the getter returns the plain field. When it is on, the getter returns the cached State's
 * value, creating that State with liveLiteral from the plain field on the first such read. The
 * plain fields are therefore both the seed and the fallback, and the State fields stay null until
 * an enabled read happens. The entry values run consecutively from 1 to 29, with -1 and 0 outside
 * that run.
 */
package com.philips.uicomponent.constants

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live-editable literal values of the DPUICardType entries. While live literals are
 * disabled the plain values are returned; otherwise each value is backed by a lazily
 * created state.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/Vital_latest_usr_archive/UIComponent/uicomponent/src/main/java/com/philips/uicomponent/util/DPUICardType.kt")
object LiveLiterals {
    /**
     * unknownCard returns this value while literals are off, and its State is seeded from it. Its
     * -1 lies outside the 1–29 run the entries below use.
     */
    @JvmField var UNKNOWN_CARD: Int = -1
    @JvmField var HERO_CARD: Int = 1
    @JvmField var HEADER_CARD: Int = 2
    @JvmField var DATA_CARD: Int = 3
    @JvmField var DATA_CARD_START_IMAGE_END_TEXT: Int = 4
    @JvmField var DATA_CARD_CHART: Int = 5
    @JvmField var DATA_CARD_TIMER: Int = 6
    @JvmField var DATA_CARD_TABLE: Int = 7
    @JvmField var CAROUSEL_CARD: Int = 8
    @JvmField var LIST_CARD: Int = 9
    @JvmField var ARTICLE_CARD: Int = 10
    @JvmField var INFO_CARD: Int = 11
    @JvmField var TASK_CARD: Int = 12
    @JvmField var STRIP_CARD: Int = 13
    @JvmField var CHECKLIST_CARD: Int = 14
    @JvmField var POLL_CARD: Int = 15
    @JvmField var VIDEO_CARD: Int = 16
    @JvmField var PROFILE_ICONS_HEADER_CARD: Int = 17
    @JvmField var ACTIVE_TIMERS_CARD: Int = 18
    @JvmField var VIDEO_CARD_PROGRESSIVE: Int = 19
    @JvmField var DATA_CARD_PROGRESSIVE: Int = 20
    @JvmField var MILESTONE_CARD: Int = 21
    @JvmField var COUPON_CARD_WITH_BODY: Int = 22
    @JvmField var COUPON_CARD_WITHOUT_BODY: Int = 23
    @JvmField var AD_EXCHANGE_CARD: Int = 24
    @JvmField var INFO_ACTION_CARD: Int = 25
    @JvmField var DUE_DATE_CARD_WITH_PROGRESS: Int = 26
    @JvmField var DATA_CARD_CENTERED_TEXT: Int = 27
    @JvmField var DISCOVERY_CARD: Int = 28
    @JvmField var MEDIA_CARD_ROW: Int = 29
    /**
     * This is the seed and fallback for companionCardType. Unlike the entries above, it is 0, and
     * its getter uses a key string shaped differently from theirs.
     */
    @JvmField var companionDefaultCardType: Int = 0

    /**
     * Each State field caches one getter's liveLiteral result. Null means no enabled read has
     * happened yet. A non-null value is reused on every later enabled read instead of calling
     * liveLiteral again.
     */
    @JvmField var unknownCardState: State<Int>? = null
    @JvmField var heroCardState: State<Int>? = null
    @JvmField var headerCardState: State<Int>? = null
    @JvmField var dataCardState: State<Int>? = null
    @JvmField var dataCardStartImageEndTextState: State<Int>? = null
    @JvmField var dataCardChartState: State<Int>? = null
    @JvmField var dataCardTimerState: State<Int>? = null
    @JvmField var dataCardTableState: State<Int>? = null
    @JvmField var carouselCardState: State<Int>? = null
    @JvmField var listCardState: State<Int>? = null
    @JvmField var articleCardState: State<Int>? = null
    @JvmField var infoCardState: State<Int>? = null
    @JvmField var taskCardState: State<Int>? = null
    @JvmField var stripCardState: State<Int>? = null
    @JvmField var checklistCardState: State<Int>? = null
    @JvmField var pollCardState: State<Int>? = null
    @JvmField var videoCardState: State<Int>? = null
    @JvmField var profileIconsHeaderCardState: State<Int>? = null
    @JvmField var activeTimersCardState: State<Int>? = null
    @JvmField var videoCardProgressiveState: State<Int>? = null
    @JvmField var dataCardProgressiveState: State<Int>? = null
    @JvmField var milestoneCardState: State<Int>? = null
    @JvmField var couponCardWithBodyState: State<Int>? = null
    @JvmField var couponCardWithOutBodyState: State<Int>? = null
    @JvmField var adExchangeCardState: State<Int>? = null
    @JvmField var infoActionCardState: State<Int>? = null
    @JvmField var dueDateCardWithProgressState: State<Int>? = null
    @JvmField var dataCardCenteredTextState: State<Int>? = null
    @JvmField var discoveryCardState: State<Int>? = null
    @JvmField var mediaCardRowState: State<Int>? = null
    @JvmField var companionCardTypeState: State<Int>? = null

    /**
     * Example: with literals off, taskCard returns TASK_CARD, which is 12. With them on, the first
     * read stores a State seeded with 12, and later reads return that State's value. That value
     * can differ from TASK_CARD if the literal is edited live.
     */
    val taskCard: Int
        get() {
            // The enabled check comes before the cache lookup. So whenever live literals are
            // switched off, an already cached State is ignored and the plain field is used again.
            if (!isLiveLiteralsEnabled) {
                return TASK_CARD
            }
            // A cached State returns early through let and skips the creation below. Once the
            // field is set, liveLiteral is not called again by this getter.
            taskCardState?.let { return it.value }
            // The key string names this literal to liveLiteral, and TASK_CARD is passed as its
            // initial value. The plain field matters here only on this first enabled read; later
            // edits to it do not reach the State.
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-TaskCard\$class-DPUICardType", TASK_CARD)
            // Storing the State is what makes the early return above skip creation on later reads.
            taskCardState = state
            return state.value
        }

    val unknownCard: Int
        get() {
            // With literals off this returns -1, the only negative card value.
            if (!isLiveLiteralsEnabled) {
                return UNKNOWN_CARD
            }
            unknownCardState?.let { return it.value }
            // The State is seeded with -1. Any live edit replaces that value only inside the
            // State, while UNKNOWN_CARD itself keeps -1.
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-UnknownCard\$class-DPUICardType", UNKNOWN_CARD)
            unknownCardState = state
            return state.value
        }

    /**
     * This getter uses a local var and a null check instead of the let form. The outcome matches
     * taskCard: reuse the cached State, or else create it, store it and read it.
     */
    val videoCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return VIDEO_CARD
            }
            var state = videoCardState
            // After this block the local is non-null on both paths, so reading state.value needs
            // no further check.
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-VideoCard\$class-DPUICardType",
                    VIDEO_CARD
                )
                // Without this assignment, every enabled read would call liveLiteral again rather
                // than reuse the same State.
                videoCardState = state
            }
            return state.value
        }

    val videoCardProgressive: Int
        get() {
            // Example: with literals off this returns 19. With them on, the first read seeds the
            // State with 19.
            if (!isLiveLiteralsEnabled) {
                return VIDEO_CARD_PROGRESSIVE
            }
            var state = videoCardProgressiveState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-VideoCardProgressive\$class-DPUICardType",
                    VIDEO_CARD_PROGRESSIVE
                )
                videoCardProgressiveState = state
            }
            return state.value
        }

    /**
     * This getter falls back to companionDefaultCardType (0) rather than a named entry. Its
     * caching follows the same null-check flow as videoCard.
     */
    val companionCardType: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return companionDefaultCardType
            }
            var state = companionCardTypeState
            if (state == null) {
                // This key string has a different shape from every entry getter's key, but it is
                // still passed together with the plain seed value.
                state = liveLiteral("Int\$arg-0\$call-get\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$fun-get\$class-Companion\$class-DPUICardType",
                companionDefaultCardType)
                companionCardTypeState = state
            }
            return state.value
        }

    val activeTimersCard: Int
        get() {
            // Example: while literals are off, reassigning ACTIVE_TIMERS_CARD from 18 to another
            // number changes this getter's next result directly.
            if (!isLiveLiteralsEnabled) {
                return ACTIVE_TIMERS_CARD
            }
            activeTimersCardState?.let { return it.value }
            // Once this State exists, a later reassignment of ACTIVE_TIMERS_CARD no longer changes
            // what enabled reads return.
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-ActiveTimersCard\$class-DPUICardType", ACTIVE_TIMERS_CARD)
            activeTimersCardState = state
            return state.value
        }

    val adExchangeCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                // Example: with literals off this returns 24.
                return AD_EXCHANGE_CARD
            }
            adExchangeCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-AdExchangeCard\$class-DPUICardType", AD_EXCHANGE_CARD)
            adExchangeCardState = state
            return state.value
        }

    val articleCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return ARTICLE_CARD
            }
            // A null cache here means no enabled read of articleCard has happened yet. The first
            // one creates the State seeded with 10.
            var state = articleCardState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-ArticleCard\$class-DPUICardType",
                    ARTICLE_CARD
                )
                articleCardState = state
            }
            return state.value
        }

    val carouselCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return CAROUSEL_CARD
            }
            // Example: with literals on, the first read creates a State seeded with 8. A second
            // read finds carouselCardState set and returns that State's value without calling
            // liveLiteral.
            var state = carouselCardState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-CarouselCard\$class-DPUICardType",
                    CAROUSEL_CARD
                )
                carouselCardState = state
            }
            return state.value
        }

    val checklistCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return CHECKLIST_CARD
            }
            // Each getter has its own State field, so caching checklistCard (14) leaves every
            // other getter's cache untouched.
            checklistCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-ChecklistCard\$class-DPUICardType", CHECKLIST_CARD)
            checklistCardState = state
            return state.value
        }

    val couponCardWithBody: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return COUPON_CARD_WITH_BODY
            }
            // couponCardWithBody (22) and couponCardWithOutBody (23) have separate fields, keys
            // and caches, so a live edit to one leaves the other unchanged.
            var state = couponCardWithBodyState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-CouponCardWithBody\$class-DPUICardType",
                    COUPON_CARD_WITH_BODY
                )
                couponCardWithBodyState = state
            }
            return state.value
        }

    val couponCardWithOutBody: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return COUPON_CARD_WITHOUT_BODY
            }
            couponCardWithOutBodyState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-CouponCardWithOutBody\$class-DPUICardType", COUPON_CARD_WITHOUT_BODY)
            couponCardWithOutBodyState = state
            return state.value
        }

    val dataCard: Int
        get() {
            // Example: with literals off this returns 3.
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD
            }
            dataCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCard\$class-DPUICardType", DATA_CARD)
            dataCardState = state
            return state.value
        }

    val dataCardCenteredText: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD_CENTERED_TEXT
            }
            dataCardCenteredTextState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCardCenteredText\$class-DPUICardType", DATA_CARD_CENTERED_TEXT)
            dataCardCenteredTextState = state
            return state.value
        }

    val dataCardChart: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD_CHART
            }
            dataCardChartState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCardChart\$class-DPUICardType", DATA_CARD_CHART)
            dataCardChartState = state
            return state.value
        }

    val dataCardProgressive: Int
        get() {
            // Example: with literals off this returns 20. With them on, the first read stores a
            // State seeded with 20 in dataCardProgressiveState.
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD_PROGRESSIVE
            }
            var state = dataCardProgressiveState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-DataCardProgressive\$class-DPUICardType",
                    DATA_CARD_PROGRESSIVE
                )
                dataCardProgressiveState = state
            }
            return state.value
        }

    val dataCardStartImageEndText: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD_START_IMAGE_END_TEXT
            }
            dataCardStartImageEndTextState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCardStartImageEndText\$class-DPUICardType", DATA_CARD_START_IMAGE_END_TEXT)
            dataCardStartImageEndTextState = state
            return state.value
        }

    val dataCardTable: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                // Example: with literals off this returns 7.
                return DATA_CARD_TABLE
            }
            dataCardTableState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCardTable\$class-DPUICardType", DATA_CARD_TABLE)
            dataCardTableState = state
            return state.value
        }

    val dataCardTimer: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return DATA_CARD_TIMER
            }
            dataCardTimerState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DataCardTimer\$class-DPUICardType", DATA_CARD_TIMER)
            dataCardTimerState = state
            return state.value
        }

    val discoveryCard: Int
        get() {
            // Example: with literals off this returns 28, the highest value before mediaCardRow.
            if (!isLiveLiteralsEnabled) {
                return DISCOVERY_CARD
            }
            discoveryCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DiscoveryCard\$class-DPUICardType", DISCOVERY_CARD)
            discoveryCardState = state
            return state.value
        }

    val dueDateCardWithProgress: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return DUE_DATE_CARD_WITH_PROGRESS
            }
            dueDateCardWithProgressState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-DueDateCardWithProgress\$class-DPUICardType", DUE_DATE_CARD_WITH_PROGRESS)
            dueDateCardWithProgressState = state
            return state.value
        }

    val headerCard: Int
        get() {
            // Example: with literals off this returns 2.
            if (!isLiveLiteralsEnabled) {
                return HEADER_CARD
            }
            headerCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-HeaderCard\$class-DPUICardType", HEADER_CARD)
            headerCardState = state
            return state.value
        }

    val heroCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                // Example: with literals off this returns 1, the lowest value in the consecutive
                // run.
                return HERO_CARD
            }
            heroCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-HeroCard\$class-DPUICardType", HERO_CARD)
            heroCardState = state
            return state.value
        }

    val infoActionCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return INFO_ACTION_CARD
            }
            infoActionCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-InfoActionCard\$class-DPUICardType", INFO_ACTION_CARD)
            infoActionCardState = state
            return state.value
        }

    val infoCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return INFO_CARD
            }
            infoCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-InfoCard\$class-DPUICardType", INFO_CARD)
            infoCardState = state
            return state.value
        }

    val listCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                return LIST_CARD
            }
            // This getter uses the same null-check form as videoCard. With literals off it returns
            // 9.
            var state = listCardState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-ListCard\$class-DPUICardType",
                    LIST_CARD
                )
                listCardState = state
            }
            return state.value
        }

    val mediaCardRow: Int
        get() {
            // Example: with literals off this returns 29, the top of the consecutive run. With
            // them on, the State is seeded with 29 on the first read.
            if (!isLiveLiteralsEnabled) {
                return MEDIA_CARD_ROW
            }
            var state = mediaCardRowState
            if (state == null) {
                state = liveLiteral(
                    "Int\$arg-0\$call-\$init\$\$entry-MediaCardRow\$class-DPUICardType",
                    MEDIA_CARD_ROW
                )
                mediaCardRowState = state
            }
            return state.value
        }

    val milestoneCard: Int
        get() {
            // Example: with literals off this returns 21.
            if (!isLiveLiteralsEnabled) {
                return MILESTONE_CARD
            }
            milestoneCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-MilestoneCard\$class-DPUICardType", MILESTONE_CARD)
            milestoneCardState = state
            return state.value
        }

    val pollCard: Int
        get() {
            // Example: with literals off this returns 15.
            if (!isLiveLiteralsEnabled) {
                return POLL_CARD
            }
            pollCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-PollCard\$class-DPUICardType", POLL_CARD)
            pollCardState = state
            return state.value
        }

    val profileIconsHeaderCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                // Example: with literals off this returns 17.
                return PROFILE_ICONS_HEADER_CARD
            }
            profileIconsHeaderCardState?.let { return it.value }
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-ProfileIconsHeaderCard\$class-DPUICardType", PROFILE_ICONS_HEADER_CARD)
            profileIconsHeaderCardState = state
            return state.value
        }

    val stripCard: Int
        get() {
            if (!isLiveLiteralsEnabled) {
                // Example: with literals off this returns 13.
                return STRIP_CARD
            }
            stripCardState?.let { return it.value }
            // As in every getter, the key string and the plain value go to liveLiteral together.
            // The State it returns is cached before its value is read.
            val state = liveLiteral("Int\$arg-0\$call-\$init\$\$entry-StripCard\$class-DPUICardType", STRIP_CARD)
            stripCardState = state
            return state.value
        }
}
