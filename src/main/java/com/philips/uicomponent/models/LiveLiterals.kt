/*
 * Keeps editable literal values for the models package, grouped into one internal object per model
 * source file, with the file named in each LiveLiteralFileInfo annotation. Each value is a pair of
 * public fields: a Literal var that holds the default, and a nullable State var that acts as a
 * one-entry cache. The global isLiveLiteralsEnabled flag decides which field counts. While it is
 * off, only the Literal var is read. Once it is on, the Literal var is read one last time as the
 * fallback given to liveLiteral, and after that only the State is read.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Each getter returns the compiled literal unless live literals are enabled; then the
// literal is looked up once by its key and the resulting state is cached.

@LiveLiteralFileInfo(file = "CarouselCardModel.kt")
internal object `LiveLiterals$CarouselCardModelKt` {
    /**
     * Pairs for CarouselCardModel. cardTypeLiteral starts as "Default". Because it is a public
     * var, assigning it changes what cardType() returns only while live literals are off, or
     * before the first enabled call takes it as the fallback.
     */
    var cardTypeLiteral: String = "Default"
    /**
     * Null until cardType() first runs with live literals on. Setting it back to null while the
     * flag is on makes the next call repeat the liveLiteral lookup, using whatever cardTypeLiteral
     * holds at that moment.
     */
    var cardTypeState: State<String>? = null

    var defaultTextLiteral: String = ""
    var defaultTextState: State<String>? = null

    /**
     * Starts at 8, as classStability does in every object here except ModelFactory, which starts
     * at 0. The accessors never interpret the number; they only return it or pass it on as a
     * fallback.
     */
    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * With the flag off this is a single field read, so a write to classStabilityLiteral shows up
     * on the very next call. With the flag on, the field is read only on the first call; after
     * that the cached State answers, and later writes to the field are not seen.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        // The field is copied into a local so Kotlin can smart-cast it. A mutable property of an
        // object could change between the null check and its use, so calling state.value on the
        // field itself would need !!. The local also means the field is read only once per call.
        var state = classStabilityState
        if (state == null) {
            // The key places this literal at the class level of CarouselCardModel. The second
            // argument is the fallback, which is 8 if the field was never reassigned.
            state = liveLiteral("Int\$class-CarouselCardModel", classStabilityLiteral)
            // This store is what limits the lookup to the first enabled call. Without it, every
            // enabled call would go back to liveLiteral and get a fresh State.
            classStabilityState = state
        }
        return state.value
    }

    /**
     * The same key shape appears in InfoActionCardModel with only the class segment changed, so
     * the two defaultText() getters never share a State.
     */
    fun defaultText(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultTextLiteral
        }
        var state = defaultTextState
        if (state == null) {
            // Each backslash before a dollar sign keeps the dollar sign literal in the key.
            // Without the escapes, Kotlin would read names such as \$arg as string templates, and
            // the key would change or fail to compile.
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$class-CarouselCardModel",
                defaultTextLiteral
            )
            defaultTextState = state
        }
        return state.value
    }

    /**
     * Worked case: with the flag off and the field untouched, this returns "Default". With the
     * flag on, the first call passes "Default" and the parameter key below to liveLiteral and
     * keeps the State; every later call returns that State's value.
     */
    fun cardType(): String {
        if (!isLiveLiteralsEnabled) {
            return cardTypeLiteral
        }
        var state = cardTypeState
        if (state == null) {
            state = liveLiteral("String\$param-cardType\$class-CarouselCardModel", cardTypeLiteral)
            cardTypeState = state
        }
        return state.value
    }
}

/**
 * Pairs for DPUICouponCardModel: two Strings and three Ints. sequence and uiCardIndex both start
 * at 0 but use different keys, so a live change to one leaves the other as it was.
 */
@LiveLiteralFileInfo(file = "DPUICouponCardModel.kt")
internal object `LiveLiterals$DPUICouponCardModelKt` {
    var bodyCardTextLiteral: String = ""
    var bodyCardTextState: State<String>? = null

    var uiCardIndexLiteral: Int = 0
    var uiCardIndexState: State<Int>? = null

    var sequenceLiteral: Int = 0
    var sequenceState: State<Int>? = null

    /**
     * The sponsoredString pair is declared after the Int pairs. Declaration order has no effect,
     * since each accessor touches only its own two fields.
     */
    var sponsoredStringLiteral: String = ""
    var sponsoredStringState: State<String>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Same steps as the classStability() above, but with its own field pair and key, so the
     * CarouselCardModel and DPUICouponCardModel values are tracked separately.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-DPUICouponCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * With the flag off, this returns sequenceLiteral, which is 0 unless reassigned. With the flag
     * on, the first call hands 0 and the sequence parameter key to liveLiteral and stores the
     * State in sequenceState; later calls return its value without reading sequenceLiteral.
     */
    fun sequence(): Int {
        if (!isLiveLiteralsEnabled) {
            return sequenceLiteral
        }
        var state = sequenceState
        if (state == null) {
            state = liveLiteral("Int\$param-sequence\$class-DPUICouponCardModel", sequenceLiteral)
            sequenceState = state
        }
        return state.value
    }

    /**
     * Identical steps to sequence(); only the field pair and the key segment naming the
     * uiCardIndex parameter differ.
     */
    fun uiCardIndex(): Int {
        if (!isLiveLiteralsEnabled) {
            return uiCardIndexLiteral
        }
        var state = uiCardIndexState
        if (state == null) {
            state = liveLiteral("Int\$param-uiCardIndex\$class-DPUICouponCardModel", uiCardIndexLiteral)
            uiCardIndexState = state
        }
        return state.value
    }

    /**
     * The whole key string identifies the entry, so editing any one of its segments makes the
     * first enabled call here look up a different entry.
     */
    fun bodyCardText(): String {
        if (!isLiveLiteralsEnabled) {
            return bodyCardTextLiteral
        }
        var state = bodyCardTextState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$param-bodyCardTextModel\$class-DPUICouponCardModel",
                bodyCardTextLiteral
            )
            bodyCardTextState = state
        }
        return state.value
    }

    /**
     * Same one-time lookup. The key names the sponsoredString parameter directly, unlike the
     * nested key that bodyCardText() uses in the same class.
     */
    fun sponsoredString(): String {
        if (!isLiveLiteralsEnabled) {
            return sponsoredStringLiteral
        }
        var state = sponsoredStringState
        if (state == null) {
            state = liveLiteral("String\$param-sponsoredString\$class-DPUICouponCardModel", sponsoredStringLiteral)
            sponsoredStringState = state
        }
        return state.value
    }
}

/**
 * Pairs for DynamicFeedImpressionDataModel: four Int multipliers, thirteen Strings whose keys
 * point into toString, and classStability. The accessors are declared in a different order from
 * the fields, which has no effect because each one touches only its own pair.
 */
