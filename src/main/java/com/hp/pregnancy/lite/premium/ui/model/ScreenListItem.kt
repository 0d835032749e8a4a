package com.hp.pregnancy.lite.premium.ui.model

/**
 * This is a list model class for screen
 */
open class ScreenListItem(open val type : ScreenListItemType = ScreenListItemType.Unknown) : IPremiumScreenBaseListItem
