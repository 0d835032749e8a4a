/*
 * Describes a partial row update: which kind it is, plus a boolean that the holder applies.
 */
package com.hp.pregnancy.lite.coregistration.list

data class CoRegItemUpdatePayload(
    val type: CoRegUpdatePayloadType,
    val status: Boolean,
)
