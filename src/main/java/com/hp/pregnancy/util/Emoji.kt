/*
 * Pairs each constant with a string of UTF-16 escapes, read through emoji.
 */
package com.hp.pregnancy.util

enum class Emoji(val emoji: String) {
    WOMAN_TIPPING_HAND("\uD83D\uDC81‍♀"),
    BABY("\uD83D\uDC76"),
    PARTYING_FACE("\uD83E\uDD73"),
    PREGNANT_WOMAN("\uD83E\uDD30"),

    SPIRAL_CALENDAR("\uD83D\uDDD3\uFE0F"),
    WOMAN_RAISED_HAND("\uD83D\uDE4B‍♀"),
    PARTY_POPPER("\uD83C\uDF89"),
    RED_HEART("\uD83D\uDC8C"),
    LOCK("\uD83D\uDD12")
}
