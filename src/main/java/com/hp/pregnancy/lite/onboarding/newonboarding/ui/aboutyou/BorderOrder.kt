/*
 * Declares three constants, Top, Bottom and Default, with no behaviour attached.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding.ui.aboutyou

enum class BorderOrder {
    Top,
    Bottom,
    Default
}
