package com.philips.utils.timelinesorting

/**
 * Holds the parsed and sorted timeline data.
 * */
data class SortedData(
    val categoryWithPriorityMap: HashMap<String, CategoryMetadata> = HashMap(),
    val sortedEvents: List<TimelineEvent>,
    val timeLineScreenContent: TimeLineScreenContent
)
