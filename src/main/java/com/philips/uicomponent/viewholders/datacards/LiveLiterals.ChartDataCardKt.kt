/*
 * Holds thirty-two literal values of Int, Float, Double, Boolean and String type, each paired with
 * a nullable State field and a getter of the same base name. Every getter checks
 * isLiveLiteralsEnabled on each call. When the flag is false it returns the plain field. When it
 * is true it reads the paired State field, creates and stores a State seeded from the plain field
 * if none exists yet, and returns that State's current value. The pairs share nothing, so each
 * literal can change on its own without touching the others.
 */
package com.philips.uicomponent.viewholders.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Opting into InternalComposeApi is what allows calls to liveLiteral and reads of
 * isLiveLiteralsEnabled, and LiveLiteralFileInfo attaches a source file path to the object. Being
 * an object, every field is a single shared slot, so all callers of a getter see the same cached
 * State.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/developer/project/app/src/main/java/com/example/uicomponent/viewholders/datacards/ChartDataCard.kt")
internal object `LiveLiterals$ChartDataCardKt` {
    /**
     * Seed for the first getter below: it is returned directly whenever live literals are off, and
     * copied into a State only on the first call made while they are on.
     */
    @JvmField
    var `Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`: Boolean = false
    /**
     * Stays null until that first enabled call; this object only ever assigns it a non-null State
     * and never clears it.
     */
    @JvmField
    var `State$Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Int seed 2, returned unchanged by its getter while the flag is off.
     */
    @JvmField
    var `Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`: Int = 2
    @JvmField
    var `State$Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`: State<Int>? = null
    /**
     * Seed false, with its own State and key, so changing it leaves the other setEnabled pairs
     * alone.
     */
    @JvmField
    var `Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Another false seed, the one without a numeric suffix; it shares no State with the suffixed
     * setEnabled fields.
     */
    @JvmField
    var `Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Int seed 7, kept apart from the setLabelCount-1 field seeded with 2; each has its own key.
     */
    @JvmField
    var `Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`: Int = 7
    @JvmField
    var `State$Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`: State<Int>? = null
    /**
     * All four setViewPortOffsets fields start at 0f, but each gets its own State, so one value
     * can move while the other three stay at zero.
     */
    @JvmField
    var `Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Seed 0f for the arg-3 pair.
     */
    @JvmField
    var `Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Seed 0f for the arg-2 pair.
     */
    @JvmField
    var `Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Seed 0f for the arg-0 pair.
     */
    @JvmField
    var `Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Float seed 0f, separate from the unsuffixed setAxisMinimum field that also starts at 0f.
     */
    @JvmField
    var `Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Boolean seed false for the suffixed setDrawLabels pair.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Boolean seed false for the suffixed setDrawGridLines pair.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Float seed 1f; its getter returns it as a Float with no rounding.
     */
    @JvmField
    var `Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`: Float = 1f
    @JvmField
    var `State$Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Int seed 6; the getter returns an Int and does no conversion to Float itself.
     */
    @JvmField
    var `Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`: Int =
        6
    /**
     * Typed State<Int> to match the Int seed, so reading .value needs no cast.
     */
    @JvmField
    var `State$Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`: State<Int>? =
        null
    /**
     * Float seed 0f for the unsuffixed setAxisMinimum pair.
     */
    @JvmField
    var `Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`: Float = 0f
    @JvmField
    var `State$Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`: State<Float>? = null
    /**
     * Boolean seed false for the unsuffixed setDrawLabels pair.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Boolean seed false for the unsuffixed setDrawGridLines pair.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Boolean seed false.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * The three numbered setEnabled fields that follow all start false and each has its own key
     * and State.
     */
    @JvmField
    var `Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    @JvmField
    var `Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    @JvmField
    var `Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Int seed 8, the same value that every other object in this package gives its class-level
     * Int; each object still keeps its own copy and State.
     */
    @JvmField
    var `Int$class-ChartDataCard`: Int = 8
    @JvmField
    var `State$Int$class-ChartDataCard`: State<Int>? = null
    /**
     * Float seed 5f.
     */
    @JvmField
    var `Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`: Float = 5f
    @JvmField
    var `State$Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`: State<Float>? = null
    /**
     * Float seed 1.05f, kept as a Float so its getter returns it without widening to Double.
     */
    @JvmField
    var `Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`: Float =
        1.05f
    @JvmField
    var
        `State$Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`:
        State<Float>? = null
    /**
     * Float seed 0f, keyed apart from the 1.05f field even though most of its name is the same.
     */
    @JvmField
    var `Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`: Float =
        0f
    @JvmField
    var
        `State$Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`:
        State<Float>? = null
    /**
     * String seed; its State is typed State<String>, so the value read back is already a String.
     */
    @JvmField
    var `String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`: String =
        ""
    @JvmField
    var `State$String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`: State<String>? = null
    /**
     * Boolean seed false.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Double seed 1.3, the only Double in this object, which is why its State is a State<Double>.
     */
    @JvmField
    var `Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`: Double =
        1.3
    @JvmField
    var
        `State$Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`:
        State<Double>? = null
    /**
     * Int seed 40.
     */
    @JvmField
    var `Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`: Int = 40
    @JvmField
    var `State$Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`: State<Int>? = null
    /**
     * The only Boolean here seeded true, so with the flag off its getter returns true.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`: Boolean = true
    @JvmField
    var `State$Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Boolean seed false.
     */
    @JvmField
    var `Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`: State<Boolean>? = null
    /**
     * Boolean seed false.
     */
    @JvmField
    var `Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`: Boolean = false
    @JvmField
    var `State$Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`: State<Boolean>? = null
    /**
     * With the flag off, returns false from the field. With it on, the first call builds a State
     * seeded with false, and later calls return whatever that State holds.
     */
    fun `getBoolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            // Copied into a local so the null check below can smart-cast it; Kotlin cannot
            // smart-cast a var property, because it might change between the check and the use.
            val tmpState =
                `State$Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`
            // Null only before the first enabled call; once a State is stored, the else branch is
            // taken and liveLiteral is skipped.
            if (tmpState == null) {
                // The backslashes stop Kotlin from reading the dollar signs as string templates,
                // so the key text is exactly the plain field's name.
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setScaleEnabled\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`
                )
                // Storing the State before returning it makes the next call reuse it instead of
                // building another.
                `State$Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                // Both branches yield a State, and the trailing .value reads from whichever one
                // was chosen.
                tmpState
            }.value
        } else {
            // Flag off: the State field is neither read nor created, so a State made earlier stays
            // cached and is used again once the flag turns back on.
            `Boolean$arg-0$call-setScaleEnabled$fun-initChart$class-ChartDataCard`
        }

    /**
     * Trace: with the flag off it returns 2. With the flag on and no State yet, it creates one
     * seeded with 2 and returns 2. If that State later holds 3, it returns 3 while the field still
     * holds 2.
     */
    fun `getInt$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`(): Int =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Int\$arg-0\$call-setLabelCount-1\$fun-initChart\$class-ChartDataCard",
                    `Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`
                )
                `State$Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Int$arg-0$call-setLabelCount-1$fun-initChart$class-ChartDataCard`
        }

    /**
     * Same steps for a false seed; it reads and writes only its own setEnabled-1 pair.
     */
    fun `getBoolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-1\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setEnabled-1$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false until a State exists, then returns whatever that State holds; it touches only
     * the unsuffixed setEnabled pair.
     */
    fun `getBoolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setEnabled$fun-initChart$class-ChartDataCard`
        }

    /**
     * Trace: with the flag off it returns 7. On the first enabled call it stores a State seeded
     * with 7, and later enabled calls read that State.
     */
    fun `getInt$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`(): Int =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Int\$arg-0\$call-setLabelCount\$fun-initChart\$class-ChartDataCard",
                    `Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`
                )
                `State$Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Int$arg-0$call-setLabelCount$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns the arg-1 offset, which is 0f until a State created from it holds something else.
     */
    fun `getFloat$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-1\$call-setViewPortOffsets\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
                )
                // Assigned once per pair, so resetting the seed field afterwards has no effect
                // while the flag is on.
                `State$Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-1$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
        }

    /**
     * Same lookup for the arg-3 offset; a change to arg-1 never reaches this getter.
     */
    fun `getFloat$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-3\$call-setViewPortOffsets\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-3$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
        }

    /**
     * Same lookup for the arg-2 offset, seeded 0f.
     */
    fun `getFloat$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-2\$call-setViewPortOffsets\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-2$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
        }

    /**
     * Same lookup for the arg-0 offset, seeded 0f.
     */
    fun `getFloat$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-0\$call-setViewPortOffsets\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-0$call-setViewPortOffsets$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns 0f from the suffixed setAxisMinimum pair, or from its State once one has been
     * created.
     */
    fun `getFloat$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-0\$call-setAxisMinimum-1\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-0$call-setAxisMinimum-1$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false, or the value of the State made from that seed on the first enabled call.
     */
    fun `getBoolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawLabels-1\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawLabels-1$fun-initChart$class-ChartDataCard`
        }

    /**
     * Works like the setDrawLabels-1 getter above, but on its own setDrawGridLines-1 pair.
     */
    fun `getBoolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawGridLines-1\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawGridLines-1$fun-initChart$class-ChartDataCard`
        }

    /**
     * Trace: with the flag off it returns 1f. With it on, the first call wraps 1f in a State, and
     * if that State later holds 2f, this returns 2f.
     */
    fun `getFloat$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-0\$call-setGranularity\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-0$call-setGranularity$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns the Int 6, or its State's value; the return type stays Int even though the name
     * mentions toFloat.
     */
    fun `getInt$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`()
            : Int = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`
        // The first enabled call lands here, seeding the State from 6.
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$\$this\$call-toFloat\$arg-0\$call-setAxisMaximum\$fun-initChart\$class-ChartDataCard",
                `Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`
            )
            `State$Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$$this$call-toFloat$arg-0$call-setAxisMaximum$fun-initChart$class-ChartDataCard`
    }

    /**
     * Returns 0f for the unsuffixed setAxisMinimum pair, independent of the suffixed one.
     */
    fun `getFloat$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-0\$call-setAxisMinimum\$fun-initChart\$class-ChartDataCard",
                    `Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`
                )
                `State$Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-0$call-setAxisMinimum$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false, or the current value of its State once live literals have been enabled at
     * least once.
     */
    fun `getBoolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawLabels\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawLabels$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false for the unsuffixed setDrawGridLines pair.
     */
    fun `getBoolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawGridLines\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawGridLines$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false, or its State's value; the State is created only while the flag is on.
     */
    fun `getBoolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawGridBackground\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawGridBackground$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false for the setEnabled-3 pair only.
     */
    fun `getBoolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-3\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setEnabled-3$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false for the setEnabled-2 pair only.
     */
    fun `getBoolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-2\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setEnabled-2$fun-initChart$class-ChartDataCard`
        }

    /**
     * Returns false for the setEnabled-4 pair only.
     */
    fun `getBoolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setEnabled-4\$fun-initChart\$class-ChartDataCard",
                    `Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setEnabled-4$fun-initChart$class-ChartDataCard`
        }

    /**
     * Trace: with the flag off it returns 8. On the first enabled call it stores a State seeded
     * with 8 and returns 8.
     */
    fun `getInt$class-ChartDataCard`(): Int = if (isLiveLiteralsEnabled) {
        val tmpState = `State$Int$class-ChartDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Int\$class-ChartDataCard",
                `Int$class-ChartDataCard`
            )
            `State$Int$class-ChartDataCard` = tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Int$class-ChartDataCard`
    }

    /**
     * Returns 5f, or the current value of a State seeded with 5f.
     */
    fun `getFloat$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`(): Float =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Float\$arg-0\$call-setLineWidth\$fun-drawLineData\$class-ChartDataCard",
                    `Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`
                )
                `State$Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Float$arg-0$call-setLineWidth$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * Returns 1.05f when the flag is off, otherwise the value of its State, which is built from
     * 1.05f on first use.
     */
    fun `getFloat$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`():
            Float = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Float\$arg-0\$call-times\$\$this\$call-toLong\$val-maxValue\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-drawChart\$class-ChartDataCard",
                `Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
            )
            // Once stored, this State is what every later enabled call reads, even if the seed
            // field is reassigned afterwards.
            `State$Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Float$arg-0$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
    }

    /**
     * Returns 0f, or its State's value; it uses a different key from the 1.05f getter above, so
     * the two never share a State.
     */
    fun `getFloat$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`():
            Float = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Float\$branch\$when\$\$this\$call-times\$\$this\$call-toLong\$val-maxValue\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-drawChart\$class-ChartDataCard",
                `Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
            )
            `State$Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Float$branch$when$$this$call-times$$this$call-toLong$val-maxValue$fun-$anonymous$$arg-0$call-let$else$when$fun-drawChart$class-ChartDataCard`
    }

    /**
     * Returns the String seed when the flag is off, otherwise the String held by its State.
     */
    fun `getString$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`(): String =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "String\$arg-1\$call-\$init\$\$val-lineDataSet\$fun-drawLineData\$class-ChartDataCard",
                    `String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`
                )
                `State$String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `String$arg-1$call-$init$$val-lineDataSet$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * Returns false, or the value of the State seeded with false on the first enabled call.
     */
    fun `getBoolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawCircles\$fun-drawLineData\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawCircles$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * Returns the Double 1.3 when the flag is off, otherwise the value of its State<Double>, which
     * is seeded with 1.3 the first time.
     */
    fun `getDouble$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`():
            Double = if (isLiveLiteralsEnabled) {
        val tmpState =
            `State$Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`
        if (tmpState == null) {
            val tmp = liveLiteral(
                "Double\$arg-0\$call-times\$\$this\$call-toFloat\$arg-0\$call-setAxisMaximum-1\$fun-initChart\$class-ChartDataCard",
                `Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`
            )
            `State$Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard` =
                tmp
            tmp
        } else {
            tmpState
        }.value
    } else {
        `Double$arg-0$call-times$$this$call-toFloat$arg-0$call-setAxisMaximum-1$fun-initChart$class-ChartDataCard`
    }

    /**
     * Trace: with the flag off it returns 40. On the first enabled call it stores a State seeded
     * with 40, and later calls read that State.
     */
    fun `getInt$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`(): Int =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Int\$arg-0\$call-setFillAlpha\$fun-drawLineData\$class-ChartDataCard",
                    `Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`
                )
                `State$Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Int$arg-0$call-setFillAlpha$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * With the flag off this returns true; it is the one Boolean getter here whose default path
     * yields true.
     */
    fun `getBoolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawFilled\$fun-drawLineData\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawFilled$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * Returns false, or the value of its State after first enabled use.
     */
    fun `getBoolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setHighlightEnabled\$fun-drawLineData\$class-ChartDataCard",
                    `Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard` =
                    tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setHighlightEnabled$fun-drawLineData$class-ChartDataCard`
        }

    /**
     * Returns false, or the value of its State once one exists.
     */
    fun `getBoolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`(): Boolean =
        if (isLiveLiteralsEnabled) {
            val tmpState =
                `State$Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`
            if (tmpState == null) {
                val tmp = liveLiteral(
                    "Boolean\$arg-0\$call-setDrawValues\$fun-drawLineData\$class-ChartDataCard",
                    `Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`
                )
                `State$Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard` = tmp
                tmp
            } else {
                tmpState
            }.value
        } else {
            `Boolean$arg-0$call-setDrawValues$fun-drawLineData$class-ChartDataCard`
        }
}
