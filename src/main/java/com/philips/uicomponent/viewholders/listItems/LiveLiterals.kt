/*
 * Holds mutable literal values for the list item classes, one object per source file, which can be
 * read either as plain fields or as Compose State. Each literal pairs a plain @JvmField value with
 * a nullable State field and one accessor function. While isLiveLiteralsEnabled is false, the
 * accessor returns the plain value. Otherwise its first call creates a State through liveLiteral,
 * caches it in the State field, and every call returns that State's value. The objects share
 * nothing, and the first enabled call fixes which State later calls read. The file-level opt-in is
 * needed because liveLiteral and isLiveLiteralsEnabled are internal Compose runtime APIs.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.viewholders.listItems

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Tags this object with the path of the source file whose literals it holds; this object keeps one
 * Boolean and one Int literal, each with its own State cache.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/BaseListItem.kt")
object `LiveLiterals$BaseListItemKt` {
    // BaseListItem.kt
    @JvmField
    var `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`: Boolean = false
    @JvmField
    var `Int$class-BaseListItem`: Int = 8
    /**
     * Stays null until the matching accessor first runs with live literals enabled, and is never
     * set while they are disabled.
     */
    @JvmField
    var `State$Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`: State<Boolean>? = null
    @JvmField
    var `State$Int$class-BaseListItem`: State<Int>? = null

    /**
     * With live literals off this is a plain field read; with them on, the first call builds a
     * State and each later call reads that cached State, so writes to the plain field after that
     * point no longer change the result.
     */
    fun `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`
        }
        // Copied into a local so the null test and the later use see the same reference even if
        // the field is reassigned in between.
        val cachedState = `State$Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`
        // The result is the .value of whichever State is chosen; inside a composition this records
        // a read, so a later change to that State invalidates the composition that read it.
        return (if (cachedState == null) {
            val initialValue = `Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem`
            // With its escaped dollar signs read literally, the key text equals the accessor's own
            // name, and the State starts with the field's current value, false here.
            val createdState = liveLiteral("Boolean\$arg-2\$call-inflate\$arg-0\$call-\$init\$-1\$class-BaseListItem", initialValue)
            // Storing the State here means later calls skip the creation branch; without it, every
            // call would go back through liveLiteral.
            `State$Boolean$arg-2$call-inflate$arg-0$call-$init$-1$class-BaseListItem` = createdState
            createdState
        } else {
            cachedState
        }).value
    }

    /**
     * Worked trace: the field holds 8, and with live literals on the first call seeds the State
     * with 8 and returns 8. If the field is then set to 3, this still returns the State's value,
     * 8, while with them off it would return 3.
     */
    fun `Int$class-BaseListItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-BaseListItem`
        }
        val cachedState = `State$Int$class-BaseListItem`
        return (if (cachedState == null) {
            val initialValue = `Int$class-BaseListItem`
            val createdState = liveLiteral("Int\$class-BaseListItem", initialValue)
            `State$Int$class-BaseListItem` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Same pattern as the BaseListItem object, with a single Int literal seeded at 8 and no Boolean
 * literal.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemButton.kt")
object `LiveLiterals$ListItemButtonKt` {
    // ListItemButton.kt
    @JvmField
    var `Int$class-ListItemButton`: Int = 8
    @JvmField
    var `State$Int$class-ListItemButton`: State<Int>? = null

    fun `Int$class-ListItemButton`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemButton`
        }
        val cachedState = `State$Int$class-ListItemButton`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemButton`
            val createdState = liveLiteral("Int\$class-ListItemButton", initialValue)
            `State$Int$class-ListItemButton` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Differs from its siblings only in the seed value: the Int literal starts at 0, so a
 * disabled-mode read returns 0 and the first enabled read seeds its State with 0.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemDivider.kt")
object `LiveLiterals$ListItemDividerKt` {
    // ListItemDivider.kt
    @JvmField
    var `Int$class-ListItemDivider`: Int = 0
    @JvmField
    var `State$Int$class-ListItemDivider`: State<Int>? = null

    fun `Int$class-ListItemDivider`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemDivider`
        }
        val cachedState = `State$Int$class-ListItemDivider`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemDivider`
            val createdState = liveLiteral("Int\$class-ListItemDivider", initialValue)
            `State$Int$class-ListItemDivider` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Single Int literal keyed as Int$class-ListItemEditText, whose State cache is separate from every
 * other object's.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemEditText.kt")
object `LiveLiterals$ListItemEditTextKt` {
    // ListItemEditText.kt
    @JvmField
    var `Int$class-ListItemEditText`: Int = 8
    @JvmField
    var `State$Int$class-ListItemEditText`: State<Int>? = null

    fun `Int$class-ListItemEditText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemEditText`
        }
        val cachedState = `State$Int$class-ListItemEditText`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemEditText`
            val createdState = liveLiteral("Int\$class-ListItemEditText", initialValue)
            `State$Int$class-ListItemEditText` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Same single-literal layout; each literal here and in the sibling objects is seeded and cached on
 * its own, so enabling one does not create the others.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItem.kt")
object `LiveLiterals$ListItemKt` {
    // ListItem.kt
    @JvmField
    var `Int$class-ListItem`: Int = 8
    @JvmField
    var `State$Int$class-ListItem`: State<Int>? = null

    fun `Int$class-ListItem`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItem`
        }
        val cachedState = `State$Int$class-ListItem`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItem`
            val createdState = liveLiteral("Int\$class-ListItem", initialValue)
            `State$Int$class-ListItem` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Besides the usual Int literal with its State and accessor, this object carries five plain fields
 * that have no State partner and no accessor here.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemProfile.kt")
object `LiveLiterals$ListItemProfileKt` {
    // ListItemProfile.kt
    @JvmField
    var `State$Int$class-ListItemProfile`: State<Int>? = null
    /**
     * These are read and written only as plain static fields; liveLiteral is never called for them
     * in this object, so isLiveLiteralsEnabled does not affect what a reader sees.
     */
    @JvmField
    var spaceLiteral: String = " "
    @JvmField
    var emptyLiteral: String = ""
    @JvmField
    var firstOneLiteral: Int = 1
    @JvmField
    var secondOneLiteral: Int = 1
    @JvmField
    var trailingEmptyLiteral: String = ""
    @JvmField
    var `Int$class-ListItemProfile`: Int = 8

    /**
     * Declared after the plain fields but follows the same lazy seed-and-cache steps, with a seed
     * of 8.
     */
    fun `Int$class-ListItemProfile`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemProfile`
        }
        val cachedState = `State$Int$class-ListItemProfile`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemProfile`
            val createdState = liveLiteral("Int\$class-ListItemProfile", initialValue)
            `State$Int$class-ListItemProfile` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Single Int literal for ListItemSectionHeader, seeded at 8 and cached on first enabled read.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemSectionHeader.kt")
object `LiveLiterals$ListItemSectionHeaderKt` {
    // ListItemSectionHeader.kt
    @JvmField
    var `Int$class-ListItemSectionHeader`: Int = 8
    @JvmField
    var `State$Int$class-ListItemSectionHeader`: State<Int>? = null

    fun `Int$class-ListItemSectionHeader`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemSectionHeader`
        }
        val cachedState = `State$Int$class-ListItemSectionHeader`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemSectionHeader`
            val createdState = liveLiteral("Int\$class-ListItemSectionHeader", initialValue)
            `State$Int$class-ListItemSectionHeader` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Single Int literal for ListItemSpinner, handled exactly like the other list item literals.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemSpinner.kt")
object `LiveLiterals$ListItemSpinnerKt` {
    // ListItemSpinner.kt
    @JvmField
    var `Int$class-ListItemSpinner`: Int = 8
    @JvmField
    var `State$Int$class-ListItemSpinner`: State<Int>? = null

    fun `Int$class-ListItemSpinner`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemSpinner`
        }
        val cachedState = `State$Int$class-ListItemSpinner`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemSpinner`
            val createdState = liveLiteral("Int\$class-ListItemSpinner", initialValue)
            `State$Int$class-ListItemSpinner` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Single Int literal for ListItemSwitch, seeded at 8.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemSwitch.kt")
object `LiveLiterals$ListItemSwitchKt` {
    // ListItemSwitch.kt
    @JvmField
    var `Int$class-ListItemSwitch`: Int = 8
    @JvmField
    var `State$Int$class-ListItemSwitch`: State<Int>? = null

    fun `Int$class-ListItemSwitch`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemSwitch`
        }
        val cachedState = `State$Int$class-ListItemSwitch`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemSwitch`
            val createdState = liveLiteral("Int\$class-ListItemSwitch", initialValue)
            `State$Int$class-ListItemSwitch` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

/**
 * Single Int literal for ListItemText, seeded at 8.
 */
@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemText.kt")
object `LiveLiterals$ListItemTextKt` {
    // ListItemText.kt
    @JvmField
    var `Int$class-ListItemText`: Int = 8
    @JvmField
    var `State$Int$class-ListItemText`: State<Int>? = null

    fun `Int$class-ListItemText`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemText`
        }
        val cachedState = `State$Int$class-ListItemText`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemText`
            val createdState = liveLiteral("Int\$class-ListItemText", initialValue)
            `State$Int$class-ListItemText` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}

@LiveLiteralFileInfo(file = "DPUIComponents/DLS_ListComponents/src/main/java/com/philips/uicomponent/viewholders/listItems/ListItemTitleSubtitle.kt")
object `LiveLiterals$ListItemTitleSubtitleKt` {
    // ListItemTitleSubtitle.kt
    @JvmField
    var `Int$class-ListItemTitleSubtitle`: Int = 8
    @JvmField
    var `State$Int$class-ListItemTitleSubtitle`: State<Int>? = null

    /**
     * Last accessor in the file: disabled reads return the field, and enabled reads go through the
     * State cached in the field declared above.
     */
    fun `Int$class-ListItemTitleSubtitle`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-ListItemTitleSubtitle`
        }
        val cachedState = `State$Int$class-ListItemTitleSubtitle`
        return (if (cachedState == null) {
            val initialValue = `Int$class-ListItemTitleSubtitle`
            val createdState = liveLiteral("Int\$class-ListItemTitleSubtitle", initialValue)
            `State$Int$class-ListItemTitleSubtitle` = createdState
            createdState
        } else {
            cachedState
        }).value
    }
}