@LiveLiteralFileInfo(file = "DynamicFeedImpressionDataModel.kt")
internal object `LiveLiterals$DynamicFeedImpressionDataModelKt` {
    /**
     * All four multipliers hold 31 but are separate entries. Their keys differ only in the
     * set-result, set-result-1, set-result-2 and set-result-3 segment, so each gets its own State,
     * and a live edit to one leaves the other three unchanged.
     */
    var hashCodeMultiplierLiteral: Int = 31
    var hashCodeMultiplierState: State<Int>? = null

    var hashCodeMultiplier1Literal: Int = 31
    var hashCodeMultiplier1State: State<Int>? = null

    var hashCodeMultiplier2Literal: Int = 31
    var hashCodeMultiplier2State: State<Int>? = null

    var hashCodeMultiplier3Literal: Int = 31
    var hashCodeMultiplier3State: State<Int>? = null

    /**
     * The String keys carry indices 0, 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16 and 18; indices 2, 5,
     * 8, 11, 14 and 17 have no entry here. Read in index order, the pieces run
     * "DynamicFeedImpressionDataModel(", "cardName=", ", ", "sequenceNumber=" and so on, ending
     * with ")".
     */
    var toStringPrefixLiteral: String = "DynamicFeedImpressionDataModel("
    var toStringPrefixState: State<String>? = null

    var cardNameLabelLiteral: String = "cardName="
    var cardNameLabelState: State<String>? = null

    /**
     * Five separator fields each hold a comma and a space. Each is still its own pair with its own
     * index in the key, so they can differ once live values are in use.
     */
    var separatorBeforeSequenceNumberLiteral: String = ", "
    var separatorBeforeSequenceNumberState: State<String>? = null

    var sequenceNumberLabelLiteral: String = "sequenceNumber="
    var sequenceNumberLabelState: State<String>? = null

    var separatorBeforeImpressionDataListLiteral: String = ", "
    var separatorBeforeImpressionDataListState: State<String>? = null

    var impressionDataListLabelLiteral: String = "impressionDataList="
    var impressionDataListLabelState: State<String>? = null

    var separatorBeforeCardUidLiteral: String = ", "
    var separatorBeforeCardUidState: State<String>? = null

    var cardUidLabelLiteral: String = "cardUID="
    var cardUidLabelState: State<String>? = null

    var separatorBeforeIsLatestTillImpressedLiteral: String = ", "
    var separatorBeforeIsLatestTillImpressedState: State<String>? = null

    var isLatestTillImpressedLabelLiteral: String = "isLatestTillImpressed="
    var isLatestTillImpressedLabelState: State<String>? = null

    var separatorBeforePlacementIdLiteral: String = ", "
    var separatorBeforePlacementIdState: State<String>? = null

    var placementIdLabelLiteral: String = "placementId="
    var placementIdLabelState: State<String>? = null

    var toStringSuffixLiteral: String = ")"
    var toStringSuffixState: State<String>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Its key has no numeric suffix after set-result, which marks it as the one entry that
     * hashCodeMultiplier1() through hashCodeMultiplier3() do not use. With the flag off and the
     * field untouched, it returns 31.
     */
    fun hashCodeMultiplier(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashCodeMultiplierLiteral
        }
        var state = hashCodeMultiplierState
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-DynamicFeedImpressionDataModel",
                hashCodeMultiplierLiteral
            )
            hashCodeMultiplierState = state
        }
        return state.value
    }

    /**
     * Suffix -1 in the key; otherwise the same steps as hashCodeMultiplier().
     */
    fun hashCodeMultiplier1(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashCodeMultiplier1Literal
        }
        var state = hashCodeMultiplier1State
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-DynamicFeedImpressionDataModel",
                hashCodeMultiplier1Literal
            )
            hashCodeMultiplier1State = state
        }
        return state.value
    }

    /**
     * Suffix -2 in the key, giving it a State separate from the other three multipliers.
     */
    fun hashCodeMultiplier2(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashCodeMultiplier2Literal
        }
        var state = hashCodeMultiplier2State
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-DynamicFeedImpressionDataModel",
                hashCodeMultiplier2Literal
            )
            hashCodeMultiplier2State = state
        }
        return state.value
    }

    /**
     * Suffix -3, the last multiplier; it returns 31 by default, like the others.
     */
    fun hashCodeMultiplier3(): Int {
        if (!isLiveLiteralsEnabled) {
            return hashCodeMultiplier3Literal
        }
        var state = hashCodeMultiplier3State
        if (state == null) {
            state = liveLiteral(
                "Int\$\$this\$call-times\$\$this\$call-plus\$set-result-3\$fun-hashCode\$class-DynamicFeedImpressionDataModel",
                hashCodeMultiplier3Literal
            )
            hashCodeMultiplier3State = state
        }
        return state.value
    }

    /**
     * Class-level key for DynamicFeedImpressionDataModel, with the usual fallback of 8.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-DynamicFeedImpressionDataModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * Index 0, the first piece. With the flag off, the result is "DynamicFeedImpressionDataModel("
     * including the opening parenthesis, which is matched by the ")" at index 18.
     */
    fun toStringPrefix(): String {
        if (!isLiveLiteralsEnabled) {
            return toStringPrefixLiteral
        }
        var state = toStringPrefixState
        if (state == null) {
            state = liveLiteral(
                "String\$0\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                toStringPrefixLiteral
            )
            toStringPrefixState = state
        }
        return state.value
    }

    /**
     * Index 1, directly after the prefix in index order.
     */
    fun cardNameLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return cardNameLabelLiteral
        }
        var state = cardNameLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$1\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                cardNameLabelLiteral
            )
            cardNameLabelState = state
        }
        return state.value
    }

    /**
     * Index 10. It is declared before the index-3 separator, but declaration order has no effect
     * because each getter reads only its own field pair.
     */
    fun cardUidLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return cardUidLabelLiteral
        }
        var state = cardUidLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$10\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                cardUidLabelLiteral
            )
            cardUidLabelState = state
        }
        return state.value
    }

    /**
     * Index 12, the separator just before the isLatestTillImpressed label at index 13.
     */
    fun separatorBeforeIsLatestTillImpressed(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorBeforeIsLatestTillImpressedLiteral
        }
        var state = separatorBeforeIsLatestTillImpressedState
        if (state == null) {
            state = liveLiteral(
                "String\$12\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                separatorBeforeIsLatestTillImpressedLiteral
            )
            separatorBeforeIsLatestTillImpressedState = state
        }
        return state.value
    }

    /**
     * Index 13. Its text ends with an equals sign, as every label piece in this object does.
     */
    fun isLatestTillImpressedLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return isLatestTillImpressedLabelLiteral
        }
        var state = isLatestTillImpressedLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$13\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                isLatestTillImpressedLabelLiteral
            )
            isLatestTillImpressedLabelState = state
        }
        return state.value
    }

    /**
     * Index 15, the separator before the placementId label at index 16.
     */
    fun separatorBeforePlacementId(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorBeforePlacementIdLiteral
        }
        var state = separatorBeforePlacementIdState
        if (state == null) {
            state = liveLiteral(
                "String\$15\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                separatorBeforePlacementIdLiteral
            )
            separatorBeforePlacementIdState = state
        }
        return state.value
    }

    /**
     * Index 16, the last label piece in index order.
     */
    fun placementIdLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return placementIdLabelLiteral
        }
        var state = placementIdLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$16\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                placementIdLabelLiteral
            )
            placementIdLabelState = state
        }
        return state.value
    }

    /**
     * Index 18, the highest index; with the flag off, it returns ")".
     */
    fun toStringSuffix(): String {
        if (!isLiveLiteralsEnabled) {
            return toStringSuffixLiteral
        }
        var state = toStringSuffixState
        if (state == null) {
            state = liveLiteral(
                "String\$18\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                toStringSuffixLiteral
            )
            toStringSuffixState = state
        }
        return state.value
    }

    /**
     * Index 3, the first separator. It comes after the cardName label at index 1 and before the
     * sequenceNumber label at index 4.
     */
    fun separatorBeforeSequenceNumber(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorBeforeSequenceNumberLiteral
        }
        var state = separatorBeforeSequenceNumberState
        if (state == null) {
            state = liveLiteral(
                "String\$3\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                separatorBeforeSequenceNumberLiteral
            )
            separatorBeforeSequenceNumberState = state
        }
        return state.value
    }

    /**
     * Index 4, the label that follows the index-3 separator.
     */
    fun sequenceNumberLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return sequenceNumberLabelLiteral
        }
        var state = sequenceNumberLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$4\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                sequenceNumberLabelLiteral
            )
            sequenceNumberLabelState = state
        }
        return state.value
    }

    /**
     * Index 6, the separator before the impressionDataList label.
     */
    fun separatorBeforeImpressionDataList(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorBeforeImpressionDataListLiteral
        }
        var state = separatorBeforeImpressionDataListState
        if (state == null) {
            state = liveLiteral(
                "String\$6\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                separatorBeforeImpressionDataListLiteral
            )
            separatorBeforeImpressionDataListState = state
        }
        return state.value
    }

    /**
     * Index 7, the impressionDataList label.
     */
    fun impressionDataListLabel(): String {
        if (!isLiveLiteralsEnabled) {
            return impressionDataListLabelLiteral
        }
        var state = impressionDataListLabelState
        if (state == null) {
            state = liveLiteral(
                "String\$7\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                impressionDataListLabelLiteral
            )
            impressionDataListLabelState = state
        }
        return state.value
    }

    /**
     * Index 9, the separator before the cardUID label at index 10, and the last accessor in this
     * object.
     */
    fun separatorBeforeCardUid(): String {
        if (!isLiveLiteralsEnabled) {
            return separatorBeforeCardUidLiteral
        }
        var state = separatorBeforeCardUidState
        if (state == null) {
            state = liveLiteral(
                "String\$9\$str\$fun-toString\$class-DynamicFeedImpressionDataModel",
                separatorBeforeCardUidLiteral
            )
            separatorBeforeCardUidState = state
        }
        return state.value
    }
}

