/*
 * Holds fixed literal values in three objects, each tied by LiveLiteralFileInfo to a source file,
 * and hands them out either as plain constants or through Compose State so that they can be
 * changed while the app runs. Every entry has the same three parts: a private default field, a
 * nullable State field, and an accessor function with the same name as the default field. The
 * accessor returns the default while isLiveLiteralsEnabled is false. Otherwise, on its first call,
 * it creates a State with liveLiteral, caches it and returns its value. The cached State
 * references are the only shared state, and each stays null until its accessor runs with live
 * literals enabled. The opt-in is needed because the runtime hooks used here belong to the
 * internal Compose API.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.customviews

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * This is a utility class used in conjunction with compose preview
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/hbd-ui-components/UIComponentLibrary/src/main/java/com/philips/uicomponent/customviews/CustomMaterialSpinner.kt")
object `LiveLiterals$CustomMaterialSpinnerKt` {
    /**
     * Default for this entry is 8. The accessor returns it directly while live literals are
     * disabled, and the first time they are enabled it passes this value to liveLiteral as the
     * starting value.
     */
    private var `Int$class-CustomMaterialSpinner`: Int = 8
    /**
     * Holds the State that liveLiteral creates for this entry. It starts null and is filled on the
     * first enabled call, so later enabled calls reuse the cached State instead of asking the
     * runtime for it again.
     */
    private var `State$Int$class-CustomMaterialSpinner`: State<Int>? = null

    /**
     * Returns the entry's current value: the plain field when live literals are off, otherwise the
     * State's value. For example, with the feature off it returns 8. With it on, the first call
     * seeds a State with 8 and returns 8, and later calls return whatever that State holds by
     * then.
     */
    fun `Int$class-CustomMaterialSpinner`(): Int {
        // This is checked on every call before the cache is touched, so the disabled path never
        // creates a State and depends only on the default field.
        if (!isLiveLiteralsEnabled) {
            return `Int$class-CustomMaterialSpinner`
        }
        // Copied into a local because a mutable object property cannot be smart-cast. The local
        // lets the null check below make state non-null for the final return.
        var state = `State$Int$class-CustomMaterialSpinner`
        if (state == null) {
            // The key spells the accessor's name, with every dollar sign escaped so the text is
            // not read as a string template. The runtime finds the State by this key, so each
            // entry in the document uses a different one.
            state = liveLiteral("Int\$class-CustomMaterialSpinner", `Int$class-CustomMaterialSpinner`)
            // Storing the State here keeps it stable across calls; without this store, every
            // enabled call would go back to liveLiteral.
            `State$Int$class-CustomMaterialSpinner` = state
        }
        // Read through the State, so a value changed after seeding is returned in place of the
        // default.
        return state.value
    }

    /**
     * A String entry with the same layout: a default field, a cached State and an accessor whose
     * key is the accessor's own name.
     */
    private var `String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`: String = ""
    private var `State$String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`: State<String>? = null

    fun `String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`(): String {
        // While the feature is off, the String default is returned unchanged and the State field
        // stays null.
        if (!isLiveLiteralsEnabled) {
            return `String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`
        }
        var state = `State$String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("String\$branch\$when\$val-inputText\$fun-getUpperCaseTextIfEnabled\$class-CustomMaterialSpinner", `String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner`)
            `State$String$branch$when$val-inputText$fun-getUpperCaseTextIfEnabled$class-CustomMaterialSpinner` = state
        }
        // Once the State is cached, it serves every later enabled call, and the default field is
        // no longer read on this path.
        return state.value
    }

    /**
     * A Boolean entry with a default of false. That value seeds the State and is also the result
     * in disabled mode.
     */
    private var `Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`: Boolean = false
    private var `State$Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`: State<Boolean>? = null

    /**
     * Same lookup as the Int accessor above, but typed Boolean. Disabled, it returns false;
     * enabled and never updated, it returns false from the State.
     */
    fun `Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`
        }
        var state = `State$Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`
        // The key and the seed value are passed only on this first enabled call. A different
        // default would therefore not reach a State that is already cached.
        if (state == null) {
            state = liveLiteral("Boolean\$else\$if\$fun-onTouchEvent\$class-CustomMaterialSpinner", `Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner`)
            `State$Boolean$else$if$fun-onTouchEvent$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The only Boolean entry in this object whose default is true.
     */
    private var `Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`: Boolean = true
    private var `State$Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`: State<Boolean>? = null

    /**
     * Returns true while live literals are off. When they are on, it returns the value of the
     * State seeded with true.
     */
    fun `Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`
        }
        var state = `State$Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-0\$call-setHideUnderline\$fun-initialize\$class-CustomMaterialSpinner", `Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner`)
            `State$Boolean$arg-0$call-setHideUnderline$fun-initialize$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * A Boolean entry defaulting to false, paired with the State holder below.
     */
    private var `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`: Boolean = false
    private var `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`: State<Boolean>? = null

    /**
     * The same two-path accessor; only its key and its Boolean default set it apart from its
     * neighbours.
     */
    fun `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`
        }
        var state = `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`
        if (state == null) {
            // The doubled dollar signs of the name appear here as two escaped dollars, so the key
            // still matches the accessor's name character for character.
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$arg-0\$call-\$set-showAsTextView\$\$try\$fun-readCustomAttributes\$class-CustomMaterialSpinner", `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`)
            `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showAsTextView$$try$fun-readCustomAttributes$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * A Boolean entry defaulting to false. Its declaration spans two lines but follows the same
     * pattern.
     */
    private var `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`: Boolean =
        false
    private var `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`: State<Boolean>? =
        null

    /**
     * Disabled, it returns false. Enabled, the first call registers the key, seeds the State with
     * false and then returns the State's value.
     */
    fun `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`
        }
        var state = `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-getBoolean\$arg-0\$call-\$set-showInUpperCase\$\$try\$fun-readCustomAttributes\$class-CustomMaterialSpinner", `Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner`)
            `State$Boolean$arg-1$call-getBoolean$arg-0$call-$set-showInUpperCase$$try$fun-readCustomAttributes$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * Another Boolean entry defaulting to false; its State holder below starts null.
     */
    private var `Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`: Boolean =
        false
    private var `State$Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`: State<Boolean>? =
        null

    /**
     * Follows the same pattern; when the feature is off, the State field for this entry is never
     * assigned.
     */
    fun `Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`
        }
        var state = `State$Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Boolean\$arg-1\$call-setText\$fun-initialize\$class-CustomMaterialSpinner", `Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner`)
            `State$Boolean$arg-1$call-setText$fun-initialize$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The first of four Int entries whose keys differ only in the suffix after when. Each defaults
     * to 0 and has its own State field, so the four values are cached separately.
     */
    private var `Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * With live literals off this returns 0; with them on, it returns the value of a State seeded
     * with 0.
     */
    fun `Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-setBounds\$else\$when\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-0$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * Its key differs from the entry above only in the suffix after when, which is enough for the
     * runtime to keep a separate State.
     */
    private var `Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Calling this accessor creates only its own State; it never fills the State fields of the
     * other entries in the group.
     */
    fun `Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-setBounds\$else\$when-1\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-0$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The third entry of this group, with a default of 0 and its own cached State.
     */
    private var `Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Disabled, it returns 0. Enabled, it seeds a State with 0 on the first call and reads that
     * State afterwards.
     */
    fun `Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-setBounds\$else\$when-2\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-0$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The fourth entry of the group, with the same default of 0.
     */
    private var `Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Like its three siblings, this accessor fills only its own State field, so the entries stay
     * independent.
     */
    fun `Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-0\$call-setBounds\$else\$when-3\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-0$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * An Int entry defaulting to -1, one of two entries in this object with that default.
     */
    private var `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`: Int =
        -1
    private var `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Disabled, it returns -1. Enabled, it returns the value of the State seeded with -1, which
     * stays -1 until that State is updated.
     */
    fun `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$\$this\$call-not\$cond\$if\$fun-getDrawable\$class-CustomMaterialSpinner", `Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getDrawable$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * A second Int entry defaulting to -1. It is kept apart from the one above even though the
     * values match, because the two keys differ.
     */
    private var `Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`: Int =
        -1
    private var `State$Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Having the same default as the previous accessor does not make the two share a State, since
     * each stores into its own field.
     */
    fun `Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-getResourceId\$val-resId\$fun-getDrawable\$class-CustomMaterialSpinner", `Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-getResourceId$val-resId$fun-getDrawable$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * Starts a second group of four Int entries defaulting to 0. Their keys differ from the first
     * group's only in the segment right after Int$.
     */
    private var `Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * With the feature off this returns 0; with it on, it returns the value of the State seeded
     * with 0.
     */
    fun `Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-setBounds\$else\$when\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-setBounds$else$when$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * Another entry of the second group, defaulting to 0 with its own State holder.
     */
    private var `Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Its key is different from every other key here, so the runtime treats this value as separate
     * from the rest of its group.
     */
    fun `Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-setBounds\$else\$when-1\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-setBounds$else$when-1$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The third entry of the second group, with a default of 0.
     */
    private var `Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * The first enabled call caches the State; later calls skip liveLiteral and read the cached
     * State.
     */
    fun `Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-setBounds\$else\$when-2\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-setBounds$else$when-2$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The last entry of the second group, with a default of 0.
     */
    private var `Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Returns 0 whenever the feature is off, whatever any State for this key may hold.
     */
    fun `Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-setBounds\$else\$when-3\$fun-setCompoundDrawablesWithIntrinsicBounds\$class-CustomMaterialSpinner", `Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-setBounds$else$when-3$fun-setCompoundDrawablesWithIntrinsicBounds$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * An Int entry defaulting to 0, with a State created independently of the two setBounds
     * groups.
     */
    private var `Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Same two-path accessor. Off, it returns 0; on, it returns the cached State's value.
     */
    fun `Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-1\$call-setSpan\$branch\$if\$fun-setText-1\$class-CustomMaterialSpinner", `Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`)
            `State$Int$arg-1$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * An Int entry defaulting to 0, one of two entries whose keys differ only in the argument
     * segment.
     */
    private var `Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * The State is seeded once with 0; from then on only changes to that State alter what is
     * returned.
     */
    fun `Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-2\$call-obtainStyledAttributes\$val-styledAttributes\$fun-readCustomAttributes\$class-CustomMaterialSpinner", `Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`)
            `State$Int$arg-2$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The companion entry to the one above, also defaulting to 0 but with its own key and State.
     */
    private var `Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Disabled, it returns 0; enabled, it returns the value of the State cached in the field
     * above.
     */
    fun `Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-3\$call-obtainStyledAttributes\$val-styledAttributes\$fun-readCustomAttributes\$class-CustomMaterialSpinner", `Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner`)
            `State$Int$arg-3$call-obtainStyledAttributes$val-styledAttributes$fun-readCustomAttributes$class-CustomMaterialSpinner` = state
        }
        return state.value
    }

    /**
     * The last entry of this object: a default of 0 and the same accessor pattern.
     */
    private var `Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`: Int =
        0
    private var `State$Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`: State<Int>? =
        null

    /**
     * Off, it returns 0. On, the first call seeds a State with 0 and caches it, and later calls
     * read that State.
     */
    fun `Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`
        }
        var state = `State$Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`
        if (state == null) {
            state = liveLiteral("Int\$arg-3\$call-setSpan\$branch\$if\$fun-setText-1\$class-CustomMaterialSpinner", `Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner`)
            `State$Int$arg-3$call-setSpan$branch$if$fun-setText-1$class-CustomMaterialSpinner` = state
        }
        return state.value
    }
}

