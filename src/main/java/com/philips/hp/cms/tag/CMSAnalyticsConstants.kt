/*
 * Holds fixed analytics strings as const vals inside companion objects, so they are compile-time
 * constants inlined at each use and referenced as, for example,
 * CMSAnalyticsConstants.Category.PERFORMANCE. The outer and nested classes hold no state of their
 * own.
 */
package com.philips.hp.cms.tag

/**
 * Nested classes only group names by kind; the values are the analytics names the CMS tags send.
 */
class CMSAnalyticsConstants {

    class Category {
        companion object {
            const val PERFORMANCE = "Performance"
        }
    }

    class Action {
        companion object {
            const val LOADED = "Loaded"
        }
    }

    class ParaName {
        companion object {
            const val TYPE = "Type"
            const val SUB_TYPE = "Sub Type"
            const val RESULT = "Result"
            const val ENTRIES_COUNT = "Entries Count"
            const val ERROR_REASON = "Error Reason"
        }
    }

    class ParamValue {
        companion object {
            const val CMS_CONTENT = "CMS Content"
            const val ALL_CONTENT = "All Content"
            const val UPDATED_CONTENT = "Updated Content"
            const val SUCCESS = "Success"
            const val FAILED = "Failed"
        }
    }
}
