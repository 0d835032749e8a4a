package com.philips.uicomponent.models

data class DynamicFeedImpressionDataModel(
    val cardName: String,
    val sequenceNumber: Int,
    val impressionDataList : List<Pair<String, String>>,
    val cardUID: String,
    var isLatestTillImpressed: Boolean,
    var placementId: String = ""
) {
    // Compares by identity rather than by content
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    // impressionDataList is left out of the hash
    override fun hashCode(): Int {
        // Changing isLatestTillImpressed or placementId changes this hash, so leave them unchanged
        // while the object is a key in a hash set or map.
        return (((cardName.hashCode() * 31 + sequenceNumber) * 31 + cardUID.hashCode()) * 31 +
                isLatestTillImpressed.hashCode()) * 31 + placementId.hashCode()
    }
}
