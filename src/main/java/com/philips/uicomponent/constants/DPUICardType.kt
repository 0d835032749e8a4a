/*
 * Lists the UI card types, each keyed by a numeric card id and carrying an icon and an action-hint
 * icon drawable. Most constants keep both default drawables; a few override one or both.
 * findByCardId maps an incoming id back to its constant and falls back to UnknownCard.
 */
package com.philips.uicomponent.constants

import com.philips.uicomponent.R

enum class DPUICardType(
    val cardId: Int,
    val iconResId: Int = R.drawable.dpui_ic_hnp,
    val actionHintIconId: Int = R.drawable.dpui_ic_right_chevron
) {
    /**
     * -1 keeps UnknownCard apart from the positive ids 1 through 31.
     */
    UnknownCard(-1),
    HeroCard(1),
    HeaderCard(2),
    DataCard(3),
    DataCardStartImageEndText(4),
    DataCardChart(5),
    DataCardTimer(6),
    DataCardTable(7),
    CarouselCard(8),
    ListCard(9),
    ArticleCard(10, actionHintIconId = R.drawable.dpui_ic_expand_card),
    InfoCard(11),
    TaskCard(12),
    StripCard(13),
    ChecklistCard(14),
    PollCard(15),
    VideoCard(16, actionHintIconId = R.drawable.dpui_ic_expand_card),
    ProfileIconsHeaderCard(17, iconResId = R.drawable.dpui_transparent_dot, actionHintIconId = R.drawable.dpui_transparent_dot),
    ActiveTimersCard(18),
    VideoCardProgressive(19, actionHintIconId = R.drawable.dpui_ic_expand_card),
    DataCardProgressive(20),
    MilestoneCard(21),
    CouponCardWithBody(22),
    CouponCardWithOutBody(23),
    AdExchangeCard(24),
    InfoActionCard(25),
    DueDateCardWithProgress(26),
    DataCardCenteredText(27),
    DiscoveryCard(28),
    MediaCardRow(29),
    StripCardWithCoverImage(30),
    SizeGuideCard(31);

    companion object {
        fun findByCardId(id: Int): DPUICardType {
            // Scans every constant in order and takes the first match; e.g. id 10 gives
            // ArticleCard, while 0 or 99 give UnknownCard.
            val matchings = values().filter { it.cardId == id }
            return if (matchings.isNotEmpty()) matchings[0] else UnknownCard
        }
    }
}
