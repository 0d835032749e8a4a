/*
 * Holds typed constant values (Boolean, Float, Int and String) in four Kotlin objects. Each value
 * can be read as a plain static field or through an accessor that may return a Compose State
 * instead. Every accessor follows one path: if the runtime flag isLiveLiteralsEnabled is off, it
 * returns the plain field. If the flag is on, it reuses the State cached in its paired nullable
 * field, or on first use asks liveLiteral for one under a string key, seeded with the plain
 * field's current value, and stores it. The flag and the cached State fields are the shared state,
 * and the first enabled call fixes the seed, so later writes to a plain field stop reaching
 * callers while the flag stays on. The file-level opt-in is needed because isLiveLiteralsEnabled
 * and liveLiteral are marked as internal Compose runtime API.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.bindings

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Live literals for the `bindings` package.
 *
 * Each accessor returns the plain literal unless live literals are enabled, in which case
 * the value comes from a lazily created live-editable state.
 */
object `LiveLiterals$CommonViewBindingsAdapterKt` {
  @JvmField
  var `Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`: Boolean = false

  /**
   * Cache for this literal's State. It stays null until the accessor below runs once with the flag
   * on, and nothing in this object sets it back to null afterwards.
   */
  @JvmField
  var `State$Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`: State<Boolean>? = null