/**
 * Links the object below to its source file. That object holds two entries that follow the same
 * pattern as the first object.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/hbd-ui-components/UIComponentLibrary/src/main/java/com/philips/uicomponent/customviews/DPUIBlurView.kt")
object `LiveLiterals$DPUIBlurViewKt` {
    /**
     * A Boolean entry defaulting to true, returned directly while live literals are off.
     */
    private var `Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`: Boolean = true
    private var `State$Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`: State<Boolean>? = null

    /**
     * Off, it returns true. On, the first call seeds a State with true, stores it in the field
     * above and returns its value.
     */
    fun `Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`
        }
        var state = `State$Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`
        if (state == null) {
            // Like every key in the document, this one spells the accessor's own name with escaped
            // dollar signs.
            state = liveLiteral("Boolean\$arg-0\$call-setClipToOutline\$class-DPUIBlurView", `Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView`)
            `State$Boolean$arg-0$call-setClipToOutline$class-DPUIBlurView` = state
        }
        return state.value
    }

    /**
     * An Int entry defaulting to 0.
     */
    private var `Int$class-DPUIBlurView`: Int = 0
    private var `State$Int$class-DPUIBlurView`: State<Int>? = null

    /**
     * Off, it returns 0. On, the first call seeds a State with 0 and caches it in the field above,
     * and the accessor returns 0 until that State changes.
     */
    fun `Int$class-DPUIBlurView`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-DPUIBlurView`
        }
        var state = `State$Int$class-DPUIBlurView`
        if (state == null) {
            state = liveLiteral("Int\$class-DPUIBlurView", `Int$class-DPUIBlurView`)
            `State$Int$class-DPUIBlurView` = state
        }
        return state.value
    }
}

/**
 * The same kind of file marker for the third object, which holds one Int entry and one Float
 * entry.
 */
@LiveLiteralFileInfo(file = "/Users/developer/AndroidStudioProjects/hbd-ui-components/UIComponentLibrary/src/main/java/com/philips/uicomponent/customviews/VisibilityCalculator.kt")
object `LiveLiterals$VisibilityCalculatorKt` {
    /**
     * An Int entry defaulting to 0. Its name is long, but it is handled exactly like the short
     * ones.
     */
    private var `Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`: Int =
        0
    private var `State$Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`: State<Int>? =
        null

    /**
     * Returns 0 while disabled; otherwise it returns the value of the State seeded with 0.
     */
    fun `Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`
        }
        var state = `State$Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`
        if (state == null) {
            // The escaped dollars reproduce the accessor's name, including each doubled pair, so
            // the key and the name stay in step.
            state = liveLiteral("Int\$arg-1\$call-EQEQ\$cond\$if\$fun-\$anonymous\$\$arg-0\$call-derivedStateOf\$fun-\$anonymous\$\$arg-1\$call-remember\$\$this\$call-\$get-value\$\$fun-visibleItemsWithThreshold", `Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold`)
            `State$Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-derivedStateOf$fun-$anonymous$$arg-1$call-remember$$this$call-$get-value$$fun-visibleItemsWithThreshold` = state
        }
        return state.value
    }

    /**
     * A Float entry defaulting to 0.5f. It is the only Float entry in the document, so its holder
     * is a State<Float>.
     */
    private var `Float$param-percentThreshold$fun-visibleItemsWithThreshold`: Float =
        0.5f
    private var `State$Float$param-percentThreshold$fun-visibleItemsWithThreshold`: State<Float>? =
        null

    /**
     * Off, it returns 0.5f. On, the first call seeds a State with 0.5f and caches it; if that
     * State were later updated to 0.75f, this accessor would return 0.75f.
     */
    fun `Float$param-percentThreshold$fun-visibleItemsWithThreshold`(): Float {
        if (!isLiveLiteralsEnabled) {
            return `Float$param-percentThreshold$fun-visibleItemsWithThreshold`
        }
        var state = `State$Float$param-percentThreshold$fun-visibleItemsWithThreshold`
        if (state == null) {
            state = liveLiteral("Float\$param-percentThreshold\$fun-visibleItemsWithThreshold", `Float$param-percentThreshold$fun-visibleItemsWithThreshold`)
            `State$Float$param-percentThreshold$fun-visibleItemsWithThreshold` = state
        }
        // Read on every call, so an updated value is seen without recreating the State.
        return state.value
    }
}
