/*
 * Adds String extension checks for sign-up input. Email validity comes from Android's
 * EMAIL_ADDRESS pattern. A password must be 9 to 20 characters long, contain no whitespace, and
 * match at least three of four character classes: upper case, lower case, digit and punctuation.
 */
package com.hp.pregnancy.lite.onboarding

import android.util.Patterns
import java.util.regex.Pattern

private val emailAddressPattern = Patterns.EMAIL_ADDRESS

/**
 * The (?s) flag lets . cross line breaks, so matches() on the whole string succeeds if the class
 * appears anywhere in it.
 */
private val upperCasePattern: Pattern = Pattern.compile("(?s).*\\p{Upper}.*")
private val lowerCasePattern: Pattern = Pattern.compile("(?s).*\\p{Lower}.*")
private val digitPattern: Pattern = Pattern.compile("(?s).*\\p{Digit}.*")
private val punctuationPattern: Pattern = Pattern.compile("(?s).*\\p{Punct}.*")
/**
 * The empty lookahead always succeeds, so with matches() this only enforces a total length of 9 to
 * 20.
 */
private val lengthPattern: Pattern = Pattern.compile("((?=.*).{9,20})")
private val whitespacePattern: Pattern = Pattern.compile(".*\\s.*")

fun String.isValidPassword(): Boolean {
    if (!lengthPattern.matcher(this).matches())
        return false

    if (whitespacePattern.matcher(this).matches())
        return false

    val passCriteriaPatterns = listOf(upperCasePattern, lowerCasePattern, digitPattern, punctuationPattern)

    // password must match any 3 from above 4 criteria
    var criteriaCount = 0
    // Returns as soon as the third class matches. For example, "abcdefgh1!" counts lower, then
    // digit, then punctuation and returns true, while "abcdefgh12" reaches only two and falls
    // through to false.
    passCriteriaPatterns.forEach { criteriaPattern ->
        if(criteriaPattern.matcher(this).matches()) {
            criteriaCount++
        }

        if (criteriaCount == 3)
            return true
    }

    return false
}

fun String.isValidEmail(): Boolean {
    return emailAddressPattern.matcher(this).matches()
}