/**
 * Pairs for ExchangeAdvertCardModel: only cardText and classStability.
 */
@LiveLiteralFileInfo(file = "ExchangeAdvertCardModel.kt")
internal object `LiveLiterals$ExchangeAdvertCardModelKt` {
    var cardTextLiteral: String = ""
    var cardTextState: State<String>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Class-level key for ExchangeAdvertCardModel, with a fallback of 8 on the first enabled call.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-ExchangeAdvertCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    fun cardText(): String {
        if (!isLiveLiteralsEnabled) {
            return cardTextLiteral
        }
        var state = cardTextState
        if (state == null) {
            // This key names a local value, tmp0_cardTextModel, rather than a parameter. Like
            // every key here, it must stay exactly as written, character for character, for the
            // first enabled call to find the same entry.
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$val-tmp0_cardTextModel\$class-ExchangeAdvertCardModel",
                cardTextLiteral
            )
            cardTextState = state
        }
        return state.value
    }
}

/**
 * Pairs for HeaderCardModel. uiCardIndex starts at -1 here, whereas DPUICouponCardModel's starts
 * at 0; the two never interact because their keys name different classes.
 */
@LiveLiteralFileInfo(file = "HeaderCardModel.kt")
internal object `LiveLiterals$HeaderCardModelKt` {
    var uiCardIndexLiteral: Int = -1
    var uiCardIndexState: State<Int>? = null

    /**
     * Default 0 for the argument position that the key calls arg-3.
     */
    var constructorArg3Literal: Int = 0
    var constructorArg3State: State<Int>? = null

    /**
     * Default 1, kept apart from the constructor argument pair by its setter-based key.
     */
    var subTitleMaxLinesLiteral: Int = 1
    var subTitleMaxLinesState: State<Int>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Worked case: with the flag off, this returns 1. With the flag on, the first call passes 1
     * with the setter-argument key, keeps the State in subTitleMaxLinesState, and every later call
     * returns that State's value.
     */
    fun subTitleMaxLines(): Int {
        if (!isLiveLiteralsEnabled) {
            return subTitleMaxLinesLiteral
        }
        var state = subTitleMaxLinesState
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$set-subTitleMaxLines\$\$class-HeaderCardModel",
                subTitleMaxLinesLiteral
            )
            subTitleMaxLinesState = state
        }
        return state.value
    }

    /**
     * Same steps; its key names a constructor argument position rather than a parameter name.
     */
    fun constructorArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return constructorArg3Literal
        }
        var state = constructorArg3State
        if (state == null) {
            state = liveLiteral("Int\$arg-3\$call-\$init\$\$class-HeaderCardModel", constructorArg3Literal)
            constructorArg3State = state
        }
        return state.value
    }

    /**
     * Class-level key for HeaderCardModel with a fallback of 8.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-HeaderCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * With the flag off, this returns -1 unless reassigned. A negative default goes through
     * liveLiteral as the fallback in the same way as any other Int.
     */
    fun uiCardIndex(): Int {
        if (!isLiveLiteralsEnabled) {
            return uiCardIndexLiteral
        }
        var state = uiCardIndexState
        if (state == null) {
            state = liveLiteral("Int\$param-uiCardIndex\$class-HeaderCardModel", uiCardIndexLiteral)
            uiCardIndexState = state
        }
        return state.value
    }
}

/**
 * Pairs for HeroCardModel: three Strings, one Int, three Booleans and classStability.
 */
@LiveLiteralFileInfo(file = "HeroCardModel.kt")
internal object `LiveLiterals$HeroCardModelKt` {
    var endCardTextArg0Literal: String = ""
    var endCardTextArg0State: State<String>? = null

    var endCardTextArg1Literal: String = ""
    var endCardTextArg1State: State<String>? = null

    var observableCoverImageResLiteral: String = ""
    var observableCoverImageResState: State<String>? = null

    var coverImageHintActionIconLiteral: Int = -1
    var coverImageHintActionIconState: State<Int>? = null

    /**
     * showOverlay defaults to true and shouldPlay3DVideo to false. Each Boolean has its own key,
     * so either can be flipped live on its own.
     */
    var showOverlayLiteral: Boolean = true
    var showOverlayState: State<Boolean>? = null

