/*
 * Keeps one default value per literal key and returns it through a matching accessor, switching to
 * a Compose State once live literals are turned on. For each key there is a plain default field, a
 * nullable State slot and an accessor. The accessor reads the global isLiveLiteralsEnabled flag on
 * every call. When the flag is off it returns the field; when it is on it returns the value of a
 * State that liveLiteral creates on first use, seeded from the field and cached in the slot. After
 * that first enabled call the enabled path reads only the cached State, so the default field just
 * seeds it.
 */
package com.philips.uicomponent

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each accessor returns its default literal unless live literals are enabled,
// in which case the value is read from a lazily created, cached State.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "DPUICardExpandToFullScreenAnimation.kt")
object `LiveLiterals$DPUICardExpandToFullScreenAnimationKt` {
  // Boolean$branch$when$fun-equals$class-AnimationConfig
  var whenBranchDefaultBoolean = true
  /**
   * Stays null until BooleanbranchwhenfunequalsclassAnimationConfig is first called with live
   * literals enabled; from then on it holds that State, and the true default only matters again
   * while the flag is off.
   */
  var whenBranchDefaultState: State<Boolean>? = null

  // Boolean$branch$when-1$fun-equals$class-AnimationConfig
  var whenBranch1Boolean = false
  /**
   * Unlike the unnumbered branch key and finequals, which default to true, keys when-1 through
   * when-12 all default to false, and each has its own slot, so a new live value for one leaves
   * the other twelve unchanged.
   */
  var whenBranch1State: State<Boolean>? = null

  // Boolean$branch$when-2$fun-equals$class-AnimationConfig
  var whenBranch2Boolean = false
  var whenBranch2State: State<Boolean>? = null

  // Boolean$branch$when-3$fun-equals$class-AnimationConfig
  var whenBranch3Boolean = false
  var whenBranch3State: State<Boolean>? = null

  // Boolean$branch$when-4$fun-equals$class-AnimationConfig
  var whenBranch4Boolean = false
  /**
   * Filled by Booleanwhen4equalsclassAnimationConfig on its first enabled call with
   * whenBranch4Boolean as the starting value.
   */
  var whenBranch4State: State<Boolean>? = null

  // Boolean$branch$when-5$fun-equals$class-AnimationConfig
  var whenBranch5Boolean = false
  var whenBranch5State: State<Boolean>? = null

  // Boolean$branch$when-6$fun-equals$class-AnimationConfig
  var whenBranch6Boolean = false
  var whenBranch6State: State<Boolean>? = null

  // Boolean$branch$when-7$fun-equals$class-AnimationConfig
  var whenBranch7Boolean = false
  /**
   * A State stored here is never cleared by this object; only an outside write of null would make
   * the next enabled call create a fresh one.
   */
  var whenBranch7State: State<Boolean>? = null

  // Boolean$branch$when-8$fun-equals$class-AnimationConfig
  var whenBranch8Boolean = false
  var whenBranch8State: State<Boolean>? = null

  // Boolean$branch$when-9$fun-equals$class-AnimationConfig
  var whenBranch9Boolean = false
  var whenBranch9State: State<Boolean>? = null

  // Boolean$branch$when-10$fun-equals$class-AnimationConfig
  var whenBranch10Boolean = false
  /**
   * Seeded from whenBranch10Boolean (false) the first time Booleanwhen10equalsclassAnimationConfig
   * runs with the flag on.
   */
  var whenBranch10State: State<Boolean>? = null

  // Boolean$branch$when-11$fun-equals$class-AnimationConfig
  var whenBranch11Boolean = false
  var whenBranch11State: State<Boolean>? = null

  // Boolean$branch$when-12$fun-equals$class-AnimationConfig
  var whenBranch12Boolean = false
  /**
   * Last of the numbered branch slots; Booleanwhen12equalsclassAnimationConfig is its only reader
   * and writer in this object.
   */
  var whenBranch12State: State<Boolean>? = null

  // Boolean$fun-equals$class-AnimationConfig
  var finequalsBoolean = true
  /**
   * Seeded from finequalsBoolean, so with no earlier write to that field the live value starts at
   * true.
   */
  var finequalsState: State<Boolean>? = null

