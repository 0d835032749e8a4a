/*
 * Supplies the marker strings, formatted text and size value for the markdown component, each
 * through a getter that returns either a plain mutable field or, when the Compose runtime reports
 * live literals as enabled, the value of a State built from that field and cached. Each getter
 * runs the same steps in order: check the flag, reuse the cache if it is set, otherwise call
 * liveLiteral with its own key and the field's current value, then store the result. Once a cache
 * is filled, the getter stops reading the field while the flag stays true, so later writes to the
 * field do not change the returned value.
 */
@file:OptIn(InternalComposeApi::class)

package com.philips.uicomponent.markdown

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holders for Compose live literals; while live literals are enabled, each value is read
// through a cached State that can be replaced at runtime.
class LiveLiterals {

    object MarkDownComponentKt {

        /**
         * A null cache means no State has been created yet. Setting it back to null makes the next
         * enabled read rebuild the State from customStartMarker's value at that moment.
         */
        @JvmField var customStartCache: State<String>? = null

        @JvmField var customEndCache: State<String>? = null

        @JvmField var baseStartCache: State<String>? = null

        @JvmField var baseEndCache: State<String>? = null

        @JvmField var formattedTextCache: State<String>? = null

        @JvmField var defaultSizeCache: State<Int>? = null

        /**
         * Base and custom markers start with the same text but use separate keys and caches, so
         * their values can diverge at runtime.
         */
        @JvmField var customStartMarker: String = "::Start::"

        @JvmField var customEndMarker: String = "::END::"

        @JvmField var baseStartMarker: String = "::Start::"

        @JvmField var baseEndMarker: String = "::END::"

        @JvmField var formattedText: String = ""

        @JvmField var defaultSize: Int = 8

        /**
         * Trace with defaults: with the flag off, this returns 8. With the flag on and
         * defaultSizeCache null, it creates a State seeded with 8, stores it and returns 8. If
         * that State later holds 12, calls return 12 while defaultSize still holds 8.
         */
        fun getDefaultSize(): Int {
            return if (isLiveLiteralsEnabled) {
                (defaultSizeCache ?: liveLiteral(
                    "Int\$class-MarkDownComponent",
                    defaultSize
                ).also { defaultSizeCache = it }).value
            } else {
                // On the disabled path the field is read on every call, so assigning defaultSize
                // takes effect at once.
                defaultSize
            }
        }

        fun getFormattedMarkDownText(): String {
            return if (isLiveLiteralsEnabled) {
                (formattedTextCache ?: liveLiteral(
                    "String\$arg-0\$call-toMarkdown\$else\$when-1\$fun-getFormattedMarkDownText\$class-MarkDownComponent",
                    formattedText
                ).also { formattedTextCache = it }).value
            } else {
                formattedText
            }
        }

        fun getBaseStartMarker(): String {
            return if (isLiveLiteralsEnabled) {
                (baseStartCache ?: liveLiteral(
                    "String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-loadWithBaseMarkwon\$class-MarkDownComponent",
                    baseStartMarker
                ).also { baseStartCache = it }).value
            } else {
                baseStartMarker
            }
        }

        /**
         * Each getter is paired with one key string and one cache field. That cache is filled from
         * whatever liveLiteral returns for that key on the first enabled call, so the pairing must
         * be kept when editing.
         */
        fun getCustomStartMarker(): String {
            return if (isLiveLiteralsEnabled) {
                (customStartCache ?: liveLiteral(
                    "String\$arg-1\$call-d\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-loadWithCustomMarkwon\$class-MarkDownComponent",
                    customStartMarker
                ).also { customStartCache = it }).value
            } else {
                customStartMarker
            }
        }

        fun getBaseEndMarker(): String {
            return if (isLiveLiteralsEnabled) {
                (baseEndCache ?: liveLiteral(
                    "String\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-loadWithBaseMarkwon\$class-MarkDownComponent",
                    baseEndMarker
                ).also { baseEndCache = it }).value
            } else {
                baseEndMarker
            }
        }

        fun getCustomEndMarker(): String {
            return if (isLiveLiteralsEnabled) {
                (customEndCache ?: liveLiteral(
                    "String\$arg-1\$call-d-1\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-loadWithCustomMarkwon\$class-MarkDownComponent",
                    customEndMarker
                ).also { customEndCache = it }).value
            } else {
                customEndMarker
            }
        }
    }
}