    var shouldPlay3DVideoLiteral: Boolean = false
    var shouldPlay3DVideoState: State<Boolean>? = null

    var hasDataToDisplayElseLiteral: Boolean = false
    var hasDataToDisplayElseState: State<Boolean>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * The key names the else branch of a when inside hasDataToDisplay. With the flag off, this
     * returns false.
     */
    fun hasDataToDisplayElse(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return hasDataToDisplayElseLiteral
        }
        var state = hasDataToDisplayElseState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$else\$fun-hasDataToDisplay\$class-HeroCardModel",
                hasDataToDisplayElseLiteral
            )
            hasDataToDisplayElseState = state
        }
        return state.value
    }

    /**
     * Returns false with the flag off and the field untouched. With the flag on, false is only the
     * fallback for the first lookup.
     */
    fun shouldPlay3DVideo(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return shouldPlay3DVideoLiteral
        }
        var state = shouldPlay3DVideoState
        if (state == null) {
            state = liveLiteral("Boolean\$param-shouldPlay3DVideo\$class-HeroCardModel", shouldPlay3DVideoLiteral)
            shouldPlay3DVideoState = state
        }
        return state.value
    }

    /**
     * Returns true with the flag off. Its key names the showOverlay parameter, separate from the
     * shouldPlay3DVideo key.
     */
    fun showOverlay(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return showOverlayLiteral
        }
        var state = showOverlayState
        if (state == null) {
            state = liveLiteral("Boolean\$param-showOverlay\$class-HeroCardModel", showOverlayLiteral)
            showOverlayState = state
        }
        return state.value
    }

    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-HeroCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * Default -1, passed unchanged as the fallback on the first enabled call.
     */
    fun coverImageHintActionIcon(): Int {
        if (!isLiveLiteralsEnabled) {
            return coverImageHintActionIconLiteral
        }
        var state = coverImageHintActionIconState
        if (state == null) {
            state = liveLiteral(
                "Int\$param-coverImageHintActionIcon\$class-HeroCardModel",
                coverImageHintActionIconLiteral
            )
            coverImageHintActionIconState = state
        }
        return state.value
    }

    /**
     * Its key differs from endCardTextArg1()'s only in the leading arg-0 versus arg-1 segment,
     * which is enough for the two to hold separate States.
     */
    fun endCardTextArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return endCardTextArg0Literal
        }
        var state = endCardTextArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$param-endCardTextModel\$class-HeroCardModel",
                endCardTextArg0Literal
            )
            endCardTextArg0State = state
        }
        return state.value
    }

    /**
     * Second of the endCardText pair, with arg-1 as the first segment of its key.
     */
    fun endCardTextArg1(): String {
        if (!isLiveLiteralsEnabled) {
            return endCardTextArg1Literal
        }
        var state = endCardTextArg1State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$param-endCardTextModel\$class-HeroCardModel",
                endCardTextArg1Literal
            )
            endCardTextArg1State = state
        }
        return state.value
    }

    /**
     * The key names the observableCoverImageRes parameter at argument position 1.
     */
    fun observableCoverImageRes(): String {
        if (!isLiveLiteralsEnabled) {
            return observableCoverImageResLiteral
        }
        var state = observableCoverImageResState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$param-observableCoverImageRes\$class-HeroCardModel",
                observableCoverImageResLiteral
            )
            observableCoverImageResState = state
        }
        return state.value
    }
}

/**
 * Pairs for InfoActionCardModel: defaultText and classStability. These mirror the
 * CarouselCardModel pairs, except that no cardType is kept here.
 */
@LiveLiteralFileInfo(file = "InfoActionCardModel.kt")
internal object `LiveLiterals$InfoActionCardModelKt` {
    var defaultTextLiteral: String = ""
    var defaultTextState: State<String>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Class-level key for InfoActionCardModel; same first-call lookup and caching as every other
     * classStability().
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-InfoActionCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * Same nested key shape as CarouselCardModel's defaultText(), with only the class segment
     * changed.
     */
    fun defaultText(): String {
        if (!isLiveLiteralsEnabled) {
            return defaultTextLiteral
        }
        var state = defaultTextState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$class-InfoActionCardModel",
                defaultTextLiteral
            )
            defaultTextState = state
        }
        return state.value
    }
}

/**
 * ListCardModel keeps only classStability, with a default of 8.
 */
@LiveLiteralFileInfo(file = "ListCardModel.kt")
internal object `LiveLiterals$ListCardModelKt` {
    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * The single accessor in this object, with the same first-call lookup and caching as the
     * others.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-ListCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }
}

/**
 * Pairs for ModelFactory. Getter names follow the keys: branchNInitArgM matches the branch-N and
 * arg-M segments, except that the branch0 keys carry a bare branch segment with no index, and
 * elseBranch uses an else segment. No pairs exist for branches 18 and 19. The couponCard pairs
 * belong to getDpUiCouponCardModel rather than getModel.
 */
@LiveLiteralFileInfo(file = "ModelFactory.kt")
internal object `LiveLiterals$ModelFactoryKt` {
    var cardTextModelInitArg0Literal: String = ""
    var cardTextModelInitArg0State: State<String>? = null

    /**
     * Both when-condition Booleans default to true. The nested one's key repeats the cond and when
     * segments, which keeps it apart from whenConditionBranch.
     */
    var nestedWhenConditionBranchLiteral: Boolean = true
    var nestedWhenConditionBranchState: State<Boolean>? = null

    var whenConditionBranchLiteral: Boolean = true
    var whenConditionBranchState: State<Boolean>? = null

    var branch0InitArg1Literal: Int = 0
    var branch0InitArg1State: State<Int>? = null

    var branch0InitArg5Literal: Int = 0
    var branch0InitArg5State: State<Int>? = null

    var branch1InitArg1Literal: Int = 0
    var branch1InitArg1State: State<Int>? = null

    var branch1InitArg5Literal: Int = 0
    var branch1InitArg5State: State<Int>? = null

    var branch2InitArg1Literal: Int = 0
    var branch2InitArg1State: State<Int>? = null

    var branch2InitArg5Literal: Int = 0
    var branch2InitArg5State: State<Int>? = null

    var branch3InitArg1Literal: Int = 0
    var branch3InitArg1State: State<Int>? = null

    var branch4InitArg1Literal: Int = 0
    var branch4InitArg1State: State<Int>? = null

    var branch4InitArg3Literal: Int = 0
    var branch4InitArg3State: State<Int>? = null

    var branch5InitArg1Literal: Int = 0
    var branch5InitArg1State: State<Int>? = null

    var branch5InitArg3Literal: Int = 0
    var branch5InitArg3State: State<Int>? = null

    /**
     * The only String default in this object that contains text; every other String here starts
     * empty.
     */
    var branch5InitArg4Literal: String = "Premium"
    var branch5InitArg4State: State<String>? = null

    var branch6InitArg4Literal: Int = 0
    var branch6InitArg4State: State<Int>? = null

