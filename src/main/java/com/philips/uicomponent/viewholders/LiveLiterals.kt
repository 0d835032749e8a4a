@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.viewholders

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/*
 * Live literal holders for the view holder cards. Each getter returns the stored
 * default unless live literals are enabled; then it reads the State registered
 * under the literal's key, creating it on first use.
 */

@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/CarouselCard.kt")
object `LiveLiterals$CarouselCardKt` {
    /**
     * Each State field starts null and is filled at most once, by its getter. After that it is
     * reused, so the plain default next to it only supplies the State's starting value.
     */
    var `State$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`: State<String>? = null
    /**
     * The plain var is returned directly while live literals are off. It is also the initial value
     * given to liveLiteral the first time the getter runs with them on.
     */
    var `arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard` = 0
    var `State$arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`: State<Int>? = null
    var `call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard` = 0
    var `State$call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard`: State<Int>? = null
    var `else$if$val-index$branch$if$fun-setImpression$class-CarouselCard` = 0
    var `State$else$if$val-index$branch$if$fun-setImpression$class-CarouselCard`: State<Int>? = null
    var `State$class-CarouselCard`: State<Int>? = null
    var `arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard` = "Default"
    var `class-CarouselCard` = 8

    /**
     * With the default 0, a first call while enabled registers a State holding 0. If the plain
     * field is later set to 3, this getter still returns the State's value while enabled. It
     * returns 3 only while disabled.
     */
    fun `Int$call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard`(): Int {
        // The flag is read on every call, not once, so toggling it changes where the next result
        // comes from. A State cached while enabled is kept but ignored while disabled.
        if (!isLiveLiteralsEnabled) {
            return `call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
        }
        // Copy the field into a local so the null check and the smart cast to a non-null State
        // work on one value.
        var state = `State$call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
        // Null means no State has been obtained for this key yet. Later calls skip this branch and
        // read the cached State.
        if (state == null) {
            // The key must match this getter's name text. Each dollar is escaped with a backslash
            // so Kotlin keeps it literal instead of reading `$call` or `$if` as a string template.
            // An unescaped key would differ or fail to compile.
            state = liveLiteral(
                "Int\$call-rangeTo\$\$this\$call-contains\$cond\$if\$val-index\$branch\$if\$fun-setImpression\$class-CarouselCard",
                `call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
            )
            // Storing the State makes later enabled calls read state.value directly instead of
            // calling liveLiteral again.
            `State$call-rangeTo$$this$call-contains$cond$if$val-index$branch$if$fun-setImpression$class-CarouselCard` = state
        }
        // Once the State exists, only its value is read here. It can differ from the plain field
        // if either side changes after creation.
        return state.value
    }

    /**
     * Same order as the getter above: flag check, cached State, lazy creation, then read. The
     * initial value is 0.
     */
    fun `Int$arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
        }
        var state = `State$arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-selectedPosition\$\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-bindCardData\$class-CarouselCard",
                `arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
            )
            `State$arg-0$call-$set-selectedPosition$$fun-$anonymous$$arg-0$call-run$branch$when$fun-$anonymous$$arg-0$call-let$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard` = state
        }
        return state.value
    }

