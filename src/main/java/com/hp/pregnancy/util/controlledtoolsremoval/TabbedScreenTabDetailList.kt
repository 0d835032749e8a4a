/*
 * Wraps a mutable list of tab details that callers fill and read directly.
 */
package com.hp.pregnancy.util.controlledtoolsremoval

class TabbedScreenTabDetailList {
    val tabs: ArrayList<TabbedScreenTabDetail> = ArrayList()
}