  // Float$arg-0$call-setPivotX$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  var argsetPivotXFloat = 0F
  /**
   * FloatPivotX seeds this slot from argsetPivotXFloat. Setting the field to 0.5F before the first
   * enabled call makes the live value start at 0.5F. Setting it afterwards is seen only while live
   * literals are off.
   */
  var argsetPivotXState: State<Float>? = null

  // Float$arg-0$call-setPivotY$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  var argsetPivotYFloat = 0F
  /**
   * Same pattern as the X pivot: starts from 0F and is read only by FloatPivotY.
   */
  var argsetPivotYState: State<Float>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResultInt = 31
  /**
   * The ten hashCode slots (result and result-1 to result-9) all start at 31 and are independent.
   * If the State for result-3 comes to hold 37, IntHashCodeResult3 returns 37 and the other nine
   * accessors still return 31.
   */
  var argtimesCallplusResultState: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult1Int = 31
  var argtimesCallplusResult1State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult2Int = 31
  var argtimesCallplusResult2State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult3Int = 31
  var argtimesCallplusResult3State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult4Int = 31
  /**
   * Owned by IntHashCodeResult4; null means its State has not been created yet.
   */
  var argtimesCallplusResult4State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult5Int = 31
  var argtimesCallplusResult5State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult6Int = 31
  var argtimesCallplusResult6State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-7$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult7Int = 31
  var argtimesCallplusResult7State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-8$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult8Int = 31
  var argtimesCallplusResult8State: State<Int>? = null

  // Int$arg-0$call-times$$this$call-plus$set-result-9$fun-hashCode$class-AnimationConfig
  var argtimesCallplusResult9Int = 31
  /**
   * Final hashCode slot, read by IntHashCodeResult9.
   */
  var argtimesCallplusResult9State: State<Int>? = null

  // Int$arg-1$call-$init$$set-finalBoundsInt$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  var finalBoundsInt = 0
  /**
   * Seeded from finalBoundsInt, which defaults to 0, by IntFinalBounds.
   */
  var finalBoundsState: State<Int>? = null

  // Int$class-AnimationConfig
  var AnimationConfigInt = 0
  /**
   * The two class-level Int keys start from different defaults, 0 here and 8 for
   * DPUICardExpandToFullScreenAnimation, and are cached separately.
   */
  var AnimationConfigState: State<Int>? = null

  // Int$class-DPUICardExpandToFullScreenAnimation
  var DPUICardExpandToFullScreenAnimationInt = 8
  /**
   * With the flag on, IntDPUICardExpandToFullScreenAnimation returns this State's value, which
   * starts at 8 unless the field was changed before the first call.
   */
  var DPUICardExpandToFullScreenAnimationState: State<Int>? = null

  // String$0$str$fun-toString$class-AnimationConfig
  var Stringtostr0String = "AnimationConfig("
  /**
   * Read in key-index order 0, 1, 3, 4, 6, 7 … 31, 33, the string defaults spell
   * "AnimationConfig(x_start=, x_final=, x_scale_start=, …, animationTime=)". The fields are
   * declared in text order of their keys, not in that order.
   */
  var Stringtostr0State: State<String>? = null

  // String$1$str$fun-toString$class-AnimationConfig
  var Stringtostr1String = "x_start="
  var Stringtostr1State: State<String>? = null

  // String$10$str$fun-toString$class-AnimationConfig
  var Stringtostr10String = "x_scale_end="
  var Stringtostr10State: State<String>? = null

  // String$12$str$fun-toString$class-AnimationConfig
  var Stringtostr12String = ", "
  /**
   * Ten keys default to the same ", " separator, but each has its own State, so a live change to
   * one separator affects only that position.
   */
  var Stringtostr12State: State<String>? = null

  // String$13$str$fun-toString$class-AnimationConfig
  var Stringtostr13String = "y_start="
  var Stringtostr13State: State<String>? = null

  // String$15$str$fun-toString$class-AnimationConfig
  var Stringtostr15String = ", "
  var Stringtostr15State: State<String>? = null

  // String$16$str$fun-toString$class-AnimationConfig
  var Stringtostr16String = "y_final="
  var Stringtostr16State: State<String>? = null

  // String$18$str$fun-toString$class-AnimationConfig
  var Stringtostr18String = ", "
  var Stringtostr18State: State<String>? = null

  // String$19$str$fun-toString$class-AnimationConfig
  var Stringtostr19String = "y_scale_start="
  /**
   * Holds the live value for "y_scale_start=", created by String19.
   */
  var Stringtostr19State: State<String>? = null

