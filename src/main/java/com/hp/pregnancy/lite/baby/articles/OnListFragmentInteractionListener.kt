/*
 * Declares no members; BaseArticleFragment keeps its host as listener only when the host
 * implements it.
 */
package com.hp.pregnancy.lite.baby.articles

interface OnListFragmentInteractionListener {
}