    var branch6InitArg7Literal: Int = 0
    var branch6InitArg7State: State<Int>? = null

    var branch7InitArg4Literal: Int = 0
    var branch7InitArg4State: State<Int>? = null

    var branch7InitArg7Literal: Int = 0
    var branch7InitArg7State: State<Int>? = null

    var branch8InitArg3Literal: Int = 0
    var branch8InitArg3State: State<Int>? = null

    var branch8InitArg5Literal: Int = 0
    var branch8InitArg5State: State<Int>? = null

    var branch9InitArg2Literal: Int = 0
    var branch9InitArg2State: State<Int>? = null

    var branch9InitArg4Literal: String = ""
    var branch9InitArg4State: State<String>? = null

    var branch9InitArg5Literal: Int = 0
    var branch9InitArg5State: State<Int>? = null

    var branch10InitArg2Literal: Int = 0
    var branch10InitArg2State: State<Int>? = null

    var branch10InitArg4Literal: Int = 0
    var branch10InitArg4State: State<Int>? = null

    var branch11Arg0InitArg0Literal: Int = 0
    var branch11Arg0InitArg0State: State<Int>? = null

    var branch11InitArg2Literal: Int = 0
    var branch11InitArg2State: State<Int>? = null

    var branch11InitArg4Literal: Int = 0
    var branch11InitArg4State: State<Int>? = null

    var branch12Arg0InitArg0Literal: String = ""
    var branch12Arg0InitArg0State: State<String>? = null

    var branch12Arg1InitArg0Literal: String = ""
    var branch12Arg1InitArg0State: State<String>? = null

    var branch12InitArg3Literal: Int = 0
    var branch12InitArg3State: State<Int>? = null

    var branch12InitArg5Literal: Int = 0
    var branch12InitArg5State: State<Int>? = null

    var branch13InitArg1Literal: Int = 0
    var branch13InitArg1State: State<Int>? = null

    var branch13InitArg5Literal: Int = 0
    var branch13InitArg5State: State<Int>? = null

    var branch14InitArg1Literal: Int = 0
    var branch14InitArg1State: State<Int>? = null

    var branch14InitArg5Literal: Int = 0
    var branch14InitArg5State: State<Int>? = null

    var condition15BranchLiteral: Boolean = true
    var condition15BranchState: State<Boolean>? = null

    var branch15Arg0InitArg0Literal: String = ""
    var branch15Arg0InitArg0State: State<String>? = null

    var branch15Arg0InitArg1Literal: String = ""
    var branch15Arg0InitArg1State: State<String>? = null

    var branch15InitArg2Literal: Int = 0
    var branch15InitArg2State: State<Int>? = null

    var branch15InitArg6Literal: Int = 0
    var branch15InitArg6State: State<Int>? = null

    var condition16BranchLiteral: Boolean = true
    var condition16BranchState: State<Boolean>? = null

    var branch16DfpModelInitArg0Literal: String = ""
    var branch16DfpModelInitArg0State: State<String>? = null

    var branch16DfpModelInitArg1Literal: String = ""
    var branch16DfpModelInitArg1State: State<String>? = null

    var branch16InitArg2Literal: Int = 0
    var branch16InitArg2State: State<Int>? = null

    var branch16InitArg6Literal: Int = 0
    var branch16InitArg6State: State<Int>? = null

    var branch17InitArg1Literal: Int = 0
    var branch17InitArg1State: State<Int>? = null

    var branch17InitArg3Literal: Int = 0
    var branch17InitArg3State: State<Int>? = null

    /**
     * Both branch-20 arguments start at 2, the only nonzero Int defaults in this object.
     */
    var branch20InitArg1Literal: Int = 2
    var branch20InitArg1State: State<Int>? = null

    var branch20InitArg2Literal: Int = 2
    var branch20InitArg2State: State<Int>? = null

    var branch21InitArg1Literal: Int = 0
    var branch21InitArg1State: State<Int>? = null

    var branch21InitArg5Literal: Int = 0
    var branch21InitArg5State: State<Int>? = null

    var elseBranchInitArg1Literal: Int = 0
    var elseBranchInitArg1State: State<Int>? = null

    var couponCardArg0Arg0InitArg0Literal: String = ""
    var couponCardArg0Arg0InitArg0State: State<String>? = null

    var couponCardArg1Arg0InitArg0Literal: String = ""
    var couponCardArg1Arg0InitArg0State: State<String>? = null

    /**
     * Starts at 0, unlike the 8 used by classStability in every other object.
     */
    var classStabilityLiteral: Int = 0
    var classStabilityState: State<Int>? = null

