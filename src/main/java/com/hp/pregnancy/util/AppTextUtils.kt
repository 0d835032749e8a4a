/*
 * Provides string helpers for display and input checks: casing, collapsing whitespace, converting
 * native digits to ASCII digits, and removing e-mail-like words. isBlankOrNull treats the literal
 * text "null" as blank, and the other helpers inherit that through their calls to it.
 */
package com.hp.pregnancy.util

import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

object AppTextUtils {
    /**
     * Upper-cases the first character and lower-cases the rest: "hELLO" becomes "Hello". A null or
     * blank value gives "".
     */
    fun capitalizeFirstLetter(value: String?): String {
        if (value.isNullOrBlank()) return ""
        return try {
            value.substring(0, 1).uppercaseWithDefaultLocale()
                .plus(value.substring(1, value.length).lowercaseWithDefaultLocale())
        } catch (e: Exception) {
            value
        }
    }

    /**
     * Collapses each whitespace run to one space, trims, and upper-cases the first character of
     * each word, leaving the rest as it was. For example, "  hello   wORLD " becomes "Hello
     * WORLD".
     */
    fun toTitleCase(words: String): String {
        var result = words.trim { it <= ' ' }
        try {
            // Blank input, or the literal "null", is returned trimmed but otherwise unchanged.
            if (isBlankOrNull(words.trim { it <= ' ' })) return result
            val builder = StringBuilder()
            val pattern = Pattern.compile("\\s+")
            val matcher: Matcher = pattern.matcher(words)
            // After collapsing, the split below cannot produce empty words, so substring(0, 1)
            // always has a character.
            val noMultiSpacesStr = matcher.replaceAll(" ")
            result = noMultiSpacesStr
            noMultiSpacesStr.trim { it <= ' ' }.split("\\s".toRegex()).forEach { item ->
                builder.append(" ").append(item.substring(0, 1).uppercaseWithDefaultLocale())
                    .append(item.substring(1))
            }
            return builder.toString().trim { it <= ' ' }
        } catch (t: Throwable) {
            logException(t)
        }
        // This is reached only on an exception. It returns the collapsed but untrimmed string, or
        // the trimmed input if the failure came before that.
        return result
    }

    fun toWesternDigits(value: String): String {
        //Arabic to Western
        var result = value
        // Each replace maps one native digit code point to its ASCII digit. All other characters,
        // including existing ASCII digits, pass through unchanged.
        result = result.replace("\u0661", "1")
        result = result.replace("\u0662", "2")
        result = result.replace("\u0663", "3")
        result = result.replace("\u0664", "4")
        result = result.replace("\u0665", "5")
        result = result.replace("\u0666", "6")
        result = result.replace("\u0667", "7")
        result = result.replace("\u0668", "8")
        result = result.replace("\u0669", "9")
        result = result.replace("\u0660", "0")

        //Burmese to Western
        result = result.replace("\u1041", "1")
        result = result.replace("\u1042", "2")
        result = result.replace("\u1043", "3")
        result = result.replace("\u1044", "4")
        result = result.replace("\u1045", "5")
        result = result.replace("\u1046", "6")
        result = result.replace("\u1047", "7")
        result = result.replace("\u1048", "8")
        result = result.replace("\u1049", "9")
        result = result.replace("\u1040", "0")


        return result
    }

    fun removeSlashes(value: String): String = value.replace("/", "")

    /**
     * Returns false when the view or its text is null. Text that is only whitespace, or the word
     * "null", counts as empty.
     */
    fun isTextViewEmpty(textView: TextView?): Boolean {
        val charSequence = textView?.text
        if (charSequence != null) {
            val text = charSequence.toString()
            val trimmedText = text.trim()
            return isBlankOrNull(trimmedText)
        }
        return false
    }

    fun isBlankOrNull(value: String?): Boolean {
        return value == null || value.isBlank() || value.equals("null", ignoreCase = true)
    }

    /**
     * Only ASCII vowels in either case match, so accented vowels return false.
     */
    fun isVowel(arg: Char): Boolean {
        val vowels = "AEIOUaeiou"
        return vowels.indexOf(arg) != -1
    }

    /**
     * Removes words that contain both "@" and "." (e-mail addresses) from the message.
     */
    fun removeEmailAddresses(errorMessage: String): String {
        var message = errorMessage
        if (!message.contains("@")) return message
        try {
            val words: List<String> = errorMessage.split(" ")
            var result = ""
            // A word containing "@" but no "." is kept. Consecutive spaces produce empty words,
            // which are kept as extra spaces.
            for (word in words) {
                if (word.contains("@") == true && word.contains(".") == true) { }
                else {
                    result += "$word "
                }
            }
            message = result
        } catch (e: Exception) {}
        return message
    }
}
