/*
 * Holds default values for several data-card models, one nested object per model, and serves each
 * value through a getter. The getter returns a plain @JvmField, or, while live literals are
 * enabled, the value of a State that liveLiteral creates on first use and the object caches. The
 * objects share no fields: each has its own values, caches and key strings. Every getter checks
 * the flag, looks up the cache, seeds a new State from the field's current value if needed, stores
 * it and reads it. A filled cache therefore shadows later writes to its field until the cache is
 * set back to null.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.models.datacards

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holders for Compose live literals; while live literals are enabled, each value is read
// through a cached State that can be replaced at runtime.
class LiveLiterals {

    /**
     * This object and DataCardModelKt, DataCardProgressBarModelKt, GAMDataCardModelKt and
     * TimerDataCardModelKt each hold a single Int defaulting to 8. They differ only in the key
     * string, so a runtime change to one model's size does not reach the others.
     */
    object ChartDataCardModelKt {

        /**
         * Stays null until the first getDefaultSize call made while live literals are enabled; the
         * disabled path does not assign it.
         */
        @JvmField var sizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        /**
         * Example: with the flag off, this returns defaultSize, 8. With the flag on, the first
         * call seeds a State with 8. If defaultSize is reassigned to 10 after that, later calls
         * still return the State's value, not 10.
         */
        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-ChartDataCardModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                // No caching on this path: the field is read on every call.
                defaultSize
            }
        }
    }

    /**
     * Same pattern as ChartDataCardModelKt, with its own sizeCache, so filling one object's cache
     * leaves the other's null.
     */
    object DataCardModelKt {

        @JvmField var sizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-DataCardModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                defaultSize
            }
        }
    }

    /**
     * Single-size pattern again; only the key string ties this value to its model.
     */
    object DataCardProgressBarModelKt {

        @JvmField var sizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-DataCardProgressBarModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                defaultSize
            }
        }
    }

    object GAMDataCardModelKt {

        @JvmField var sizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-GAMDataCardModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                defaultSize
            }
        }
    }

    /**
     * Gathers many literals behind one object: Booleans and Ints whose keys name equals and
     * hashCode of TableCardListDataModel, String fragments whose keys name its toString, and three
     * sizes whose keys name three different classes. Each value has its own field, cache and
     * getter, so adding a literal means adding all three with a fresh key.
     */
    object TableDataCardModelKt {

        /**
         * The fields are not declared in pairs. This cache belongs to hashMultiplierOne, whose
         * value field is declared near the end of the object, so match caches to values through
         * the getters rather than by position.
         */
        @JvmField var hashMultiplierOneCache: State<Int>? = null

        /**
         * hashMultiplier, hashMultiplierOne and hashMultiplierTwo all default to 31 but are read
         * through three separate keys and caches, so each can change independently.
         */
        @JvmField var hashMultiplierTwo: Int = 31

        @JvmField var hashMultiplierTwoCache: State<Int>? = null

        /**
         * Defaults to 0 and has its own cache and key, independent of the three multipliers.
         */
        @JvmField var hashSeed: Int = 0

        @JvmField var hashSeedCache: State<Int>? = null

        /**
         * equalsBranch defaults to true and the five numbered equalsBranch fields default to
         * false. Their keys differ only in the when index, which is absent for this one and runs 1
         * to 5 for the others.
         */
        @JvmField var equalsBranch: Boolean = true

        @JvmField var equalsBranchCache: State<Boolean>? = null

        @JvmField var equalsBranchOne: Boolean = false

        @JvmField var equalsBranchOneCache: State<Boolean>? = null

        @JvmField var equalsBranchTwo: Boolean = false

        @JvmField var equalsBranchTwoCache: State<Boolean>? = null

        @JvmField var equalsBranchThree: Boolean = false

        @JvmField var equalsBranchThreeCache: State<Boolean>? = null

        @JvmField var equalsBranchFour: Boolean = false

        @JvmField var equalsBranchFourCache: State<Boolean>? = null

        @JvmField var equalsBranchFive: Boolean = false

        @JvmField var equalsBranchFiveCache: State<Boolean>? = null

        /**
         * Also starts as true, but its key has no branch segment, so it is a separate literal from
         * equalsBranch.
         */
        @JvmField var equalsResult: Boolean = true

        @JvmField var equalsResultCache: State<Boolean>? = null

        /**
         * listModelSize, listItemSize and defaultSize all default to 8, but each key names a
         * different class, so the three are tracked apart.
         */
        @JvmField var listModelSize: Int = 8

        @JvmField var listModelSizeCache: State<Int>? = null

        @JvmField var listItemSize: Int = 8

        @JvmField var listItemSizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        @JvmField var defaultSizeCache: State<Int>? = null

        /**
         * Defaults to false; its key names a parameter of TableCardListDataModel rather than a
         * function.
         */
        @JvmField var showSeparator: Boolean = false

        @JvmField var showSeparatorCache: State<Boolean>? = null

        /**
         * The String fields are fragments with key numbers 0, 1, 3, 4, 6, 7, 9, 10 and 12, in this
         * order: prefix, title label, separator, list card label, separator, show-separator label,
         * separator, click label and closing paren. Placed in that order, the defaults read
         * "TableCardListDataModel(title=, listCardModel=, showSeparator=, click=)".
         */
        @JvmField var toStringPrefix: String = "TableCardListDataModel("

        @JvmField var toStringPrefixCache: State<String>? = null

        @JvmField var titleLabel: String = "title="

        @JvmField var titleLabelCache: State<String>? = null

        /**
         * The three ", " separators are separate fields with separate keys, so overriding one
         * leaves the other two unchanged.
         */
        @JvmField var separatorAfterTitle: String = ", "

        @JvmField var separatorAfterTitleCache: State<String>? = null

        @JvmField var listCardLabel: String = "listCardModel="

        @JvmField var listCardLabelCache: State<String>? = null

        @JvmField var separatorAfterListCard: String = ", "

        @JvmField var separatorAfterListCardCache: State<String>? = null

        @JvmField var showSeparatorLabel: String = "showSeparator="

        @JvmField var showSeparatorLabelCache: State<String>? = null

        @JvmField var separatorAfterShowSeparator: String = ", "

        @JvmField var separatorAfterShowSeparatorCache: State<String>? = null

        @JvmField var clickLabel: String = "click="

        @JvmField var clickLabelCache: State<String>? = null

        @JvmField var closingParen: String = ")"

        @JvmField var closingParenCache: State<String>? = null

        /**
         * Read through hashMultiplierCache; the three multiplier keys differ only in the result
         * index, which is absent here and -1 or -2 for the other two.
         */
        @JvmField var hashMultiplier: Int = 31

        @JvmField var hashMultiplierCache: State<Int>? = null

        @JvmField var hashMultiplierOne: Int = 31

        /**
         * Example: with the flag off, this returns equalsBranch, true. With the flag on, the first
         * call seeds equalsBranchCache with true and returns true; after that the State alone
         * decides the result.
         */
        fun isEqualsBranch(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchCache ?: liveLiteral(
                    "Boolean\$branch\$when\$fun-equals\$class-TableCardListDataModel",
                    equalsBranch
                ).also { equalsBranchCache = it }).value
            } else {
                equalsBranch
            }
        }

        fun isEqualsBranchOne(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchOneCache ?: liveLiteral(
                    "Boolean\$branch\$when-1\$fun-equals\$class-TableCardListDataModel",
                    equalsBranchOne
                ).also { equalsBranchOneCache = it }).value
            } else {
                equalsBranchOne
            }
        }

        fun isEqualsBranchTwo(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchTwoCache ?: liveLiteral(
                    "Boolean\$branch\$when-2\$fun-equals\$class-TableCardListDataModel",
                    equalsBranchTwo
                ).also { equalsBranchTwoCache = it }).value
            } else {
                equalsBranchTwo
            }
        }

        fun isEqualsBranchThree(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchThreeCache ?: liveLiteral(
                    "Boolean\$branch\$when-3\$fun-equals\$class-TableCardListDataModel",
                    equalsBranchThree
                ).also { equalsBranchThreeCache = it }).value
            } else {
                equalsBranchThree
            }
        }

        fun isEqualsBranchFour(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchFourCache ?: liveLiteral(
                    "Boolean\$branch\$when-4\$fun-equals\$class-TableCardListDataModel",
                    equalsBranchFour
                ).also { equalsBranchFourCache = it }).value
            } else {
                equalsBranchFour
            }
        }

        fun isEqualsBranchFive(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsBranchFiveCache ?: liveLiteral(
                    "Boolean\$branch\$when-5\$fun-equals\$class-TableCardListDataModel",
                    equalsBranchFive
                ).also { equalsBranchFiveCache = it }).value
            } else {
                equalsBranchFive
            }
        }

        /**
         * Same steps as the branch getters, but reads its own cache and key; its default is true.
         */
        fun isEqualsResult(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (equalsResultCache ?: liveLiteral(
                    "Boolean\$fun-equals\$class-TableCardListDataModel",
                    equalsResult
                ).also { equalsResultCache = it }).value
            } else {
                equalsResult
            }
        }

        fun isShowSeparator(): Boolean {
            return if (isLiveLiteralsEnabled) {
                (showSeparatorCache ?: liveLiteral(
                    "Boolean\$param-showSeparator\$class-TableCardListDataModel",
                    showSeparator
                ).also { showSeparatorCache = it }).value
            } else {
                showSeparator
            }
        }

        /**
         * Once this getter has cached a State with live literals on, reassigning hashMultiplier
         * does not change what it returns.
         */
        fun getHashMultiplier(): Int {
            return if (isLiveLiteralsEnabled) {
                (hashMultiplierCache ?: liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result\$fun-hashCode\$class-TableCardListDataModel",
                    hashMultiplier
                ).also { hashMultiplierCache = it }).value
            } else {
                hashMultiplier
            }
        }

        fun getHashMultiplierOne(): Int {
            return if (isLiveLiteralsEnabled) {
                (hashMultiplierOneCache ?: liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-1\$fun-hashCode\$class-TableCardListDataModel",
                    hashMultiplierOne
                ).also { hashMultiplierOneCache = it }).value
            } else {
                hashMultiplierOne
            }
        }

        fun getHashMultiplierTwo(): Int {
            return if (isLiveLiteralsEnabled) {
                (hashMultiplierTwoCache ?: liveLiteral(
                    "Int\$arg-0\$call-times\$\$this\$call-plus\$set-result-2\$fun-hashCode\$class-TableCardListDataModel",
                    hashMultiplierTwo
                ).also { hashMultiplierTwoCache = it }).value
            } else {
                hashMultiplierTwo
            }
        }

        /**
         * Returns 0 by default. As with every getter here, the State is seeded from hashSeed only
         * on the first enabled call.
         */
        fun getHashSeed(): Int {
            return if (isLiveLiteralsEnabled) {
                (hashSeedCache ?: liveLiteral(
                    "Int\$branch\$when\$arg-0\$call-plus\$set-result-2\$fun-hashCode\$class-TableCardListDataModel",
                    hashSeed
                ).also { hashSeedCache = it }).value
            } else {
                hashSeed
            }
        }

        /**
         * Its key names DPUITableCardListItem, unlike the keys of listModelSize and defaultSize,
         * so its 8 is a separate literal from theirs.
         */
        fun getListItemSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (listItemSizeCache ?: liveLiteral(
                    "Int\$class-DPUITableCardListItem",
                    listItemSize
                ).also { listItemSizeCache = it }).value
            } else {
                listItemSize
            }
        }

        fun getListModelSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (listModelSizeCache ?: liveLiteral(
                    "Int\$class-TableCardListDataModel",
                    listModelSize
                ).also { listModelSizeCache = it }).value
            } else {
                listModelSize
            }
        }

        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (defaultSizeCache ?: liveLiteral(
                    "Int\$class-TableDataCardModel",
                    defaultSize
                ).also { defaultSizeCache = it }).value
            } else {
                defaultSize
            }
        }

        /**
         * Each toString getter returns one fragment; none of them joins fragments together.
         */
        fun getToStringPrefix(): String {
            return if (isLiveLiteralsEnabled) {
                (toStringPrefixCache ?: liveLiteral(
                    "String\$0\$str\$fun-toString\$class-TableCardListDataModel",
                    toStringPrefix
                ).also { toStringPrefixCache = it }).value
            } else {
                toStringPrefix
            }
        }

        fun getTitleLabel(): String {
            return if (isLiveLiteralsEnabled) {
                (titleLabelCache ?: liveLiteral(
                    "String\$1\$str\$fun-toString\$class-TableCardListDataModel",
                    titleLabel
                ).also { titleLabelCache = it }).value
            } else {
                titleLabel
            }
        }

        fun getClickLabel(): String {
            return if (isLiveLiteralsEnabled) {
                (clickLabelCache ?: liveLiteral(
                    "String\$10\$str\$fun-toString\$class-TableCardListDataModel",
                    clickLabel
                ).also { clickLabelCache = it }).value
            } else {
                clickLabel
            }
        }

        /**
         * Returns the fragment with key number 12, the highest among the string keys in this
         * object.
         */
        fun getClosingParen(): String {
            return if (isLiveLiteralsEnabled) {
                (closingParenCache ?: liveLiteral(
                    "String\$12\$str\$fun-toString\$class-TableCardListDataModel",
                    closingParen
                ).also { closingParenCache = it }).value
            } else {
                closingParen
            }
        }

        fun getSeparatorAfterTitle(): String {
            return if (isLiveLiteralsEnabled) {
                (separatorAfterTitleCache ?: liveLiteral(
                    "String\$3\$str\$fun-toString\$class-TableCardListDataModel",
                    separatorAfterTitle
                ).also { separatorAfterTitleCache = it }).value
            } else {
                separatorAfterTitle
            }
        }

        fun getListCardLabel(): String {
            return if (isLiveLiteralsEnabled) {
                (listCardLabelCache ?: liveLiteral(
                    "String\$4\$str\$fun-toString\$class-TableCardListDataModel",
                    listCardLabel
                ).also { listCardLabelCache = it }).value
            } else {
                listCardLabel
            }
        }

        fun getSeparatorAfterListCard(): String {
            return if (isLiveLiteralsEnabled) {
                (separatorAfterListCardCache ?: liveLiteral(
                    "String\$6\$str\$fun-toString\$class-TableCardListDataModel",
                    separatorAfterListCard
                ).also { separatorAfterListCardCache = it }).value
            } else {
                separatorAfterListCard
            }
        }

        fun getShowSeparatorLabel(): String {
            return if (isLiveLiteralsEnabled) {
                (showSeparatorLabelCache ?: liveLiteral(
                    "String\$7\$str\$fun-toString\$class-TableCardListDataModel",
                    showSeparatorLabel
                ).also { showSeparatorLabelCache = it }).value
            } else {
                showSeparatorLabel
            }
        }

        fun getSeparatorAfterShowSeparator(): String {
            return if (isLiveLiteralsEnabled) {
                (separatorAfterShowSeparatorCache ?: liveLiteral(
                    "String\$9\$str\$fun-toString\$class-TableCardListDataModel",
                    separatorAfterShowSeparator
                ).also { separatorAfterShowSeparatorCache = it }).value
            } else {
                separatorAfterShowSeparator
            }
        }
    }

    /**
     * Same one-Int pattern as ChartDataCardModelKt, defaulting to 8, with its own key and cache.
     */
    object TimerDataCardModelKt {

        @JvmField var sizeCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-TimerDataCardModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                defaultSize
            }
        }
    }

    /**
     * Holds an Int size, an Int line count and a String, each with its own cache. The fields are
     * declared out of pair order: sizeCache belongs to defaultSize and titleMaxLinesCache to
     * titleMaxLines.
     */
    object VideoCardModelKt {

        @JvmField var entryImageCache: State<String>? = null

        @JvmField var entryImage: String = ""

        @JvmField var titleMaxLinesCache: State<Int>? = null

        @JvmField var defaultSize: Int = 8

        @JvmField var sizeCache: State<Int>? = null

        /**
         * Defaults to 4, separate from defaultSize's 8, and read under its own key.
         */
        @JvmField var titleMaxLines: Int = 4

        /**
         * Example: with the flag off, this returns 4. With the flag on, the first call seeds
         * titleMaxLinesCache with 4 and returns 4, and later calls follow that State.
         */
        fun getTitleMaxLines(): Int {
            return if (isLiveLiteralsEnabled) {
                (titleMaxLinesCache ?: liveLiteral(
                    "Int\$arg-0\$call-\$set-titleMaxLines\$\$class-VideoCardModel",
                    titleMaxLines
                ).also { titleMaxLinesCache = it }).value
            } else {
                titleMaxLines
            }
        }

        /**
         * Reads sizeCache, not a cache named after defaultSize; the value still starts at 8.
         */
        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (sizeCache ?: liveLiteral(
                    "Int\$class-VideoCardModel",
                    defaultSize
                ).also { sizeCache = it }).value
            } else {
                defaultSize
            }
        }

        /**
         * The State is seeded from entryImage's value at the first enabled call. A write to
         * entryImage after that is not seen until entryImageCache is set back to null.
         */
        fun getEntryImage(): String {
            return if (isLiveLiteralsEnabled) {
                (entryImageCache ?: liveLiteral(
                    "String\$branch\$when\$val-entryImage\$fun-\$anonymous\$\$arg-0\$call-forEach\$class-VideoCardModel",
                    entryImage
                ).also { entryImageCache = it }).value
            } else {
                // With live literals off, entryImage is read directly on each call.
                entryImage
            }
        }
    }
}