  // String$21$str$fun-toString$class-AnimationConfig
  var Stringtostr21String = ", "
  var Stringtostr21State: State<String>? = null

  // String$22$str$fun-toString$class-AnimationConfig
  var Stringtostr22String = "y_scale_end="
  var Stringtostr22State: State<String>? = null

  // String$24$str$fun-toString$class-AnimationConfig
  var Stringtostr24String = ", "
  var Stringtostr24State: State<String>? = null

  // String$25$str$fun-toString$class-AnimationConfig
  var Stringtostr25String = "alpha_start="
  var Stringtostr25State: State<String>? = null

  // String$27$str$fun-toString$class-AnimationConfig
  var Stringtostr27String = ", "
  var Stringtostr27State: State<String>? = null

  // String$28$str$fun-toString$class-AnimationConfig
  var Stringtostr28String = "alpha_end="
  /**
   * Holds the live value for "alpha_end=", created by String28.
   */
  var Stringtostr28State: State<String>? = null

  // String$3$str$fun-toString$class-AnimationConfig
  var Stringtostr3String = ", "
  var Stringtostr3State: State<String>? = null

  // String$30$str$fun-toString$class-AnimationConfig
  var Stringtostr30String = ", "
  var Stringtostr30State: State<String>? = null

  // String$31$str$fun-toString$class-AnimationConfig
  var Stringtostr31String = "animationTime="
  var Stringtostr31State: State<String>? = null

  // String$33$str$fun-toString$class-AnimationConfig
  var Stringtostr33String = ")"
  /**
   * Closing ")" slot, read by String33.
   */
  var Stringtostr33State: State<String>? = null

  // String$4$str$fun-toString$class-AnimationConfig
  var Stringtostr4String = "x_final="
  var Stringtostr4State: State<String>? = null

  // String$6$str$fun-toString$class-AnimationConfig
  var Stringtostr6String = ", "
  var Stringtostr6State: State<String>? = null

  // String$7$str$fun-toString$class-AnimationConfig
  var Stringtostr7String = "x_scale_start="
  var Stringtostr7State: State<String>? = null

  // String$9$str$fun-toString$class-AnimationConfig
  var Stringtostr9String = ", "
  /**
   * Last State slot of the string group; defaultFloat below has no slot or accessor.
   */
  var Stringtostr9State: State<String>? = null

  // Not read by any accessor
  var defaultFloat = 5F

  // Int$class-AnimationConfig
  fun IntAnimationConfig(): Int {
    // The flag is checked on every call, not cached, so switching it at runtime moves this
    // accessor between the field and the State immediately.
    if (!isLiveLiteralsEnabled) return AnimationConfigInt
    // If the slot is null, liveLiteral is called with the key and the field's current value, and
    // also stores the result so later calls reuse it instead of creating another State.
    val state = AnimationConfigState
      ?: liveLiteral("Int\$class-AnimationConfig", AnimationConfigInt).also { AnimationConfigState = it }
    // Reading value from a Compose State is tracked by the snapshot system, so a composable that
    // reads this result can recompose when the State's value changes.
    return state.value
  }

  // Int$class-DPUICardExpandToFullScreenAnimation
  fun IntDPUICardExpandToFullScreenAnimation(): Int {
    if (!isLiveLiteralsEnabled) return DPUICardExpandToFullScreenAnimationInt
    // Each \$ is Kotlin's escaped dollar sign, so the key passed is exactly
    // Int$class-DPUICardExpandToFullScreenAnimation, the same text as the comment above this
    // accessor.
    val state = DPUICardExpandToFullScreenAnimationState
      ?: liveLiteral("Int\$class-DPUICardExpandToFullScreenAnimation", DPUICardExpandToFullScreenAnimationInt)
        .also { DPUICardExpandToFullScreenAnimationState = it }
    // With the flag off this line is never reached, and the method returns 8 straight from the
    // field.
    return state.value
  }

  // String$0$str$fun-toString$class-AnimationConfig
  fun String0(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr0String
    // On the first enabled call the State starts as "AnimationConfig(". A later write to
    // Stringtostr0String does not reach the State.
    val state = Stringtostr0State
      ?: liveLiteral("String\$0\$str\$fun-toString\$class-AnimationConfig", Stringtostr0String).also { Stringtostr0State = it }
    // Returns the cached State's value even if it has drifted from Stringtostr0String.
    return state.value
  }

