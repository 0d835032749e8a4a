/*
 * Backs each literal of OverlapDecoration with a mutable default and a lazily created Compose
 * State, and all four defaults are 0. Each getter returns its default while live literals are off.
 * Otherwise it returns the value of a State that it registers once through liveLiteral and keeps
 * in its own field.
 */
package com.philips.uicomponent.utils.itemdecorators

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of OverlapDecoration; each getter returns the default while live literals are disabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/development/project/ui-components/feat/mobility/feat-ui-components-kit/feat-ui-components-kit/src/main/java/com/philips/uicomponent/utils/itemdecorators/OverlapDecoration.kt")
object LiveLiteralsOverlapDecorationKt {

    // field state
    var firstOffsetDefault: Int = 0
    var firstOffsetState: State<Int>? = null
    /**
     * Example: with the flag off this returns firstOffsetDefault, 0; with the flag on, the first
     * call stores the State in firstOffsetState and returns its value.
     */
    fun `Int$arg-0$call-set$branch$when$fun-getItemOffsets$class-OverlapDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return firstOffsetDefault
      }
      var tmp = firstOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-set\$branch\$when\$fun-getItemOffsets\$class-OverlapDecoration", firstOffsetDefault)
        firstOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var thirdOffsetDefault: Int = 0
    var thirdOffsetState: State<Int>? = null
    /**
     * thirdOffsetState and fourthOffsetState are filled independently, so enabling the flag and
     * calling one getter leaves the other field null.
     */
    fun `Int$arg-2$call-set$branch$when$fun-getItemOffsets$class-OverlapDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return thirdOffsetDefault
      }
      var tmp = thirdOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-2\$call-set\$branch\$when\$fun-getItemOffsets\$class-OverlapDecoration", thirdOffsetDefault)
        thirdOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var fourthOffsetDefault: Int = 0
    var fourthOffsetState: State<Int>? = null
    fun `Int$arg-3$call-set$branch$when$fun-getItemOffsets$class-OverlapDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return fourthOffsetDefault
      }
      var tmp = fourthOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-3\$call-set\$branch\$when\$fun-getItemOffsets\$class-OverlapDecoration", fourthOffsetDefault)
        fourthOffsetState = tmp
      }
      return tmp.value
    }

    // field state
    var classOffsetDefault: Int = 0
    var classOffsetState: State<Int>? = null
    /**
     * Its key is shorter than the other three but still distinct, so classOffsetState holds a
     * separate State.
     */
    fun `Int$class-OverlapDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return classOffsetDefault
      }
      var tmp = classOffsetState
      if (tmp == null) {
        tmp = liveLiteral("Int\$class-OverlapDecoration", classOffsetDefault)
        // Only this getter writes classOffsetState; later calls skip liveLiteral and return the
        // cached State's value.
        classOffsetState = tmp
      }
      return tmp.value
    }
}
