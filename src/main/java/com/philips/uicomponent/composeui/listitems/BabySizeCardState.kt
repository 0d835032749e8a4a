/*
 * A closed set of three singleton card states that a when expression can match exhaustively.
 */
package com.philips.uicomponent.composeui.listitems

sealed class BabySizeCardState {
    data object RegularVisible : BabySizeCardState()
    data object SurpriseDiscover : BabySizeCardState()
    data object SurpriseRediscover : BabySizeCardState()
}