  // String$1$str$fun-toString$class-AnimationConfig
  fun String1(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr1String
    val state = Stringtostr1State
      ?: liveLiteral("String\$1\$str\$fun-toString\$class-AnimationConfig", Stringtostr1String).also { Stringtostr1State = it }
    // If the flag was on, the State was created, and the flag is then cleared, this accessor goes
    // back to the field ("x_start=") whatever the State holds.
    return state.value
  }

  // String$3$str$fun-toString$class-AnimationConfig
  fun String3(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr3String
    val state = Stringtostr3State
      ?: liveLiteral("String\$3\$str\$fun-toString\$class-AnimationConfig", Stringtostr3String).also { Stringtostr3State = it }
    // Key index 3 is one of the ", " separators; its State is independent of the separators at 6,
    // 9 and the rest.
    return state.value
  }

  // String$4$str$fun-toString$class-AnimationConfig
  fun String4(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr4String
    val state = Stringtostr4State
      ?: liveLiteral("String\$4\$str\$fun-toString\$class-AnimationConfig", Stringtostr4String).also { Stringtostr4State = it }
    return state.value
  }

  // String$6$str$fun-toString$class-AnimationConfig
  fun String6(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr6String
    val state = Stringtostr6State
      ?: liveLiteral("String\$6\$str\$fun-toString\$class-AnimationConfig", Stringtostr6String).also { Stringtostr6State = it }
    return state.value
  }

  // String$7$str$fun-toString$class-AnimationConfig
  fun String7(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr7String
    val state = Stringtostr7State
      ?: liveLiteral("String\$7\$str\$fun-toString\$class-AnimationConfig", Stringtostr7String).also { Stringtostr7State = it }
    // Returns "x_scale_start=" by default.
    return state.value
  }

  // String$9$str$fun-toString$class-AnimationConfig
  fun String9(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr9String
    val state = Stringtostr9State
      ?: liveLiteral("String\$9\$str\$fun-toString\$class-AnimationConfig", Stringtostr9String).also { Stringtostr9State = it }
    return state.value
  }

  // String$10$str$fun-toString$class-AnimationConfig
  fun String10(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr10String
    val state = Stringtostr10State
      ?: liveLiteral("String\$10\$str\$fun-toString\$class-AnimationConfig", Stringtostr10String).also { Stringtostr10State = it }
    // Key index 10 maps to "x_scale_end=", not a separator.
    return state.value
  }

  // String$12$str$fun-toString$class-AnimationConfig
  fun String12(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr12String
    val state = Stringtostr12State
      ?: liveLiteral("String\$12\$str\$fun-toString\$class-AnimationConfig", Stringtostr12String).also { Stringtostr12State = it }
    return state.value
  }

  // String$13$str$fun-toString$class-AnimationConfig
  fun String13(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr13String
    val state = Stringtostr13State
      ?: liveLiteral("String\$13\$str\$fun-toString\$class-AnimationConfig", Stringtostr13String).also { Stringtostr13State = it }
    // Returns "y_start=" from the field or its cached State.
    return state.value
  }

  // String$15$str$fun-toString$class-AnimationConfig
  fun String15(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr15String
    val state = Stringtostr15State
      ?: liveLiteral("String\$15\$str\$fun-toString\$class-AnimationConfig", Stringtostr15String).also { Stringtostr15State = it }
    return state.value
  }

  // String$16$str$fun-toString$class-AnimationConfig
  fun String16(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr16String
    val state = Stringtostr16State
      ?: liveLiteral("String\$16\$str\$fun-toString\$class-AnimationConfig", Stringtostr16String).also { Stringtostr16State = it }
    // Returns "y_final=" by default.
    return state.value
  }

  // String$18$str$fun-toString$class-AnimationConfig
  fun String18(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr18String
    val state = Stringtostr18State
      ?: liveLiteral("String\$18\$str\$fun-toString\$class-AnimationConfig", Stringtostr18String).also { Stringtostr18State = it }
    return state.value
  }

  // String$19$str$fun-toString$class-AnimationConfig
  fun String19(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr19String
    val state = Stringtostr19State
      ?: liveLiteral("String\$19\$str\$fun-toString\$class-AnimationConfig", Stringtostr19String).also { Stringtostr19State = it }
    // Returns "y_scale_start=" by default.
    return state.value
  }

