/*
 * Pairs a mutable default with a lazily filled Compose State for each literal of
 * DPUICardListItemMarginDecoration, and exposes one getter per pair. Every getter takes the same
 * path. It checks the global live-literal flag and returns the default if the flag is off.
 * Otherwise it creates the State once through liveLiteral, caches it in its field and returns that
 * State's current value. The State fields are the only cached state, and each is written only by
 * its own getter.
 */
package com.philips.uicomponent.utils.itemdecorators

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of DPUICardListItemMarginDecoration; each getter returns the default while live literals are disabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/development/project/ui-components/feat/mobility/feat-ui-components-kit/feat-ui-components-kit/src/main/java/com/philips/uicomponent/utils/itemdecorators/DPUICardListItemMarginDecoration.kt")
object LiveLiteralsDPUICardListItemMarginDecorationKt {

    // field state
    var bottomOffsetDefault: Int = 2
    /**
     * Null until its getter runs with the flag on; setting it back to null makes the next such
     * call register the key again.
     */
    var bottomOffsetState: State<Int>? = null
    /**
     * Example: with the flag off this returns bottomOffsetDefault, declared as 2; with the flag on
     * it returns the value of the State cached on the first enabled call.
     */
    fun `Int$arg-0$call-div$branch$if$set-bottom$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return bottomOffsetDefault
      }
      var tmp = bottomOffsetState
      if (tmp == null) {
        // Each "\$" is a literal dollar sign, so this key reads the same as the getter's name. The
        // default is read only here, so later writes to bottomOffsetDefault do not change an
        // already cached State.
        tmp = liveLiteral("Int\$arg-0\$call-div\$branch\$if\$set-bottom\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", bottomOffsetDefault)
        bottomOffsetState = tmp
      }
      // Reading value on a Compose State lets an active snapshot observer record the read.
      return tmp.value
    }

    // field state
    var topOffsetDefault: Int = 2
    var topOffsetState: State<Int>? = null
    /**
     * Same order as the getter above, with topOffsetDefault also at 2; while the flag is off the
     * var is read on every call, so assigning it changes the result at once.
     */
    fun `Int$arg-0$call-div$branch$if$set-top$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return topOffsetDefault
      }
      var tmp = topOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-div\$branch\$if\$set-top\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", topOffsetDefault)
        topOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var topEqualityOperand: Int = 1
    var topEqualityState: State<Int>? = null
    /**
     * topEqualityOperand is 1, the only default of 1 in this object; the other defaults are 2 or
     * 0.
     */
    fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$set-top$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return topEqualityOperand
      }
      var tmp = topEqualityState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$set-top\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", topEqualityOperand)
        topEqualityState = tmp
      }
      return tmp.value
    }

    // field state
    var greaterThresholdDefault: Int = 0
    var greaterThresholdState: State<Int>? = null
    fun `Int$arg-1$call-greater$cond$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return greaterThresholdDefault
      }
      var tmp = greaterThresholdState
      if (tmp == null) {
        // Runs only while greaterThresholdState is null, so liveLiteral is called once each time
        // the field goes from null to set.
        tmp = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", greaterThresholdDefault)
        greaterThresholdState = tmp
      }
      return tmp.value
    }

    // field state
    var bottomGreaterDefault: Int = 0
    var bottomGreaterState: State<Int>? = null
    fun `Int$arg-1$call-greater$cond$if$set-bottom$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return bottomGreaterDefault
      }
      var tmp = bottomGreaterState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$set-bottom\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", bottomGreaterDefault)
        bottomGreaterState = tmp
      }
      return tmp.value
    }

    // field state
    var classMarginDefault: Int = 0
    var classMarginState: State<Int>? = null
    /**
     * classMarginDefault is 0; its State stays separate from the others because each getter reads
     * and writes only its own field.
     */
    fun `Int$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return classMarginDefault
      }
      var tmp = classMarginState
      if (tmp == null) {
        tmp = liveLiteral("Int\$class-DPUICardListItemMarginDecoration", classMarginDefault)
        classMarginState = tmp
      }
      return tmp.value
    }

    // field state
    var elseBottomOffsetDefault: Int = 0
    var elseBottomOffsetState: State<Int>? = null
    fun `Int$else$if$set-bottom$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return elseBottomOffsetDefault
      }
      var tmp = elseBottomOffsetState
      if (tmp == null) {
        // This key differs from the one used by the next getter, so these two literals, both
        // defaulting to 0, get separate States.
        tmp = liveLiteral("Int\$else\$if\$set-bottom\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", elseBottomOffsetDefault)
        elseBottomOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var elseTopOffsetDefault: Int = 0
    var elseTopOffsetState: State<Int>? = null
    fun `Int$else$if$set-top$branch$if$fun-getItemOffsets$class-DPUICardListItemMarginDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return elseTopOffsetDefault
      }
      var tmp = elseTopOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$else\$if\$set-top\$branch\$if\$fun-getItemOffsets\$class-DPUICardListItemMarginDecoration", elseTopOffsetDefault)
        elseTopOffsetState = tmp
      }
      return tmp.value
    }
}