    /**
     * With the flag off, this returns branch5InitArg3Literal. With the flag on, the first call
     * passes that value with the arg-3 and branch-5 key and caches the State.
     */
    fun branch5InitArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch5InitArg3Literal
        }
        var state = branch5InitArg3State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-3\$call-\$init\$\$branch-5\$when\$fun-getModel\$class-ModelFactory",
                branch5InitArg3Literal
            )
            branch5InitArg3State = state
        }
        return state.value
    }

    /**
     * Same steps for branch 8, argument 3; branch 8 also keeps argument 5.
     */
    fun branch8InitArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch8InitArg3Literal
        }
        var state = branch8InitArg3State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-3\$call-\$init\$\$branch-8\$when\$fun-getModel\$class-ModelFactory",
                branch8InitArg3Literal
            )
            branch8InitArg3State = state
        }
        return state.value
    }

    /**
     * Branch 10, argument 4, alongside branch10InitArg2() for argument 2.
     */
    fun branch10InitArg4(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch10InitArg4Literal
        }
        var state = branch10InitArg4State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-4\$call-\$init\$\$branch-10\$when\$fun-getModel\$class-ModelFactory",
                branch10InitArg4Literal
            )
            branch10InitArg4State = state
        }
        return state.value
    }

    /**
     * Branch 11, argument 4. The branch-11 group also has an arg-2 entry and a nested arg-0 entry.
     */
    fun branch11InitArg4(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch11InitArg4Literal
        }
        var state = branch11InitArg4State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-4\$call-\$init\$\$branch-11\$when\$fun-getModel\$class-ModelFactory",
                branch11InitArg4Literal
            )
            branch11InitArg4State = state
        }
        return state.value
    }

    /**
     * Branch 6, argument 4. Branches 6 and 7 both keep arguments 4 and 7, each pair under its own
     * key.
     */
    fun branch6InitArg4(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch6InitArg4Literal
        }
        var state = branch6InitArg4State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-4\$call-\$init\$\$branch-6\$when\$fun-getModel\$class-ModelFactory",
                branch6InitArg4Literal
            )
            branch6InitArg4State = state
        }
        return state.value
    }

    /**
     * Branch 7, argument 4, the counterpart of branch6InitArg4().
     */
    fun branch7InitArg4(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch7InitArg4Literal
        }
        var state = branch7InitArg4State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-4\$call-\$init\$\$branch-7\$when\$fun-getModel\$class-ModelFactory",
                branch7InitArg4Literal
            )
            branch7InitArg4State = state
        }
        return state.value
    }

    /**
     * The key's branch segment has no index, unlike branch-1 and up. The 0 in this getter's name
     * is not in the key, so searching the keys for branch-0 finds nothing.
     */
    fun branch0InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch0InitArg5Literal
        }
        var state = branch0InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch\$when\$fun-getModel\$class-ModelFactory",
                branch0InitArg5Literal
            )
            branch0InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 1, argument 5, paired with branch1InitArg1().
     */
    fun branch1InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch1InitArg5Literal
        }
        var state = branch1InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-1\$when\$fun-getModel\$class-ModelFactory",
                branch1InitArg5Literal
            )
            branch1InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 12, argument 5; branch 12 also keeps argument 3 and two nested String entries.
     */
    fun branch12InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch12InitArg5Literal
        }
        var state = branch12InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-12\$when\$fun-getModel\$class-ModelFactory",
                branch12InitArg5Literal
            )
            branch12InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 13, argument 5.
     */
    fun branch13InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch13InitArg5Literal
        }
        var state = branch13InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-13\$when\$fun-getModel\$class-ModelFactory",
                branch13InitArg5Literal
            )
            branch13InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 14, argument 5.
     */
    fun branch14InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch14InitArg5Literal
        }
        var state = branch14InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-14\$when\$fun-getModel\$class-ModelFactory",
                branch14InitArg5Literal
            )
            branch14InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 2, argument 5.
     */
    fun branch2InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch2InitArg5Literal
        }
        var state = branch2InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-2\$when\$fun-getModel\$class-ModelFactory",
                branch2InitArg5Literal
            )
            branch2InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 21, argument 5, paired with branch21InitArg1() for argument 1.
     */
    fun branch21InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch21InitArg5Literal
        }
        var state = branch21InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-21\$when\$fun-getModel\$class-ModelFactory",
                branch21InitArg5Literal
            )
            branch21InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 8, argument 5.
     */
    fun branch8InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch8InitArg5Literal
        }
        var state = branch8InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-8\$when\$fun-getModel\$class-ModelFactory",
                branch8InitArg5Literal
            )
            branch8InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 9, argument 5; branch 9 also keeps an Int at argument 2 and a String at argument 4.
     */
    fun branch9InitArg5(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch9InitArg5Literal
        }
        var state = branch9InitArg5State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-5\$call-\$init\$\$branch-9\$when\$fun-getModel\$class-ModelFactory",
                branch9InitArg5Literal
            )
            branch9InitArg5State = state
        }
        return state.value
    }

    /**
     * Branch 15, argument 6; branch 16 keeps the same argument position under its own key.
     */
    fun branch15InitArg6(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch15InitArg6Literal
        }
        var state = branch15InitArg6State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-6\$call-\$init\$\$branch-15\$when\$fun-getModel\$class-ModelFactory",
                branch15InitArg6Literal
            )
            branch15InitArg6State = state
        }
        return state.value
    }

    /**
     * Branch 16, argument 6.
     */
    fun branch16InitArg6(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch16InitArg6Literal
        }
        var state = branch16InitArg6State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-6\$call-\$init\$\$branch-16\$when\$fun-getModel\$class-ModelFactory",
                branch16InitArg6Literal
            )
            branch16InitArg6State = state
        }
        return state.value
    }

    /**
     * Branch 6, argument 7.
     */
    fun branch6InitArg7(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch6InitArg7Literal
        }
        var state = branch6InitArg7State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-7\$call-\$init\$\$branch-6\$when\$fun-getModel\$class-ModelFactory",
                branch6InitArg7Literal
            )
            branch6InitArg7State = state
        }
        return state.value
    }

    /**
     * Branch 7, argument 7.
     */
    fun branch7InitArg7(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch7InitArg7Literal
        }
        var state = branch7InitArg7State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-7\$call-\$init\$\$branch-7\$when\$fun-getModel\$class-ModelFactory",
                branch7InitArg7Literal
            )
            branch7InitArg7State = state
        }
        return state.value
    }

    /**
     * The fallback here is 0, so with the flag off and the field untouched this returns 0, whereas
     * each other classStability() returns 8.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-ModelFactory", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * Its key ends in a couponCardModel value inside getDpUiCouponCardModel, three init calls deep
     * at argument positions 0, 0 and 0.
     */
    fun couponCardArg0Arg0InitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return couponCardArg0Arg0InitArg0Literal
        }
        var state = couponCardArg0Arg0InitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$val-couponCardModel\$fun-getDpUiCouponCardModel\$class-ModelFactory",
                couponCardArg0Arg0InitArg0Literal
            )
            couponCardArg0Arg0InitArg0State = state
        }
        return state.value
    }

    /**
     * Differs from couponCardArg0Arg0InitArg0() in the third segment of its key, arg-1 instead of
     * arg-0.
     */
    fun couponCardArg1Arg0InitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return couponCardArg1Arg0InitArg0Literal
        }
        var state = couponCardArg1Arg0InitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$arg-1\$call-\$init\$\$val-couponCardModel\$fun-getDpUiCouponCardModel\$class-ModelFactory",
                couponCardArg1Arg0InitArg0Literal
            )
            couponCardArg1Arg0InitArg0State = state
        }
        return state.value
    }

    /**
     * Branch 12, nested two init calls deep at argument 0 in both.
     */
    fun branch12Arg0InitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return branch12Arg0InitArg0Literal
        }
        var state = branch12Arg0InitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$branch-12\$when\$fun-getModel\$class-ModelFactory",
                branch12Arg0InitArg0Literal
            )
            branch12Arg0InitArg0State = state
        }
        return state.value
    }

    /**
     * Branch 15, nested at argument 0 of an inner init call; branch15Arg0InitArg1() covers
     * argument 1 of that same inner call.
     */
    fun branch15Arg0InitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return branch15Arg0InitArg0Literal
        }
        var state = branch15Arg0InitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$branch-15\$when\$fun-getModel\$class-ModelFactory",
                branch15Arg0InitArg0Literal
            )
            branch15Arg0InitArg0State = state
        }
        return state.value
    }

    /**
     * The only getModel entry whose key names a cardTextModel value rather than a branch.
     */
    fun cardTextModelInitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return cardTextModelInitArg0Literal
        }
        var state = cardTextModelInitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$val-cardTextModel\$fun-getModel\$class-ModelFactory",
                cardTextModelInitArg0Literal
            )
            cardTextModelInitArg0State = state
        }
        return state.value
    }

    /**
     * Branch 12, with argument 1 at the outer call, which sets it apart from
     * branch12Arg0InitArg0().
     */
    fun branch12Arg1InitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return branch12Arg1InitArg0Literal
        }
        var state = branch12Arg1InitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$arg-1\$call-\$init\$\$branch-12\$when\$fun-getModel\$class-ModelFactory",
                branch12Arg1InitArg0Literal
            )
            branch12Arg1InitArg0State = state
        }
        return state.value
    }

    /**
     * Returns true with the flag off. Its key nests two when conditions.
     */
    fun nestedWhenConditionBranch(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return nestedWhenConditionBranchLiteral
        }
        var state = nestedWhenConditionBranchState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond\$when\$cond\$when\$fun-getModel\$class-ModelFactory",
                nestedWhenConditionBranchLiteral
            )
            nestedWhenConditionBranchState = state
        }
        return state.value
    }

    /**
     * The key names a tmp1_dfpModel value inside branch 16, at argument 0.
     */
    fun branch16DfpModelInitArg0(): String {
        if (!isLiveLiteralsEnabled) {
            return branch16DfpModelInitArg0Literal
        }
        var state = branch16DfpModelInitArg0State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$val-tmp1_dfpModel\$branch-16\$when\$fun-getModel\$class-ModelFactory",
                branch16DfpModelInitArg0Literal
            )
            branch16DfpModelInitArg0State = state
        }
        return state.value
    }

    /**
     * Key for a condition directly in the outer when; defaults to true.
     */
    fun whenConditionBranch(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return whenConditionBranchLiteral
        }
        var state = whenConditionBranchState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond\$when\$fun-getModel\$class-ModelFactory",
                whenConditionBranchLiteral
            )
            whenConditionBranchState = state
        }
        return state.value
    }

    /**
     * Argument 1 of the same inner call whose argument 0 is branch15Arg0InitArg0().
     */
    fun branch15Arg0InitArg1(): String {
        if (!isLiveLiteralsEnabled) {
            return branch15Arg0InitArg1Literal
        }
        var state = branch15Arg0InitArg1State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$arg-0\$call-\$init\$\$branch-15\$when\$fun-getModel\$class-ModelFactory",
                branch15Arg0InitArg1Literal
            )
            branch15Arg0InitArg1State = state
        }
        return state.value
    }

    /**
     * The cond-15 segment separates this key from condition16Branch()'s cond-16 key; both default
     * to true.
     */
    fun condition15Branch(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return condition15BranchLiteral
        }
        var state = condition15BranchState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond-15\$when\$fun-getModel\$class-ModelFactory",
                condition15BranchLiteral
            )
            condition15BranchState = state
        }
        return state.value
    }

    /**
     * Argument 1 for the same tmp1_dfpModel value as branch16DfpModelInitArg0().
     */
    fun branch16DfpModelInitArg1(): String {
        if (!isLiveLiteralsEnabled) {
            return branch16DfpModelInitArg1Literal
        }
        var state = branch16DfpModelInitArg1State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$val-tmp1_dfpModel\$branch-16\$when\$fun-getModel\$class-ModelFactory",
                branch16DfpModelInitArg1Literal
            )
            branch16DfpModelInitArg1State = state
        }
        return state.value
    }

    /**
     * The cond-16 Boolean, defaulting to true and cached in its own State.
     */
    fun condition16Branch(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return condition16BranchLiteral
        }
        var state = condition16BranchState
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$when\$cond-16\$when\$fun-getModel\$class-ModelFactory",
                condition16BranchLiteral
            )
            condition16BranchState = state
        }
        return state.value
    }

    /**
     * With the flag off, this returns "Premium". With the flag on, "Premium" is the fallback for
     * the first lookup, and the cached State answers after that.
     */
    fun branch5InitArg4(): String {
        if (!isLiveLiteralsEnabled) {
            return branch5InitArg4Literal
        }
        var state = branch5InitArg4State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-4\$call-\$init\$\$branch-5\$when\$fun-getModel\$class-ModelFactory",
                branch5InitArg4Literal
            )
            branch5InitArg4State = state
        }
        return state.value
    }

    /**
     * The only nested Arg0InitArg0 entry here typed Int; the other nested entries are Strings. Its
     * key starts with Int to match the return type.
     */
    fun branch11Arg0InitArg0(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch11Arg0InitArg0Literal
        }
        var state = branch11Arg0InitArg0State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-\$init\$\$arg-0\$call-\$init\$\$branch-11\$when\$fun-getModel\$class-ModelFactory",
                branch11Arg0InitArg0Literal
            )
            branch11Arg0InitArg0State = state
        }
        return state.value
    }

    /**
     * A String at branch 9, argument 4, between that branch's Int entries at arguments 2 and 5.
     */
    fun branch9InitArg4(): String {
        if (!isLiveLiteralsEnabled) {
            return branch9InitArg4Literal
        }
        var state = branch9InitArg4State
        if (state == null) {
            state = liveLiteral(
                "String\$arg-4\$call-\$init\$\$branch-9\$when\$fun-getModel\$class-ModelFactory",
                branch9InitArg4Literal
            )
            branch9InitArg4State = state
        }
        return state.value
    }

    /**
     * Another bare branch segment, paired with branch0InitArg5().
     */
    fun branch0InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch0InitArg1Literal
        }
        var state = branch0InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch\$when\$fun-getModel\$class-ModelFactory",
                branch0InitArg1Literal
            )
            branch0InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 1, argument 1.
     */
    fun branch1InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch1InitArg1Literal
        }
        var state = branch1InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-1\$when\$fun-getModel\$class-ModelFactory",
                branch1InitArg1Literal
            )
            branch1InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 13, argument 1.
     */
    fun branch13InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch13InitArg1Literal
        }
        var state = branch13InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-13\$when\$fun-getModel\$class-ModelFactory",
                branch13InitArg1Literal
            )
            branch13InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 14, argument 1.
     */
    fun branch14InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch14InitArg1Literal
        }
        var state = branch14InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-14\$when\$fun-getModel\$class-ModelFactory",
                branch14InitArg1Literal
            )
            branch14InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 17, argument 1; branch 17 also keeps argument 3.
     */
    fun branch17InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch17InitArg1Literal
        }
        var state = branch17InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-17\$when\$fun-getModel\$class-ModelFactory",
                branch17InitArg1Literal
            )
            branch17InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 2, argument 1.
     */
    fun branch2InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch2InitArg1Literal
        }
        var state = branch2InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-2\$when\$fun-getModel\$class-ModelFactory",
                branch2InitArg1Literal
            )
            branch2InitArg1State = state
        }
        return state.value
    }

    /**
     * Worked case: with the flag off, this returns 2. With the flag on, the first call passes 2
     * and the branch-20, arg-1 key, and from then on the State's value is returned even if
     * branch20InitArg1Literal is reassigned.
     */
    fun branch20InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch20InitArg1Literal
        }
        var state = branch20InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-20\$when\$fun-getModel\$class-ModelFactory",
                branch20InitArg1Literal
            )
            branch20InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 21, argument 1.
     */
    fun branch21InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch21InitArg1Literal
        }
        var state = branch21InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-21\$when\$fun-getModel\$class-ModelFactory",
                branch21InitArg1Literal
            )
            branch21InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 3, argument 1, the only entry kept for branch 3.
     */
    fun branch3InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch3InitArg1Literal
        }
        var state = branch3InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-3\$when\$fun-getModel\$class-ModelFactory",
                branch3InitArg1Literal
            )
            branch3InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 4, argument 1.
     */
    fun branch4InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch4InitArg1Literal
        }
        var state = branch4InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-4\$when\$fun-getModel\$class-ModelFactory",
                branch4InitArg1Literal
            )
            branch4InitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 5, argument 1; branch 5 also keeps argument 3 and the "Premium" String at argument 4.
     */
    fun branch5InitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch5InitArg1Literal
        }
        var state = branch5InitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$branch-5\$when\$fun-getModel\$class-ModelFactory",
                branch5InitArg1Literal
            )
            branch5InitArg1State = state
        }
        return state.value
    }

    /**
     * The key uses an else segment in place of a branch index.
     */
    fun elseBranchInitArg1(): Int {
        if (!isLiveLiteralsEnabled) {
            return elseBranchInitArg1Literal
        }
        var state = elseBranchInitArg1State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-1\$call-\$init\$\$else\$when\$fun-getModel\$class-ModelFactory",
                elseBranchInitArg1Literal
            )
            elseBranchInitArg1State = state
        }
        return state.value
    }

    /**
     * Branch 10, argument 2.
     */
    fun branch10InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch10InitArg2Literal
        }
        var state = branch10InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-10\$when\$fun-getModel\$class-ModelFactory",
                branch10InitArg2Literal
            )
            branch10InitArg2State = state
        }
        return state.value
    }

    /**
     * Branch 11, argument 2.
     */
    fun branch11InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch11InitArg2Literal
        }
        var state = branch11InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-11\$when\$fun-getModel\$class-ModelFactory",
                branch11InitArg2Literal
            )
            branch11InitArg2State = state
        }
        return state.value
    }

    /**
     * Branch 15, argument 2.
     */
    fun branch15InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch15InitArg2Literal
        }
        var state = branch15InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-15\$when\$fun-getModel\$class-ModelFactory",
                branch15InitArg2Literal
            )
            branch15InitArg2State = state
        }
        return state.value
    }

    /**
     * Branch 16, argument 2.
     */
    fun branch16InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch16InitArg2Literal
        }
        var state = branch16InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-16\$when\$fun-getModel\$class-ModelFactory",
                branch16InitArg2Literal
            )
            branch16InitArg2State = state
        }
        return state.value
    }

    /**
     * The second branch-20 entry, also 2, with arg-2 in its key.
     */
    fun branch20InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch20InitArg2Literal
        }
        var state = branch20InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-20\$when\$fun-getModel\$class-ModelFactory",
                branch20InitArg2Literal
            )
            branch20InitArg2State = state
        }
        return state.value
    }

    /**
     * Branch 9, argument 2.
     */
    fun branch9InitArg2(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch9InitArg2Literal
        }
        var state = branch9InitArg2State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-2\$call-\$init\$\$branch-9\$when\$fun-getModel\$class-ModelFactory",
                branch9InitArg2Literal
            )
            branch9InitArg2State = state
        }
        return state.value
    }

    /**
     * Branch 12, argument 3.
     */
    fun branch12InitArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch12InitArg3Literal
        }
        var state = branch12InitArg3State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-3\$call-\$init\$\$branch-12\$when\$fun-getModel\$class-ModelFactory",
                branch12InitArg3Literal
            )
            branch12InitArg3State = state
        }
        return state.value
    }

    /**
     * Branch 17, argument 3.
     */
    fun branch17InitArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch17InitArg3Literal
        }
        var state = branch17InitArg3State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-3\$call-\$init\$\$branch-17\$when\$fun-getModel\$class-ModelFactory",
                branch17InitArg3Literal
            )
            branch17InitArg3State = state
        }
        return state.value
    }

    /**
     * The last ModelFactory getter; branch 4 also keeps argument 1 through branch4InitArg1().
     */
    fun branch4InitArg3(): Int {
        if (!isLiveLiteralsEnabled) {
            return branch4InitArg3Literal
        }
        var state = branch4InitArg3State
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-3\$call-\$init\$\$branch-4\$when\$fun-getModel\$class-ModelFactory",
                branch4InitArg3Literal
            )
            branch4InitArg3State = state
        }
        return state.value
    }
}