  // String$21$str$fun-toString$class-AnimationConfig
  fun String21(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr21String
    val state = Stringtostr21State
      ?: liveLiteral("String\$21\$str\$fun-toString\$class-AnimationConfig", Stringtostr21String).also { Stringtostr21State = it }
    return state.value
  }

  // String$22$str$fun-toString$class-AnimationConfig
  fun String22(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr22String
    val state = Stringtostr22State
      ?: liveLiteral("String\$22\$str\$fun-toString\$class-AnimationConfig", Stringtostr22String).also { Stringtostr22State = it }
    // Returns "y_scale_end=" by default.
    return state.value
  }

  // String$24$str$fun-toString$class-AnimationConfig
  fun String24(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr24String
    val state = Stringtostr24State
      ?: liveLiteral("String\$24\$str\$fun-toString\$class-AnimationConfig", Stringtostr24String).also { Stringtostr24State = it }
    return state.value
  }

  // String$25$str$fun-toString$class-AnimationConfig
  fun String25(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr25String
    val state = Stringtostr25State
      ?: liveLiteral("String\$25\$str\$fun-toString\$class-AnimationConfig", Stringtostr25String).also { Stringtostr25State = it }
    // Returns "alpha_start=" by default.
    return state.value
  }

  // String$27$str$fun-toString$class-AnimationConfig
  fun String27(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr27String
    val state = Stringtostr27State
      ?: liveLiteral("String\$27\$str\$fun-toString\$class-AnimationConfig", Stringtostr27String).also { Stringtostr27State = it }
    return state.value
  }

  // String$28$str$fun-toString$class-AnimationConfig
  fun String28(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr28String
    val state = Stringtostr28State
      ?: liveLiteral("String\$28\$str\$fun-toString\$class-AnimationConfig", Stringtostr28String).also { Stringtostr28State = it }
    // Returns "alpha_end=" by default.
    return state.value
  }

  // String$30$str$fun-toString$class-AnimationConfig
  fun String30(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr30String
    val state = Stringtostr30State
      ?: liveLiteral("String\$30\$str\$fun-toString\$class-AnimationConfig", Stringtostr30String).also { Stringtostr30State = it }
    // Separator at key index 30, sitting between "alpha_end=" and "animationTime=" in key order.
    return state.value
  }

  // String$31$str$fun-toString$class-AnimationConfig
  fun String31(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr31String
    val state = Stringtostr31State
      ?: liveLiteral("String\$31\$str\$fun-toString\$class-AnimationConfig", Stringtostr31String).also { Stringtostr31State = it }
    // Returns "animationTime=" by default.
    return state.value
  }

  // String$33$str$fun-toString$class-AnimationConfig
  fun String33(): String {
    if (!isLiveLiteralsEnabled) return Stringtostr33String
    val state = Stringtostr33State
      ?: liveLiteral("String\$33\$str\$fun-toString\$class-AnimationConfig", Stringtostr33String).also { Stringtostr33State = it }
    // Highest string key index; its default ")" ends the sequence.
    return state.value
  }

  // Boolean$branch$when$fun-equals$class-AnimationConfig
  fun BooleanbranchwhenfunequalsclassAnimationConfig(): Boolean {
    // With the flag off this returns true, the only when-branch default that is not false.
    if (!isLiveLiteralsEnabled) return whenBranchDefaultBoolean
    val state = whenBranchDefaultState
      ?: liveLiteral("Boolean\$branch\$when\$fun-equals\$class-AnimationConfig", whenBranchDefaultBoolean)
        .also { whenBranchDefaultState = it }
    // Once cached, this returns the State's value on every enabled call.
    return state.value
  }