  /**
   * Returns false in the default setup. With the flag off it reads the plain field and ignores any
   * cached State. With the flag on it reads through the cached State, creating it only when the
   * cache is still null.
   */
  fun `Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`(): Boolean {
    // The flag is checked on every call, not once, so toggling it switches between the plain field
    // and the State on the very next call. A State cached while the flag was on is kept but
    // bypassed while it is off.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`
    }
    // Copied into a local because a mutable property cannot be smart-cast to non-null. The local
    // lets the null check and the final state.value use one reference without a forced unwrap.
    var state = `State$Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`
    // Null only before the first enabled call; every later enabled call skips this block and goes
    // straight to the return.
    if (state == null) {
      // The key string spells the accessor's own name with each $ escaped. The seed is whatever
      // the plain field holds at this moment, for example false if it was never reassigned.
      state = liveLiteral(
        "Boolean\$arg-0\$call-setSingleLine\$else\$when\$fun-\$anonymous\$\$arg-0\$call-post\$fun-getDropDownView\$class-\$no-name-provided\$\$val-arrayAdapter\$branch\$if\$fun-setNonLocalizedSpinnerItems",
        `Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems`
      )
      // Stored so the next enabled call reuses this State instead of calling liveLiteral again.
      // Without this assignment, every enabled call would request a State afresh.
      `State$Boolean$arg-0$call-setSingleLine$else$when$fun-$anonymous$$arg-0$call-post$fun-getDropDownView$class-$no-name-provided$$val-arrayAdapter$branch$if$fun-setNonLocalizedSpinnerItems` = state
    }
    // Reads the State's current value, which equals the seed until the State itself changes. A
    // write to the plain field after this point is not reflected while the flag is on.
    return state.value
  }

  /**
   * Plain value 1.0f. With the flag off the accessor returns 1.0f. With it on, the first call
   * seeds a State with 1.0f and returns 1.0f, and later calls return whatever that State holds.
   */
  @JvmField
  var `Float$branch$when$val-div$fun-dpToPx`: Float = 1.0f

  /**
   * Typed State<Float> cache; null means no enabled call has run yet for this literal.
   */
  @JvmField
  var `State$Float$branch$when$val-div$fun-dpToPx`: State<Float>? = null

  /**
   * Same lookup as the Boolean accessor above, specialised to Float. Its key and both fields
   * belong to this literal alone, so it never reads another accessor's cached State.
   */
  fun `Float$branch$when$val-div$fun-dpToPx`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$branch$when$val-div$fun-dpToPx`
    }
    var state = `State$Float$branch$when$val-div$fun-dpToPx`
    if (state == null) {
      // The key is shorter here and fits on one line; it still matches the accessor name with the
      // $ signs escaped.
      state = liveLiteral("Float\$branch\$when\$val-div\$fun-dpToPx", `Float$branch$when$val-div$fun-dpToPx`)
      // Filled only once the State exists, so the field is either null or a ready State, never a
      // half-built one.
      `State$Float$branch$when$val-div$fun-dpToPx` = state
    }
    return state.value
  }

  /**
   * Plain value -1. It is both the disabled-path result and the seed for the State on the first
   * enabled call.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`: Int = -1

  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`: State<Int>? = null

  /**
   * Returns -1 unless a cached State holds something else. Example: flag on, cache null, plain
   * field still -1. liveLiteral is seeded with -1, the cache is filled, and -1 comes back.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`
    }
    // Reads the cache once per call; a State stored by an earlier call is picked up here.
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-setSpinnerItems",
        `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems`
      )
      // Filling the cache here means the State seeded on the first enabled call is the one every
      // later enabled call reads.
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setSpinnerItems` = state
    }
    // Returns the cached State's value, not the plain field, even if the plain field has since
    // been reassigned.
    return state.value
  }
}

/**
 * Same pattern for two Int literals, plus one Int field that has no State or accessor, so it reads
 * the same whether or not live literals are enabled.
 */
object `LiveLiterals$CouponCardBindingsAdapterKt` {
  /**
   * Plain -1 with no paired State field or accessor in this object, so isLiveLiteralsEnabled has
   * no effect on what readers of this field get.
   */
  @JvmField
  var negativeOneLiteral: Int = -1

  /**
   * Plain value 0, the seed and disabled-path result of the accessor below.
   */
  @JvmField
  var `Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`: Int = 0

  /**
   * Cache for this literal's State. It is a separate field from the one under the next accessor,
   * even though both literals start at 0.
   */
  @JvmField
  var `State$Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`: State<Int>? = null

  /**
   * Returns 0 by default. Flag off: the plain field. Flag on: the cached State's value, after
   * creating and caching the State from the plain field if the cache is still null.
   */
  fun `Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`
    }
    // The local copy keeps the null check and the read of value on the same reference.
    var state = `State$Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`
    if (state == null) {
      // Seeded with the plain field as it stands now. If the field had been set to, say, 4 before
      // the first enabled call, the State starts at 4 and the accessor returns 4.
      state = liveLiteral(
        "Int\$arg-1\$call-greater\$cond\$if\$arg-0\$call-dpToPx\$\$this\$call-toFloat\$val-cornerRadiusInPxl\$fun-bgPaletteWithRoundedCorner",
        `Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner`
      )
      // After this store, the plain field's value stops mattering to the enabled path for this
      // literal.
      `State$Int$arg-1$call-greater$cond$if$arg-0$call-dpToPx$$this$call-toFloat$val-cornerRadiusInPxl$fun-bgPaletteWithRoundedCorner` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for the second Int accessor. Its key differs from the one above, so the two keep
   * separate cached States despite equal defaults.
   */
  @JvmField
  var `Int$arg-1$call-greater$cond$if$fun-nullIfZero`: Int = 0

  /**
   * Null until the accessor below runs with the flag on; independent of the cache above.
   */
  @JvmField
  var `State$Int$arg-1$call-greater$cond$if$fun-nullIfZero`: State<Int>? = null

  /**
   * Same two-way lookup. Returns 0 until the plain field is reassigned (seen only while the flag
   * is off or before the cache fills) or the cached State holds another value.
   */
  fun `Int$arg-1$call-greater$cond$if$fun-nullIfZero`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-greater$cond$if$fun-nullIfZero`
    }
    var state = `State$Int$arg-1$call-greater$cond$if$fun-nullIfZero`
    if (state == null) {
      // Key and seed fit on one line; the key again equals the accessor name with escaped $ signs.
      state = liveLiteral("Int\$arg-1\$call-greater\$cond\$if\$fun-nullIfZero", `Int$arg-1$call-greater$cond$if$fun-nullIfZero`)
      // Filled once; later enabled calls return from the cached State without calling liveLiteral.
      `State$Int$arg-1$call-greater$cond$if$fun-nullIfZero` = state
    }
    return state.value
  }
}

/**
 * Eight accessors of the same shape for Boolean, Int and String literals. Each has its own key
 * string and its own cache field, so each reads only the State it cached itself.
 */
