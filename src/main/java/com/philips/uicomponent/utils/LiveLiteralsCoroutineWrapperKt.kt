/*
 * Keeps CoroutineWrapper literals (log texts and Boolean flags) as mutable fields on a singleton,
 * eight of them paired with a State slot and an accessor of the same name. Every accessor follows
 * one path: it returns the field while isLiveLiteralsEnabled is false. Otherwise it fetches a
 * State from liveLiteral on the first call, caches it in its slot under a key spelled like the
 * accessor's name, and returns the State's value on that call and each later one.
 */
package com.philips.uicomponent.utils

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of CoroutineWrapper that can be edited at runtime while live literals are enabled
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "com/philips/uicomponent/utils/CoroutineWrapper.kt")
object `LiveLiterals$CoroutineWrapperKt` {
  /**
   * Unlike every other value here, this log text has no State slot or accessor in this object, so
   * it is only a plain mutable field.
   */
  var `String$arg-1$call-d$branch$if$fun-launchAsync$class-CoroutineWrapper`: String = "Returning since job is active"
  /**
   * The four flag seeds are true, false, false and true in declaration order. Each flag has its
   * own key and slot, so a live edit changes only the accessor tied to that key.
   */
  var `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: Boolean = true
  var `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: State<Boolean>? = null
  var `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: Boolean = false
  var `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: State<Boolean>? = null
  var `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: Boolean = false
  var `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: State<Boolean>? = null
  var `Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: Boolean = true
  var `State$Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: State<Boolean>? = null
  /**
   * The two "job launched" texts and the two "Returning since job is active" texts are separate
   * fields, one of them without a slot. Equal text does not mean a shared key or State.
   */
  var `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: String = "job launched"
  var `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`: State<String>? = null
  var `String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: String = "Returning since job is active"
  var `State$String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: State<String>? = null
  var `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: String = "job launched"
  var `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`: State<String>? = null
  /**
   * Int seed 8 with its slot on the next line. Only the last accessor in the object reads them.
   */
  var `Int$class-CoroutineWrapper`: Int = 8
  var `State$Int$class-CoroutineWrapper`: State<Int>? = null

  /**
   * Example: when off, returns true from the field. When on, the first call hands the key and true
   * to liveLiteral, caches the returned State and returns its value.
   */
  fun `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      // The enabled flag is checked before the slot, so a cached State is bypassed whenever live
      // literals are off.
      return `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    }
    var state = `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    if (state == null) {
      // The key text equals this function's name once the escaped dollar signs are read as plain
      // ones. The second argument is the field as it is at this moment.
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isJobRunning\$\$fun-\$anonymous\$\$arg-1\$call-withContext\$try\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsync\$class-CoroutineWrapper", `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`)
      `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper` = state
    }
    // When this is called during composition, reading State.value lets Compose record the read, so
    // that composition can be redone after a live edit.
    return state.value
  }

  /**
   * Example: when off, returns false. When on, it returns whatever the cached State holds, which
   * reflects any live edit made to this key.
   */
  fun `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    }
    var state = `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isJobRunning\$\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsync\$class-CoroutineWrapper", `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`)
      `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * Does the same lookup as the other flags but with its own key. Its slot fills only when this
   * accessor runs with live literals on.
   */
  fun `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    }
    var state = `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isJobRunning\$\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsyncWithResultOnMainThread\$class-CoroutineWrapper", `Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`)
      `State$Boolean$arg-0$call-$set-isJobRunning$$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * Example: if the field is set to false before the first enabled call, liveLiteral receives
   * false rather than the declared true.
   */
  fun `Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    }
    var state = `State$Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("Boolean\$arg-0\$call-\$set-isJobRunning\$\$try\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsyncWithResultOnMainThread\$class-CoroutineWrapper", `Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`)
      `State$Boolean$arg-0$call-$set-isJobRunning$$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * Returns the "job launched" text. Once the State is cached, reassigning the field does not
   * change what enabled calls return.
   */
  fun `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    }
    var state = `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-d\$try\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsync\$class-CoroutineWrapper", `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper`)
      `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsync$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * Returns the text held for this key. The same text in the slotless field above is not affected
   * by edits made through this accessor.
   */
  fun `String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    }
    var state = `State$String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-d\$branch\$if\$fun-launchAsyncWithResultOnMainThread\$class-CoroutineWrapper", `String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`)
      `State$String$arg-1$call-d$branch$if$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * The second "job launched" accessor. It has a separate key, so its cached State is distinct
   * from the one above.
   */
  fun `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    }
    var state = `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("String\$arg-1\$call-d\$try\$fun-\$anonymous\$\$arg-2\$call-launch\$arg-0\$call-\$set-job\$\$fun-launchAsyncWithResultOnMainThread\$class-CoroutineWrapper", `String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper`)
      `State$String$arg-1$call-d$try$fun-$anonymous$$arg-2$call-launch$arg-0$call-$set-job$$fun-launchAsyncWithResultOnMainThread$class-CoroutineWrapper` = state
    }
    return state.value
  }

  /**
   * Example: when off, returns 8. When on, the first call fetches a State with 8 passed in, and
   * later calls reuse that same State, possibly edited.
   */
  fun `Int$class-CoroutineWrapper`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-CoroutineWrapper`
    }
    var state = `State$Int$class-CoroutineWrapper`
    if (state == null) {
      state = liveLiteral("Int\$class-CoroutineWrapper", `Int$class-CoroutineWrapper`)
      `State$Int$class-CoroutineWrapper` = state
    }
    return state.value
  }
}