  // Boolean$fun-equals$class-AnimationConfig
  fun BooleanfunequalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return finequalsBoolean
    val state = finequalsState
      ?: liveLiteral("Boolean\$fun-equals\$class-AnimationConfig", finequalsBoolean).also { finequalsState = it }
    // Returns true by default.
    return state.value
  }

  // Int$arg-1$call-$init$$set-finalBoundsInt$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  fun IntFinalBounds(): Int {
    // Returns 0 while live literals are off, assuming the field still holds its default.
    if (!isLiveLiteralsEnabled) return finalBoundsInt
    // The key is split over several lines only for length; after unescaping it is the single
    // string shown in the comment above.
    val state = finalBoundsState
      ?: liveLiteral(
        "Int\$arg-1\$call-\$init\$\$set-finalBoundsInt\$fun-setMetrics\$class-DPUICardExpandToFullScreenAnimation",
        finalBoundsInt
      ).also { finalBoundsState = it }
    // Returns the Int held by the cached State.
    return state.value
  }

  // Float$arg-0$call-setPivotX$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  fun FloatPivotX(): Float {
    // Returns 0F when disabled.
    if (!isLiveLiteralsEnabled) return argsetPivotXFloat
    val state = argsetPivotXState
      ?: liveLiteral(
        "Float\$arg-0\$call-setPivotX\$fun-setMetrics\$class-DPUICardExpandToFullScreenAnimation",
        argsetPivotXFloat
      ).also { argsetPivotXState = it }
    // Float value of the State created on first use.
    return state.value
  }

  // Float$arg-0$call-setPivotY$fun-setMetrics$class-DPUICardExpandToFullScreenAnimation
  fun FloatPivotY(): Float {
    // Returns 0F when disabled; shares no State with FloatPivotX.
    if (!isLiveLiteralsEnabled) return argsetPivotYFloat
    val state = argsetPivotYState
      ?: liveLiteral(
        "Float\$arg-0\$call-setPivotY\$fun-setMetrics\$class-DPUICardExpandToFullScreenAnimation",
        argsetPivotYFloat
      ).also { argsetPivotYState = it }
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult(): Int {
    // Returns 31 when disabled, unless argtimesCallplusResultInt was reassigned.
    if (!isLiveLiteralsEnabled) return argtimesCallplusResultInt
    val state = argtimesCallplusResultState
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResultInt
      ).also { argtimesCallplusResultState = it }
    // The unnumbered result key's State is separate from result-1 to result-9.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult1(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult1Int
    val state = argtimesCallplusResult1State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult1Int
      ).also { argtimesCallplusResult1State = it }
    // Returns the result-1 value, 31 unless changed.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult2(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult2Int
    val state = argtimesCallplusResult2State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult2Int
      ).also { argtimesCallplusResult2State = it }
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult3(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult3Int
    val state = argtimesCallplusResult3State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult3Int
      ).also { argtimesCallplusResult3State = it }
    // Returns the result-3 value, 31 unless changed.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult4(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult4Int
    val state = argtimesCallplusResult4State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-4\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult4Int
      ).also { argtimesCallplusResult4State = it }
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult5(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult5Int
    val state = argtimesCallplusResult5State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-5\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult5Int
      ).also { argtimesCallplusResult5State = it }
    // Returns the result-5 value, 31 unless changed.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult6(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult6Int
    val state = argtimesCallplusResult6State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-6\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult6Int
      ).also { argtimesCallplusResult6State = it }
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-7$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult7(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult7Int
    val state = argtimesCallplusResult7State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-7\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult7Int
      ).also { argtimesCallplusResult7State = it }
    // Returns the result-7 value, 31 unless changed.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-8$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult8(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult8Int
    val state = argtimesCallplusResult8State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-8\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult8Int
      ).also { argtimesCallplusResult8State = it }
    // Returns the result-8 value, 31 unless changed.
    return state.value
  }

  // Int$arg-0$call-times$$this$call-plus$set-result-9$fun-hashCode$class-AnimationConfig
  fun IntHashCodeResult9(): Int {
    if (!isLiveLiteralsEnabled) return argtimesCallplusResult9Int
    val state = argtimesCallplusResult9State
      ?: liveLiteral(
        "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-9\$fun-hashCode\$class-AnimationConfig",
        argtimesCallplusResult9Int
      ).also { argtimesCallplusResult9State = it }
    // Returns the result-9 value, 31 unless changed.
    return state.value
  }

  // Boolean$branch$when-1$fun-equals$class-AnimationConfig
  fun Booleanwhen1equalsclassAnimationConfig(): Boolean {
    // Returns false while disabled.
    if (!isLiveLiteralsEnabled) return whenBranch1Boolean
    val state = whenBranch1State
      ?: liveLiteral("Boolean\$branch\$when-1\$fun-equals\$class-AnimationConfig", whenBranch1Boolean).also { whenBranch1State = it }
    // On the enabled path this returns the when-1 State's value, which starts at false.
    return state.value
  }

  // Boolean$branch$when-2$fun-equals$class-AnimationConfig
  fun Booleanwhen2equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch2Boolean
    val state = whenBranch2State
      ?: liveLiteral("Boolean\$branch\$when-2\$fun-equals\$class-AnimationConfig", whenBranch2Boolean).also { whenBranch2State = it }
    // when-2 accessor; same lazy pattern, default false.
    return state.value
  }

  // Boolean$branch$when-3$fun-equals$class-AnimationConfig
  fun Booleanwhen3equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch3Boolean
    val state = whenBranch3State
      ?: liveLiteral("Boolean\$branch\$when-3\$fun-equals\$class-AnimationConfig", whenBranch3Boolean).also { whenBranch3State = it }
    return state.value
  }

  // Boolean$branch$when-4$fun-equals$class-AnimationConfig
  fun Booleanwhen4equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch4Boolean
    val state = whenBranch4State
      ?: liveLiteral("Boolean\$branch\$when-4\$fun-equals\$class-AnimationConfig", whenBranch4Boolean).also { whenBranch4State = it }
    return state.value
  }

  // Boolean$branch$when-5$fun-equals$class-AnimationConfig
  fun Booleanwhen5equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch5Boolean
    val state = whenBranch5State
      ?: liveLiteral("Boolean\$branch\$when-5\$fun-equals\$class-AnimationConfig", whenBranch5Boolean).also { whenBranch5State = it }
    // when-5 accessor; default false.
    return state.value
  }

  // Boolean$branch$when-6$fun-equals$class-AnimationConfig
  fun Booleanwhen6equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch6Boolean
    val state = whenBranch6State
      ?: liveLiteral("Boolean\$branch\$when-6\$fun-equals\$class-AnimationConfig", whenBranch6Boolean).also { whenBranch6State = it }
    return state.value
  }

  // Boolean$branch$when-7$fun-equals$class-AnimationConfig
  fun Booleanwhen7equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch7Boolean
    val state = whenBranch7State
      ?: liveLiteral("Boolean\$branch\$when-7\$fun-equals\$class-AnimationConfig", whenBranch7Boolean).also { whenBranch7State = it }
    // when-7 accessor; default false.
    return state.value
  }

  // Boolean$branch$when-8$fun-equals$class-AnimationConfig
  fun Booleanwhen8equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch8Boolean
    val state = whenBranch8State
      ?: liveLiteral("Boolean\$branch\$when-8\$fun-equals\$class-AnimationConfig", whenBranch8Boolean).also { whenBranch8State = it }
    return state.value
  }

  // Boolean$branch$when-9$fun-equals$class-AnimationConfig
  fun Booleanwhen9equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch9Boolean
    val state = whenBranch9State
      ?: liveLiteral("Boolean\$branch\$when-9\$fun-equals\$class-AnimationConfig", whenBranch9Boolean).also { whenBranch9State = it }
    // when-9 accessor; default false.
    return state.value
  }

  // Boolean$branch$when-10$fun-equals$class-AnimationConfig
  fun Booleanwhen10equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch10Boolean
    val state = whenBranch10State
      ?: liveLiteral("Boolean\$branch\$when-10\$fun-equals\$class-AnimationConfig", whenBranch10Boolean).also { whenBranch10State = it }
    // when-10 accessor; default false.
    return state.value
  }

  // Boolean$branch$when-11$fun-equals$class-AnimationConfig
  fun Booleanwhen11equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch11Boolean
    val state = whenBranch11State
      ?: liveLiteral("Boolean\$branch\$when-11\$fun-equals\$class-AnimationConfig", whenBranch11Boolean).also { whenBranch11State = it }
    // when-11 accessor; default false.
    return state.value
  }

  // Boolean$branch$when-12$fun-equals$class-AnimationConfig
  fun Booleanwhen12equalsclassAnimationConfig(): Boolean {
    if (!isLiveLiteralsEnabled) return whenBranch12Boolean
    val state = whenBranch12State
      ?: liveLiteral("Boolean\$branch\$when-12\$fun-equals\$class-AnimationConfig", whenBranch12Boolean).also { whenBranch12State = it }
    // Last accessor in the object; returns the when-12 State's value, which starts at false.
    return state.value
  }
}