/**
 * Pairs for ProfileIconsHeaderCardModel: three Strings and classStability.
 */
@LiveLiteralFileInfo(file = "ProfileIconsHeaderCardModel.kt")
internal object `LiveLiterals$ProfileIconsHeaderCardModelKt` {
    var primaryImageResLiteral: String = ""
    var primaryImageResState: State<String>? = null

    var secondaryImageResLiteral: String = ""
    var secondaryImageResState: State<String>? = null

    var primaryImageBadgeTextLiteral: String = ""
    var primaryImageBadgeTextState: State<String>? = null

    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * Class-level key for ProfileIconsHeaderCardModel with a fallback of 8.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-ProfileIconsHeaderCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }

    /**
     * The key puts primaryImageBadgeText at argument 0 of its init call, while the two image keys
     * use argument 1.
     */
    fun primaryImageBadgeText(): String {
        if (!isLiveLiteralsEnabled) {
            return primaryImageBadgeTextLiteral
        }
        var state = primaryImageBadgeTextState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-0\$call-\$init\$\$param-primaryImageBadgeText\$class-ProfileIconsHeaderCardModel",
                primaryImageBadgeTextLiteral
            )
            primaryImageBadgeTextState = state
        }
        return state.value
    }

    /**
     * Differs from secondaryImageRes()'s key only in the parameter name segment.
     */
    fun primaryImageRes(): String {
        if (!isLiveLiteralsEnabled) {
            return primaryImageResLiteral
        }
        var state = primaryImageResState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$param-primaryImageRes\$class-ProfileIconsHeaderCardModel",
                primaryImageResLiteral
            )
            primaryImageResState = state
        }
        return state.value
    }

    /**
     * Same steps as primaryImageRes(), cached in secondaryImageResState.
     */
    fun secondaryImageRes(): String {
        if (!isLiveLiteralsEnabled) {
            return secondaryImageResLiteral
        }
        var state = secondaryImageResState
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-\$init\$\$param-secondaryImageRes\$class-ProfileIconsHeaderCardModel",
                secondaryImageResLiteral
            )
            secondaryImageResState = state
        }
        return state.value
    }
}

/**
 * StripCardModel keeps only classStability, with a default of 8.
 */
@LiveLiteralFileInfo(file = "StripCardModel.kt")
internal object `LiveLiterals$StripCardModelKt` {
    var classStabilityLiteral: Int = 8
    var classStabilityState: State<Int>? = null

    /**
     * With the flag on, the first call caches the State in classStabilityState, and later calls
     * skip liveLiteral.
     */
    fun classStability(): Int {
        if (!isLiveLiteralsEnabled) {
            return classStabilityLiteral
        }
        var state = classStabilityState
        if (state == null) {
            state = liveLiteral("Int\$class-StripCardModel", classStabilityLiteral)
            classStabilityState = state
        }
        return state.value
    }
}