object `LiveLiterals$DPUIImageViewBindingsAdapterKt` {
  /**
   * Plain value true; the first of two Boolean literals in this object that default to true.
   */
  @JvmField
  var `Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`: Boolean = true

  /**
   * Holds the State once created; null means the enabled path has not run yet for this literal.
   */
  @JvmField
  var `State$Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`: State<Boolean>? = null

  /**
   * Returns true by default. With the flag on, returns the cached State's value, creating the
   * State from the plain field first if the cache is empty.
   */
  fun `Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`
    }
    var state = `State$Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`
    if (state == null) {
      // Seeded with true unless the plain field was reassigned before this first enabled call.
      state = liveLiteral(
        "Boolean\$arg-0\$call-onPlaybackButtonClick\$fun-\$anonymous\$\$arg-0\$call-setOnClickListener\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setOnButtonClick",
        `Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick`
      )
      `State$Boolean$arg-0$call-onPlaybackButtonClick$fun-$anonymous$$arg-0$call-setOnClickListener$fun-$anonymous$$arg-0$call-let$else$when$fun-setOnButtonClick` = state
    }
    return state.value
  }

  /**
   * Plain value true, kept apart from the Boolean above by its own key and cache field.
   */
  @JvmField
  var `Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`: Boolean = true

  /**
   * Cache for this Boolean's State; filling it does not touch the cache above.
   */
  @JvmField
  var `State$Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`: State<Boolean>? = null

  /**
   * Same lookup for this Boolean. A write to the plain field, for example false, becomes the
   * State's seed if it happens before the first enabled call. After that, only the State decides
   * the enabled result.
   */
  fun `Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`
    }
    var state = `State$Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`
    if (state == null) {
      // The long key is passed in full; it matches the accessor name character for character once
      // the escapes are removed.
      state = liveLiteral(
        "Boolean\$arg-0\$call-setProgressiveRenderingEnabled\$\$this\$call-build\$arg-0\$call-setImageRequest\$\$this\$call-build\$arg-0\$call-setController\$try\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-loadImageProgressively",
        `Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively`
      )
      `State$Boolean$arg-0$call-setProgressiveRenderingEnabled$$this$call-build$arg-0$call-setImageRequest$$this$call-build$arg-0$call-setController$try$fun-$anonymous$$arg-0$call-let$else$when$fun-loadImageProgressively` = state
    }
    return state.value
  }

  /**
   * Plain value 0; several Int literals below also default to 0, each under its own key.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`: Int = 0

  /**
   * Null until first enabled use; once set, it is reused for the lifetime of the object.
   */
  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`: State<Int>? = null

  /**
   * Returns 0 unless changed. Flag off: the plain field. Flag on: the cached State, created from
   * the plain field when the cache is null.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
    }
    // The local copy avoids reading the mutable property twice across the null check and the
    // return.
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when-1\$fun-\$anonymous\$\$arg-1\$call-launchAsyncWithResultOnMainThread\$branch\$if\$fun-setImage-1",
        `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
      )
      // Caches the new State so this literal's later enabled calls skip liveLiteral.
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-let$else$when-1$fun-$anonymous$$arg-1$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for another Int literal, separate from the one above.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`: Int = 0

  /**
   * Separate cache; a State stored here is read only by the accessor below.
   */
  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`: State<Int>? = null

  /**
   * Returns 0 by default, or the cached State's value while the flag is on.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`
    }
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-setImageBitmap-1",
        `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1`
      )
      // Once stored, this State stays cached even if the flag later turns off; it is simply
      // bypassed until the flag is on again.
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-$anonymous$$arg-0$call-run$branch$when$fun-setImageBitmap-1` = state
    }
    return state.value
  }

  /**
   * Plain value -1, unlike the neighbouring Int literals that start at 0.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`: Int = -1

  /**
   * Null until the accessor below first runs with the flag on.
   */
  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`: State<Int>? = null

  /**
   * Returns -1 by default. With the flag on and the cache empty, it seeds the State with -1 and
   * returns -1.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`
    }
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`
    if (state == null) {
      // The seed comes from the plain field, so it is -1 only if nothing reassigned that field
      // before this call.
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-setImageViewResource",
        `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource`
      )
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-setImageViewResource` = state
    }
    return state.value
  }

  /**
   * Plain value 0. Its key differs from the next literal's only by a trailing -1, which is enough
   * to give each its own key and cache.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`: Int = 0

  /**
   * Cache for the accessor below; distinct from the one for the key ending in -1.
   */
  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`: State<Int>? = null

  /**
   * Returns 0 by default, or the value held by this literal's cached State when the flag is on.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`
    }
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond-1\$if\$fun-setImage",
        `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage`
      )
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage` = state
    }
    return state.value
  }

  /**
   * Plain value 0, paired with the accessor whose key ends in -1.
   */
  @JvmField
  var `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`: Int = 0

  /**
   * Separate cache from the near-identical literal above.
   */
  @JvmField
  var `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`: State<Int>? = null

  /**
   * Same lookup; reads only its own cache field, so it cannot return the neighbouring literal's
   * State.
   */
  fun `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`
    }
    var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond-1\$if\$fun-setImage-1",
        `Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1`
      )
      `State$Int$arg-1$call-EQEQ$$this$call-not$cond-1$if$fun-setImage-1` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for the last Int literal in this object.
   */
  @JvmField
  var `Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`: Int = 0

  /**
   * Null until the accessor below runs once with the flag on.
   */
  @JvmField
  var `State$Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`: State<Int>? = null

  /**
   * Returns 0 by default. On the enabled path it returns the State cached in the field above,
   * creating it from the plain field if needed.
   */
  fun `Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
    }
    var state = `State$Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
    if (state == null) {
      // Seeded from the plain field at the time of the first enabled call.
      state = liveLiteral(
        "Int\$arg-1\$call-decodeByteArray\$fun-\$anonymous\$\$arg-0\$call-launchAsyncWithResultOnMainThread\$branch\$if\$fun-setImage-1",
        `Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1`
      )
      `State$Int$arg-1$call-decodeByteArray$fun-$anonymous$$arg-0$call-launchAsyncWithResultOnMainThread$branch$if$fun-setImage-1` = state
    }
    return state.value
  }

  /**
   * Plain value is the text setImage. The next String literal has the same text but a different
   * key and cache field, so the two accessors read separate cached States.
   */
  @JvmField
  var `String$arg-0$call-d$catch$branch$if$fun-setImage`: String = "setImage"

  /**
   * Typed State<String> cache, handled exactly like the numeric caches.
   */
  @JvmField
  var `State$String$arg-0$call-d$catch$branch$if$fun-setImage`: State<String>? = null

  /**
   * Returns setImage by default. Strings take the same path as the numeric types: a plain field
   * when the flag is off, a cached State when it is on.
   */
  fun `String$arg-0$call-d$catch$branch$if$fun-setImage`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-d$catch$branch$if$fun-setImage`
    }
    // The local copy holds the cache for the null check and the final read.
    var state = `State$String$arg-0$call-d$catch$branch$if$fun-setImage`
    if (state == null) {
      // Key and seed on one line; the seed is the plain field's current text.
      state = liveLiteral("String\$arg-0\$call-d\$catch\$branch\$if\$fun-setImage", `String$arg-0$call-d$catch$branch$if$fun-setImage`)
      `State$String$arg-0$call-d$catch$branch$if$fun-setImage` = state
    }
    return state.value
  }

  /**
   * Plain value setImage again, stored in its own field so it can be changed without affecting the
   * literal above.
   */
  @JvmField
  var `String$arg-0$call-d$catch$fun-setImageFromUri`: String = "setImage"

  /**
   * Cache for this String's State, independent of the previous String cache.
   */
  @JvmField
  var `State$String$arg-0$call-d$catch$fun-setImageFromUri`: State<String>? = null

  /**
   * Returns setImage unless the plain field (flag off) or this literal's cached State (flag on)
   * holds other text.
   */
  fun `String$arg-0$call-d$catch$fun-setImageFromUri`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg-0$call-d$catch$fun-setImageFromUri`
    }
    var state = `State$String$arg-0$call-d$catch$fun-setImageFromUri`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-d\$catch\$fun-setImageFromUri", `String$arg-0$call-d$catch$fun-setImageFromUri`)
      // Stored so later enabled calls reuse this State rather than requesting a new one.
      `State$String$arg-0$call-d$catch$fun-setImageFromUri` = state
    }
    return state.value
  }
}

/**
 * Boolean, Float and Int accessors of the same shape. Many share a default, such as true, 0.5f or
 * 0, but each sits under its own key and cache field.
 */
object `LiveLiterals$DPUITextViewBindingsAdapterKt` {
  /**
   * Plain value true; the first of five Boolean literals here that all start as true and differ
   * only in their keys.
   */
  @JvmField
  var `Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Null until the accessor below first runs with the flag on.
   */
  @JvmField
  var `State$Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Returns true by default, or the cached State's value while the flag is on.
   */
  fun `Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      // Seeded with the plain field's current value; true unless reassigned beforehand.
      state = liveLiteral(
        "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value true. Its key differs from the one above by a -1 in the middle, so it has its own
   * cache.
   */
  @JvmField
  var `Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Separate cache; filling it does not fill any of the other four Boolean caches.
   */
  @JvmField
  var `State$Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Same lookup; returns true until its plain field or cached State says otherwise.
   */
  fun `Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond\$when\$cond\$when\$cond-1\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value true, the third of the five Booleans.
   */
  @JvmField
  var `Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Cache for this Boolean; null until the first enabled call.
   */
  @JvmField
  var `State$Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Returns true by default. With the flag on, returns the cached State's value, creating the
   * State first when the cache is null.
   */
  fun `Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond\$when\$cond\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value true, the fourth of the five Booleans.
   */
  @JvmField
  var `Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Separate cache for this key.
   */
  @JvmField
  var `State$Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Same two-way lookup as its neighbours, tied to this key alone.
   */
  fun `Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond\$when\$cond-1\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value true, the fifth of the five Booleans.
   */
  @JvmField
  var `Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Null until the accessor below runs with the flag on.
   */
  @JvmField
  var `State$Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Returns true by default, or the cached State's value when enabled.
   */
  fun `Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value true for the Boolean whose key carries cond-1.
   */
  @JvmField
  var `Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Boolean = true

  /**
   * Cache for this key; independent of the five Boolean caches above.
   */
  @JvmField
  var `State$Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Boolean>? = null

  /**
   * Returns true unless the plain field (flag off) or this literal's cached State (flag on) holds
   * false.
   */
  fun `Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return `Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Boolean\$branch\$when\$cond-1\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Boolean$branch$when$cond-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value 0.5f. Another Float literal below also defaults to 0.5f, but under a different key
   * and cache.
   */
  @JvmField
  var `Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`: Float = 0.5f

  /**
   * State<Float> cache for this literal; null until the first enabled call.
   */
  @JvmField
  var `State$Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`: State<Float>? = null

  /**
   * Returns 0.5f by default. Flag on with an empty cache: seeds a State with the plain field (0.5f
   * if untouched), caches it, and returns its value.
   */
  fun `Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`
    }
    var state = `State$Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`
    if (state == null) {
      // The seed is read at call time, so a prior write such as 0.25f to the plain field would
      // become the starting value.
      state = liveLiteral(
        "Float\$arg-0\$call-\$init\$\$arg-0\$call-setAllCornerSizes\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-build\$val-shapeModel\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setOpaqueCircleBackground",
        `Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground`
      )
      `State$Float$arg-0$call-$init$$arg-0$call-setAllCornerSizes$fun-$anonymous$$arg-0$call-apply$$this$call-build$val-shapeModel$fun-$anonymous$$arg-0$call-let$else$when$fun-setOpaqueCircleBackground` = state
    }
    return state.value
  }

  /**
   * Plain value 0.0f, the first of three Float literals in this object with defaults of 0.0f, 1.0f
   * and 0.5f.
   */
  @JvmField
  var `Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Float = 0.0f

  /**
   * Cache for the 0.0f literal.
   */
  @JvmField
  var `State$Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Float>? = null

  /**
   * Returns 0.0f by default, or the cached State's value when enabled.
   */
  fun `Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Float\$branch\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Float$branch$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value 1.0f, the second of those three Float literals.
   */
  @JvmField
  var `Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Float = 1.0f

  /**
   * Cache for the 1.0f literal; separate from the 0.0f and 0.5f caches.
   */
  @JvmField
  var `State$Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Float>? = null

  /**
   * Returns 1.0f by default; the enabled path goes through this literal's own cached State.
   */
  fun `Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Float\$branch-1\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Float$branch-1$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value 0.5f, the third of those three Float literals.
   */
  @JvmField
  var `Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: Float = 0.5f

  /**
   * Cache for this 0.5f literal; not shared with the earlier 0.5f literal.
   */
  @JvmField
  var `State$Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`: State<Float>? = null

  /**
   * Returns 0.5f by default, or the cached State's value when enabled.
   */
  fun `Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    }
    var state = `State$Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
    if (state == null) {
      state = liveLiteral(
        "Float\$else\$when\$set-horizontalBias\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-setCustomWidthPercent",
        `Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent`
      )
      `State$Float$else$when$set-horizontalBias$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-let$else$when$fun-setCustomWidthPercent` = state
    }
    return state.value
  }

  /**
   * Plain value 0, the first of six Int literals below that all default to 0.
   */
  @JvmField
  var `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`: Int = 0

  /**
   * Null until the accessor below runs once with the flag on.
   */
  @JvmField
  var `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`: State<Int>? = null

  /**
   * Returns 0 by default; on the enabled path it returns this literal's cached State value.
   */
  fun `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
    }
    var state = `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
    if (state == null) {
      // Seeded from the plain field; 0 if nothing reassigned it first.
      state = liveLiteral(
        "Int\$arg-0\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-setButtonPadding",
        `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
      )
      `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for a second Int literal; its key differs from the one above, so it has its own
   * cache.
   */
  @JvmField
  var `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: Int = 0

  /**
   * Separate cache; the accessor below reads only this field.
   */
  @JvmField
  var `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: State<Int>? = null

  /**
   * Returns 0 by default, or the cached State's value when the flag is on.
   */
  fun `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    }
    var state = `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-0\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-setButtonPadding",
        `Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
      )
      `State$Int$arg-0$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for a third Int literal.
   */
  @JvmField
  var `Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: Int = 0

  /**
   * Cache for this key; null until the first enabled call.
   */
  @JvmField
  var `State$Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: State<Int>? = null

  /**
   * Same lookup; returns 0 until its plain field or cached State changes.
   */
  fun `Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    }
    var state = `State$Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-1\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-setButtonPadding",
        `Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
      )
      `State$Int$arg-1$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for a fourth Int literal.
   */
  @JvmField
  var `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`: Int = 0

  /**
   * Separate cache for this key.
   */
  @JvmField
  var `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`: State<Int>? = null

  /**
   * Returns 0 by default; enabled calls go through this literal's own State.
   */
  fun `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
    }
    var state = `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-2\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$val-tmp1_elvis_lhs\$fun-setButtonPadding",
        `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding`
      )
      `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-let$else$when$val-tmp1_elvis_lhs$fun-setButtonPadding` = state
    }
    return state.value
  }

  /**
   * Plain value 0 for a fifth Int literal.
   */
  @JvmField
  var `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: Int = 0

  /**
   * Cache for this key; independent of the other Int caches.
   */
  @JvmField
  var `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: State<Int>? = null

  /**
   * Returns 0 by default, or the cached State's value while enabled.
   */
  fun `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    }
    var state = `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-2\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-setButtonPadding",
        `Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
      )
      `State$Int$arg-2$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding` = state
    }
    return state.value
  }

  /**
   * Plain value 0, the sixth and last Int literal in this object.
   */
  @JvmField
  var `Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: Int = 0

  /**
   * Null until the accessor below runs with the flag on.
   */
  @JvmField
  var `State$Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`: State<Int>? = null

  /**
   * Returns 0 by default; flag on with an empty cache, it seeds a State from the plain field and
   * caches it.
   */
  fun `Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    }
    var state = `State$Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
    if (state == null) {
      state = liveLiteral(
        "Int\$arg-3\$call-setPadding\$fun-\$anonymous\$\$arg-0\$call-run\$branch\$when\$fun-setButtonPadding",
        `Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding`
      )
      // Once cached, later enabled calls return from this State and no longer read the plain
      // field.
      `State$Int$arg-3$call-setPadding$fun-$anonymous$$arg-0$call-run$branch$when$fun-setButtonPadding` = state
    }
    // The same kind of value is returned on both paths: the plain Int or the cached State's Int.
    return state.value
  }
}
