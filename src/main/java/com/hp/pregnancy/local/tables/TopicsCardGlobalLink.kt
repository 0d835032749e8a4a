/*
 * Immutable pair joining a topic id to a card global id.
 */
package com.hp.pregnancy.local.tables

class TopicsCardGlobalLink
constructor(
        val topicsId: String,
        val cardGlobalId: String
) {
}
