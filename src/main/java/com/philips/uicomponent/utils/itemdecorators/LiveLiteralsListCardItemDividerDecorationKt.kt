/*
 * Supplies the literals of ListCardItemDividerDecoration through one getter per literal, each
 * backed by a mutable default and a nullable Compose State. A getter touches only its own pair.
 * With live literals off it returns the default; with them on it fills its State field through
 * liveLiteral on the first call and reads that State from then on.
 */
package com.philips.uicomponent.utils.itemdecorators

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of ListCardItemDividerDecoration; each getter returns the default while live literals are disabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/development/project/ui-components/feat/mobility/feat-ui-components-kit/feat-ui-components-kit/src/main/java/com/philips/uicomponent/utils/itemdecorators/ListCardItemDividerDecoration.kt")
object LiveLiteralsListCardItemDividerDecorationKt {

    // field state
    var dividerDrawableDefault: Int = 0
    /**
     * Written only by the getter below, and only while live literals are enabled.
     */
    var dividerDrawableState: State<Int>? = null
    /**
     * With the flag off this returns dividerDrawableDefault, 0, and never reads
     * dividerDrawableState.
     */
    fun `Int$arg-0$call-getDrawable$val-divider$try$fun-addDividerItemDecoration$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return dividerDrawableDefault
      }
      var tmp = dividerDrawableState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-getDrawable\$val-divider\$try\$fun-addDividerItemDecoration\$class-ListCardItemDividerDecoration", dividerDrawableDefault)
        dividerDrawableState = tmp
      }
      return tmp.value
    }

    // field state
    var childCountOffsetDefault: Int = 1
    var childCountOffsetState: State<Int>? = null
    /**
     * childCountOffsetDefault is 1; it and classPaddingDefault, at 8, are the only non-zero
     * defaults in this object.
     */
    fun `Int$arg-0$call-minus$val-childCount$fun-drawDivider$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return childCountOffsetDefault
      }
      var tmp = childCountOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-minus\$val-childCount\$fun-drawDivider\$class-ListCardItemDividerDecoration", childCountOffsetDefault)
        // After this store the null check above skips liveLiteral on later calls, until the field
        // is set back to null.
        childCountOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var insetDefault: Int = 0
    var insetState: State<Int>? = null
    /**
     * insetDefault and insetEndDefault are both 0 but feed separate getters with separate keys, so
     * each can hold its own value once enabled.
     */
    fun `Int$arg-3$call-$init$$val-insetDivider$fun-getInsetDivider$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return insetDefault
      }
      var tmp = insetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-3\$call-\$init\$\$val-insetDivider\$fun-getInsetDivider\$class-ListCardItemDividerDecoration", insetDefault)
        insetState = tmp
      }
      return tmp.value
    }

    // field state
    var insetEndDefault: Int = 0
    var insetEndState: State<Int>? = null
    fun `Int$arg-4$call-$init$$val-insetDivider$fun-getInsetDivider$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return insetEndDefault
      }
      var tmp = insetEndState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-4\$call-\$init\$\$val-insetDivider\$fun-getInsetDivider\$class-ListCardItemDividerDecoration", insetEndDefault)
        insetEndState = tmp
      }
      return tmp.value
    }

    // field state
    var topDefault: Int = 0
    var topState: State<Int>? = null
    fun `Int$branch$when$arg-0$call-minus$val-top$body$loop$fun-drawDivider$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return topDefault
      }
      var tmp = topState
      if (tmp == null) {
        tmp = liveLiteral("Int\$branch\$when\$arg-0\$call-minus\$val-top\$body\$loop\$fun-drawDivider\$class-ListCardItemDividerDecoration", topDefault)
        topState = tmp
      }
      return tmp.value
    }

    // field state
    var classPaddingDefault: Int = 8
    var classPaddingState: State<Int>? = null
    /**
     * Example: with the flag off this returns 8 from classPaddingDefault; with the flag on, the
     * first call passes 8 to liveLiteral and the getter returns the cached State's value.
     */
    fun `Int$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return classPaddingDefault
      }
      var tmp = classPaddingState
      if (tmp == null) {
        tmp = liveLiteral("Int\$class-ListCardItemDividerDecoration", classPaddingDefault)
        classPaddingState = tmp
      }
      return tmp.value
    }

    // field state
    var leftDefault: Int = 0
    var leftState: State<Int>? = null
    /**
     * Same check, cache and read steps as the getters above, with leftDefault at 0.
     */
    fun `Int$set-left$else$if$fun-drawDivider$class-ListCardItemDividerDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return leftDefault
      }
      var tmp = leftState
      if (tmp == null) {
        // The default passed in is read at this moment; editing leftDefault afterwards has no
        // effect while leftState stays cached.
        tmp = liveLiteral("Int\$set-left\$else\$if\$fun-drawDivider\$class-ListCardItemDividerDecoration", leftDefault)
        leftState = tmp
      }
      return tmp.value
    }
}
