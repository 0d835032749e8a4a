/*
 * Chooses weight and belly titles from the stored relationship: "my" titles for mother, single
 * mother or parent, and "mother's" titles for everyone else. The JvmName keeps Java callers on
 * RelationUtilsKt.
 */
@file:JvmName("RelationUtilsKt")

package com.hp.pregnancy.util

import android.content.Context
import com.hp.pregnancy.lite.R

fun getWeightTitle(context: Context) =
    if (isBellyRelationship()) context.getString(R.string.myWeightTitle)
    else context.getString(R.string.mothersWeightTitle)

/**
 * Matching ignores case and accepts both single-mother spellings, so "SINGLEMOTHER" counts.
 */
fun isBellyRelationship(): Boolean {
    val userRelationship = PregnancyAppUtilsDeprecating.getRelationWithBaby()

    return ("Mother".equals(userRelationship, true)
            || "Single mother".equals(userRelationship, true)
            || "Singlemother".equals(userRelationship, true)
            || "Parent".equals(userRelationship, true))

}

/**
 * A null context yields an empty string.
 */
fun getBellyTitle(context: Context?) = context?.let {
    if (isBellyRelationship()) context.getString(R.string.myBellyTitle)
    else context.getString(R.string.mothersBellyTitle)
} ?: ""

fun getWeightTitleRes() =
    if (isBellyRelationship()) R.string.myWeightTitle
    else R.string.mothersWeightTitle

/**
 * If reading the relationship throws, the error is logged and an empty-string resource from
 * cmsuilib is returned.
 */
fun getBellyTitleRes() = try {
    if (isBellyRelationship()) R.string.myBellyTitle
    else R.string.mothersBellyTitle
} catch (e: Exception) {
    logException(e)
    com.hp.cmsuilib.R.string.empty_string
}

/**
 * The single-mother spellings from isBellyRelationship, without mother or parent.
 */
fun isSingleMotherRelation(): Boolean {
    val userRelationship = PregnancyAppUtilsDeprecating.getRelationWithBaby()

    return ("Single mother".equals(userRelationship, true)
            || "Singlemother".equals(userRelationship, true))

}
