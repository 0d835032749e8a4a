/*
 * Immutable topic with sequence, localised name, icon URL, an Int delete marker, Double timestamps
 * and revision.
 */
package com.hp.pregnancy.local.tables

class Topics
constructor(
        val id: String,
        val topic: String,
        val seq: Int,
        val topicLocalised: String,
        val topicIconURL: String,
        val deleteTopic: Int,
        val createdAt: Double,
        val updatedAt: Double,
        val revision: Int

) {
}
