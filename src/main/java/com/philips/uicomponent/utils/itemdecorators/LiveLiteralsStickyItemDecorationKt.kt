/*
 * Keeps a mutable default and a nullable Compose State for each literal of StickyItemDecoration,
 * with three Boolean, nine Float and nine Int pairs, each exposed through its own getter. Every
 * getter checks the global live-literal flag first and returns its default when the flag is off.
 * When the flag is on, the first call passes the key and the current default to liveLiteral and
 * caches the returned State in the matching field. Every later call returns that State's value.
 * Each State field has the same type as its default, so a getter returns one type whether or not
 * the flag is on.
 */
package com.philips.uicomponent.utils.itemdecorators

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-editable literals of StickyItemDecoration; each getter returns the default while live literals are disabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/Users/developer/development/project/ui-components/feat/mobility/feat-ui-components-kit/feat-ui-components-kit/src/main/java/com/philips/uicomponent/utils/itemdecorators/StickyItemDecoration.kt")
object LiveLiteralsStickyItemDecorationKt {

    // field state
    var stopScrollingDrawHeaderDefault: Boolean = false
    /**
     * Stays null while the flag is off, since the early return skips the cache entirely.
     */
    var stopScrollingDrawHeaderState: State<Boolean>? = null
    /**
     * Returns false while the flag is off, because stopScrollingDrawHeaderDefault is false; the
     * next getter's default is true, so the two differ unless reassigned.
     */
    fun `Boolean$arg-0$call-$set-stopScrolling$$fun-drawHeader$class-StickyItemDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return stopScrollingDrawHeaderDefault
      }
      var tmp = stopScrollingDrawHeaderState
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$arg-0\$call-\$set-stopScrolling\$\$fun-drawHeader\$class-StickyItemDecoration", stopScrollingDrawHeaderDefault)
        stopScrollingDrawHeaderState = tmp
      }
      // Returns the cached State's current value; the default var is not consulted again on this
      // path.
      return tmp.value
    }

    // field state
    var stopScrollingMoveHeaderDefault: Boolean = true
    var stopScrollingMoveHeaderState: State<Boolean>? = null
    /**
     * stopScrollingMoveHeaderDefault is true, the only true default among the three Boolean pairs.
     */
    fun `Boolean$arg-0$call-$set-stopScrolling$$fun-moveHeader$class-StickyItemDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return stopScrollingMoveHeaderDefault
      }
      var tmp = stopScrollingMoveHeaderState
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$arg-0\$call-\$set-stopScrolling\$\$fun-moveHeader\$class-StickyItemDecoration", stopScrollingMoveHeaderDefault)
        // Because the State is cached, liveLiteral only ever sees the default as it was on the
        // first enabled call; setting the default var later changes nothing until this field is
        // reset to null.
        stopScrollingMoveHeaderState = tmp
      }
      return tmp.value
    }

    // field state
    var headerBindingInflateDefault: Boolean = false
    var headerBindingInflateState: State<Boolean>? = null
    /**
     * Third Boolean pair, default false; same order of flag check, lazy creation and read.
     */
    fun `Boolean$arg-2$call-inflate$arg-0$call-bind$val-headerBinding$branch$if$fun-getHeaderViewForItem$class-StickyItemDecoration`(): Boolean {
      if (!isLiveLiteralsEnabled) {
        return headerBindingInflateDefault
      }
      var tmp = headerBindingInflateState
      if (tmp == null) {
        tmp = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-bind\$val-headerBinding\$branch\$if\$fun-getHeaderViewForItem\$class-StickyItemDecoration", headerBindingInflateDefault)
        headerBindingInflateState = tmp
      }
      return tmp.value
    }

    // field state
    var scrollOffsetElseIfDefault: Float = 0f
    var scrollOffsetElseIfState: State<Float>? = null
    /**
     * All nine Float defaults are 0f, so with the flag off every Float getter here returns 0.0f.
     */
    fun `Float$arg-0$call-$set-scrollOffset$$branch$if$else$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return scrollOffsetElseIfDefault
      }
      var tmp = scrollOffsetElseIfState
      if (tmp == null) {
        // Once the "\$" escapes become plain dollar signs, this key equals the getter's name, and
        // since names are distinct within the object, so are the keys.
        tmp = liveLiteral("Float\$arg-0\$call-\$set-scrollOffset\$\$branch\$if\$else\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", scrollOffsetElseIfDefault)
        scrollOffsetElseIfState = tmp
      }
      return tmp.value
    }

    // field state
    var scrollOffsetElseDefault: Float = 0f
    var scrollOffsetElseState: State<Float>? = null
    fun `Float$arg-0$call-$set-scrollOffset$$else$if$branch$if$fun-updateScrollOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return scrollOffsetElseDefault
      }
      var tmp = scrollOffsetElseState
      if (tmp == null) {
        tmp = liveLiteral("Float\$arg-0\$call-\$set-scrollOffset\$\$else\$if\$branch\$if\$fun-updateScrollOffset\$class-StickyItemDecoration", scrollOffsetElseDefault)
        scrollOffsetElseState = tmp
      }
      return tmp.value
    }

    // field state
    var scrollOffsetElseIfElseIfDefault: Float = 0f
    var scrollOffsetElseIfElseIfState: State<Float>? = null
    /**
     * scrollOffsetElseIfElseIfState and scrollOffsetDeepState are separate fields with separate
     * keys, so each literal gets its own State even though both default to 0f.
     */
    fun `Float$arg-0$call-$set-scrollOffset$$else$if$else$if$branch$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return scrollOffsetElseIfElseIfDefault
      }
      var tmp = scrollOffsetElseIfElseIfState
      if (tmp == null) {
        tmp = liveLiteral("Float\$arg-0\$call-\$set-scrollOffset\$\$else\$if\$else\$if\$branch\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", scrollOffsetElseIfElseIfDefault)
        scrollOffsetElseIfElseIfState = tmp
      }
      return tmp.value
    }

    // field state
    var scrollOffsetDeepDefault: Float = 0f
    var scrollOffsetDeepState: State<Float>? = null
    fun `Float$arg-0$call-$set-scrollOffset$$else$if$else$if$else$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return scrollOffsetDeepDefault
      }
      var tmp = scrollOffsetDeepState
      if (tmp == null) {
        // Like the other Float getters, this passes 0f as the initial value unless
        // scrollOffsetDeepDefault was reassigned before this first enabled call.
        tmp = liveLiteral("Float\$arg-0\$call-\$set-scrollOffset\$\$else\$if\$else\$if\$else\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", scrollOffsetDeepDefault)
        scrollOffsetDeepState = tmp
      }
      return tmp.value
    }

    // field state
    var translateDrawHeaderDefault: Float = 0f
    var translateDrawHeaderState: State<Float>? = null
    /**
     * With the flag off this returns translateDrawHeaderDefault, 0f; with the flag on it creates
     * translateDrawHeaderState on first use and returns its value from then on.
     */
    fun `Float$arg-0$call-translate$fun-drawHeader$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return translateDrawHeaderDefault
      }
      var tmp = translateDrawHeaderState
      if (tmp == null) {
        tmp = liveLiteral("Float\$arg-0\$call-translate\$fun-drawHeader\$class-StickyItemDecoration", translateDrawHeaderDefault)
        translateDrawHeaderState = tmp
      }
      return tmp.value
    }

    // field state
    var translateMoveHeaderDefault: Float = 0f
    var translateMoveHeaderState: State<Float>? = null
    /**
     * Independent of the drawHeader translate getter above; each reads and writes only its own
     * State field.
     */
    fun `Float$arg-0$call-translate$fun-moveHeader$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return translateMoveHeaderDefault
      }
      var tmp = translateMoveHeaderState
      if (tmp == null) {
        tmp = liveLiteral("Float\$arg-0\$call-translate\$fun-moveHeader\$class-StickyItemDecoration", translateMoveHeaderDefault)
        translateMoveHeaderState = tmp
      }
      return tmp.value
    }

    // field state
    var headerOffsetEqualsDefault: Float = 0f
    var headerOffsetEqualsState: State<Float>? = null
    /**
     * Reads the State afresh on each call rather than copying its value into a field, so the
     * result follows the State's current value.
     */
    fun `Float$arg-1$call-ieee754equals$cond$when$fun-getHeaderOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return headerOffsetEqualsDefault
      }
      var tmp = headerOffsetEqualsState
      if (tmp == null) {
        tmp = liveLiteral("Float\$arg-1\$call-ieee754equals\$cond\$when\$fun-getHeaderOffset\$class-StickyItemDecoration", headerOffsetEqualsDefault)
        headerOffsetEqualsState = tmp
      }
      return tmp.value
    }

    // field state
    var headerOffsetWhenDefault: Float = 0f
    var headerOffsetWhenState: State<Float>? = null
    fun `Float$branch$when$fun-getHeaderOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return headerOffsetWhenDefault
      }
      var tmp = headerOffsetWhenState
      if (tmp == null) {
        // Runs once per null field: headerOffsetWhenState is assigned right after, so the null
        // check fails on later calls.
        tmp = liveLiteral("Float\$branch\$when\$fun-getHeaderOffset\$class-StickyItemDecoration", headerOffsetWhenDefault)
        headerOffsetWhenState = tmp
      }
      return tmp.value
    }

    // field state
    var headerOffsetElseDefault: Float = 0f
    var headerOffsetElseState: State<Float>? = null
    /**
     * Default 0f; this getter shares nothing with the two getters above except the global flag.
     */
    fun `Float$else$when$fun-getHeaderOffset$class-StickyItemDecoration`(): Float {
      if (!isLiveLiteralsEnabled) {
        return headerOffsetElseDefault
      }
      var tmp = headerOffsetElseState
      if (tmp == null) {
        tmp = liveLiteral("Float\$else\$when\$fun-getHeaderOffset\$class-StickyItemDecoration", headerOffsetElseDefault)
        headerOffsetElseState = tmp
      }
      return tmp.value
    }

    // field state
    var greaterElseIfDefault: Int = 0
    var greaterElseIfState: State<Int>? = null
    /**
     * The Int getters start here; their defaults are 0 except classMaxDefault, which is 8.
     */
    fun `Int$$this$call-toFloat$arg-1$call-greater$cond$if$else$if$branch$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return greaterElseIfDefault
      }
      var tmp = greaterElseIfState
      if (tmp == null) {
        tmp = liveLiteral("Int\$\$this\$call-toFloat\$arg-1\$call-greater\$cond\$if\$else\$if\$branch\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", greaterElseIfDefault)
        greaterElseIfState = tmp
      }
      return tmp.value
    }

    // field state
    var greaterElseIfElseIfDefault: Int = 0
    var greaterElseIfElseIfState: State<Int>? = null
    /**
     * Example: with the flag off this returns 0 from greaterElseIfElseIfDefault; with the flag on,
     * the first call registers the key with 0 and returns the State's value.
     */
    fun `Int$$this$call-toFloat$arg-1$call-greater$cond$if$else$if$else$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return greaterElseIfElseIfDefault
      }
      var tmp = greaterElseIfElseIfState
      if (tmp == null) {
        tmp = liveLiteral("Int\$\$this\$call-toFloat\$arg-1\$call-greater\$cond\$if\$else\$if\$else\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", greaterElseIfElseIfDefault)
        greaterElseIfElseIfState = tmp
      }
      return tmp.value
    }

    // field state
    var scrollLessDefault: Int = 0
    var scrollLessState: State<Int>? = null
    /**
     * Each Int pair owns its own State<Int> field, so resetting scrollLessState to null forces
     * only this getter to register again.
     */
    fun `Int$$this$call-toFloat$arg-1$call-less$cond$if$branch$if$fun-updateScrollOffset$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return scrollLessDefault
      }
      var tmp = scrollLessState
      if (tmp == null) {
        tmp = liveLiteral("Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if\$branch\$if\$fun-updateScrollOffset\$class-StickyItemDecoration", scrollLessDefault)
        scrollLessState = tmp
      }
      return tmp.value
    }

    // field state
    var lessIfDefault: Int = 0
    var lessIfState: State<Int>? = null
    fun `Int$$this$call-toFloat$arg-1$call-less$cond$if-1$fun-updateScrollOffset$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return lessIfDefault
      }
      var tmp = lessIfState
      if (tmp == null) {
        // The value handed to liveLiteral is the current lessIfDefault, read at this call and not
        // again while lessIfState is cached.
        tmp = liveLiteral("Int\$\$this\$call-toFloat\$arg-1\$call-less\$cond\$if-1\$fun-updateScrollOffset\$class-StickyItemDecoration", lessIfDefault)
        lessIfState = tmp
      }
      return tmp.value
    }

    // field state
    var topChildDefault: Int = 0
    var topChildState: State<Int>? = null
    /**
     * topChildDefault is 0; with the flag off the State field is neither read nor written.
     */
    fun `Int$arg-0$call-getChildAt$val-topChild$fun-onDrawOver$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return topChildDefault
      }
      var tmp = topChildState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-getChildAt\$val-topChild\$fun-onDrawOver\$class-StickyItemDecoration", topChildDefault)
        topChildState = tmp
      }
      return tmp.value
    }

    // field state
    var layoutWidthDefault: Int = 0
    var layoutWidthState: State<Int>? = null
    /**
     * layoutWidthDefault and layoutHeightDefault are both 0 but sit under different keys, so with
     * the flag on each getter keeps its own State.
     */
    fun `Int$arg-0$call-layout$fun-fixLayoutSize$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return layoutWidthDefault
      }
      var tmp = layoutWidthState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-0\$call-layout\$fun-fixLayoutSize\$class-StickyItemDecoration", layoutWidthDefault)
        layoutWidthState = tmp
      }
      return tmp.value
    }

    // field state
    var childWidthSpecDefault: Int = 0
    var childWidthSpecState: State<Int>? = null
    /**
     * Same flag check and cache steps, with childWidthSpecDefault at 0.
     */
    fun `Int$arg-1$call-getChildMeasureSpec$val-childWidthSpec$fun-fixLayoutSize$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return childWidthSpecDefault
      }
      var tmp = childWidthSpecState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-1\$call-getChildMeasureSpec\$val-childWidthSpec\$fun-fixLayoutSize\$class-StickyItemDecoration", childWidthSpecDefault)
        childWidthSpecState = tmp
      }
      return tmp.value
    }

    // field state
    var layoutHeightDefault: Int = 0
    var layoutHeightState: State<Int>? = null
    fun `Int$arg-1$call-layout$fun-fixLayoutSize$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return layoutHeightDefault
      }
      var tmp = layoutHeightState
      if (tmp == null) {
        tmp = liveLiteral("Int\$arg-1\$call-layout\$fun-fixLayoutSize\$class-StickyItemDecoration", layoutHeightDefault)
        layoutHeightState = tmp
      }
      return tmp.value
    }

    // field state
    var classMaxDefault: Int = 8
    var classMaxState: State<Int>? = null
    /**
     * Example: with the flag off this returns 8 from classMaxDefault; with the flag on, the first
     * call passes 8 to liveLiteral and stores the State in classMaxState, and later calls return
     * that State's value.
     */
    fun `Int$class-StickyItemDecoration`(): Int {
      if (!isLiveLiteralsEnabled) {
        return classMaxDefault
      }
      var tmp = classMaxState
      if (tmp == null) {
        // No other getter in this object writes classMaxState.
        tmp = liveLiteral("Int\$class-StickyItemDecoration", classMaxDefault)
        classMaxState = tmp
      }
      return tmp.value
    }
}