    /**
     * Returns 8 while disabled. While enabled, 8 only seeds the State created on the first call.
     */
    fun `Int$class-CarouselCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-CarouselCard`
        }
        var state = `State$class-CarouselCard`
        if (state == null) {
            state = liveLiteral("Int\$class-CarouselCard", `class-CarouselCard`)
            `State$class-CarouselCard` = state
        }
        return state.value
    }

    /**
     * Starts from 0, following the same lazy-State rule as the other Int getters here.
     */
    fun `Int$else$if$val-index$branch$if$fun-setImpression$class-CarouselCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `else$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
        }
        var state = `State$else$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
        if (state == null) {
            state = liveLiteral(
                "Int\$else\$if\$val-index\$branch\$if\$fun-setImpression\$class-CarouselCard",
                `else$if$val-index$branch$if$fun-setImpression$class-CarouselCard`
            )
            `State$else$if$val-index$branch$if$fun-setImpression$class-CarouselCard` = state
        }
        return state.value
    }

    /**
     * Returns "Default" while disabled. While enabled, it returns whatever string the State holds,
     * which starts as "Default".
     */
    fun `String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`(): String {
        if (!isLiveLiteralsEnabled) {
            return `arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
        }
        var state = `State$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-bindCardData\$class-CarouselCard",
                `arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard`
            )
            `State$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-CarouselCard` = state
        }
        return state.value
    }
}

/**
 * A single Int holder with default 8. It follows the same null-check, create and cache order as
 * the holders above.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/CouponCard.kt")
object `LiveLiterals$CouponCardKt` {
    var `State$class-CouponCard`: State<Int>? = null
    var `class-CouponCard` = 8

    fun `Int$class-CouponCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-CouponCard`
        }
        var state = `State$class-CouponCard`
        if (state == null) {
            state = liveLiteral("Int\$class-CouponCard", `class-CouponCard`)
            `State$class-CouponCard` = state
        }
        return state.value
    }
}

/**
 * A single Int holder with default 8. The State is created lazily and cached, as in the other
 * holders.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/DPUIListAdapter.kt")
object `LiveLiterals$DPUIListAdapterKt` {
    var `State$class-DPUIListAdapter`: State<Int>? = null
    var `class-DPUIListAdapter` = 8

    fun `Int$class-DPUIListAdapter`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-DPUIListAdapter`
        }
        var state = `State$class-DPUIListAdapter`
        if (state == null) {
            state = liveLiteral("Int\$class-DPUIListAdapter", `class-DPUIListAdapter`)
            `State$class-DPUIListAdapter` = state
        }
        return state.value
    }
}

/**
 * This object holds several literals: Boolean ones defaulting to false, Int ones defaulting to 0,
 * and one Int defaulting to 8. Each has its own State field and key.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/DPUIListItemView.kt")
object `LiveLiterals$DPUIListItemViewKt` {
    var `State$class-DPUIListItemView`: State<Int>? = null
    var `class-EmptyView` = 0
    var `State$class-EmptyView`: State<Int>? = null
    var `arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView` = false
    var `State$arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView`: State<Boolean>? = null
    var `class-ListCardListItemView` = 0
    var `State$class-ListCardListItemView`: State<Int>? = null
    var `arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView` = false
    var `State$arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView`: State<Boolean>? = null
    var `class-TableCardListItemView` = 0
    var `State$class-TableCardListItemView`: State<Int>? = null
    var `class-DPUIListItemView` = 8

    /**
     * Returns false while disabled. While enabled, false seeds the State on the first call, and
     * the State's value is returned from then on.
     */
    fun `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView`
        }
        var state = `State$arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$init\$-1\$class-ListCardListItemView",
                `arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView`
            )
            `State$arg-2$call-inflate$arg-0$call-$init$-1$class-ListCardListItemView` = state
        }
        return state.value
    }

    /**
     * Same as the Boolean getter above, with its own key and State. Changing one never affects the
     * other.
     */
    fun `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView`
        }
        var state = `State$arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-2\$call-inflate\$arg-0\$call-\$init\$-1\$class-TableCardListItemView",
                `arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView`
            )
            `State$arg-2$call-inflate$arg-0$call-$init$-1$class-TableCardListItemView` = state
        }
        return state.value
    }

    fun `Int$class-DPUIListItemView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-DPUIListItemView`
        }
        var state = `State$class-DPUIListItemView`
        if (state == null) {
            state = liveLiteral("Int\$class-DPUIListItemView", `class-DPUIListItemView`)
            `State$class-DPUIListItemView` = state
        }
        return state.value
    }

    /**
     * Starts from 0. The key includes only the type and the class segment, so it must stay
     * distinct from every other key in this object.
     */
    fun `Int$class-EmptyView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-EmptyView`
        }
        var state = `State$class-EmptyView`
        if (state == null) {
            state = liveLiteral("Int\$class-EmptyView", `class-EmptyView`)
            `State$class-EmptyView` = state
        }
        return state.value
    }

    fun `Int$class-ListCardListItemView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-ListCardListItemView`
        }
        var state = `State$class-ListCardListItemView`
        if (state == null) {
            state = liveLiteral("Int\$class-ListCardListItemView", `class-ListCardListItemView`)
            `State$class-ListCardListItemView` = state
        }
        return state.value
    }

    fun `Int$class-TableCardListItemView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-TableCardListItemView`
        }
        var state = `State$class-TableCardListItemView`
        if (state == null) {
            state = liveLiteral("Int\$class-TableCardListItemView", `class-TableCardListItemView`)
            `State$class-TableCardListItemView` = state
        }
        return state.value
    }
}

/**
 * Two Int holders, with defaults 0 and 8. Each caches its own State independently.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/ExchangeAdvertCard.kt")
object `LiveLiterals$ExchangeAdvertCardKt` {
    var `arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard` = 0
    var `State$arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard`: State<Int>? = null
    var `State$class-ExchangeAdvertCard`: State<Int>? = null
    var `class-ExchangeAdvertCard` = 8

    /**
     * Returns 0 while disabled. Enabled calls read the State created from 0 on the first call.
     */
    fun `Int$arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard`
        }
        var state = `State$arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-addView\$else\$when\$fun-addView\$class-ExchangeAdvertCard",
                `arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard`
            )
            `State$arg-1$call-addView$else$when$fun-addView$class-ExchangeAdvertCard` = state
        }
        return state.value
    }

    fun `Int$class-ExchangeAdvertCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-ExchangeAdvertCard`
        }
        var state = `State$class-ExchangeAdvertCard`
        if (state == null) {
            state = liveLiteral("Int\$class-ExchangeAdvertCard", `class-ExchangeAdvertCard`)
            `State$class-ExchangeAdvertCard` = state
        }
        return state.value
    }
}

@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/HeaderCard.kt")
object `LiveLiterals$HeaderCardKt` {
    var `State$class-HeaderCard`: State<Int>? = null
    var `class-HeaderCard` = 8

    fun `Int$class-HeaderCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-HeaderCard`
        }
        var state = `State$class-HeaderCard`
        if (state == null) {
            state = liveLiteral("Int\$class-HeaderCard", `class-HeaderCard`)
            `State$class-HeaderCard` = state
        }
        return state.value
    }
}

/**
 * One Boolean holder defaulting to true and one Int holder defaulting to 8.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/HeroCard.kt")
object `LiveLiterals$HeroCardKt` {
    var `State$arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard`: State<Boolean>? = null
    var `State$class-HeroCard`: State<Int>? = null
    var `arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard` = true
    var `class-HeroCard` = 8

    /**
     * Returns true while disabled. While enabled, the State starts at true, and later reads follow
     * that State, not the plain field.
     */
    fun `Boolean$arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard`
        }
        var state = `State$arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$arg-1\$call-EQEQ\$else\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-bindCardData\$class-HeroCard",
                `arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard`
            )
            `State$arg-1$call-EQEQ$else$cond$if$fun-$anonymous$$arg-0$call-let$else$when$fun-bindCardData$class-HeroCard` = state
        }
        return state.value
    }

    fun `Int$class-HeroCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-HeroCard`
        }
        var state = `State$class-HeroCard`
        if (state == null) {
            state = liveLiteral("Int\$class-HeroCard", `class-HeroCard`)
            `State$class-HeroCard` = state
        }
        return state.value
    }
}

@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/ListCard.kt")
object `LiveLiterals$ListCardKt` {
    var `State$class-ListCard`: State<Int>? = null
    var `class-ListCard` = 8

    fun `Int$class-ListCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-ListCard`
        }
        var state = `State$class-ListCard`
        if (state == null) {
            state = liveLiteral("Int\$class-ListCard", `class-ListCard`)
            `State$class-ListCard` = state
        }
        return state.value
    }
}

@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/ProfileIconsHeaderCard.kt")
object `LiveLiterals$ProfileIconsHeaderCardKt` {
    var `State$class-ProfileIconsHeaderCard`: State<Int>? = null
    var `class-ProfileIconsHeaderCard` = 8

    fun `Int$class-ProfileIconsHeaderCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-ProfileIconsHeaderCard`
        }
        var state = `State$class-ProfileIconsHeaderCard`
        if (state == null) {
            state = liveLiteral("Int\$class-ProfileIconsHeaderCard", `class-ProfileIconsHeaderCard`)
            `State$class-ProfileIconsHeaderCard` = state
        }
        return state.value
    }
}

@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/Dynamic Page/dynamicpage/components/widget-lib/src/main/java/com/philips/uicomponent/viewholders/StripCard.kt")
object `LiveLiterals$StripCardKt` {
    var `State$class-StripCard`: State<Int>? = null
    var `class-StripCard` = 8

    fun `Int$class-StripCard`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `class-StripCard`
        }
        var state = `State$class-StripCard`
        if (state == null) {
            state = liveLiteral("Int\$class-StripCard", `class-StripCard`)
            `State$class-StripCard` = state
        }
        return state.value
    }
}
