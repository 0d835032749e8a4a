package com.philips.hp.cms.tag

/**
 * Nested classes only group names by kind, and each companion object is empty.
 */
class CMSAnalyticsConstants {

    class Category {
        companion object
    }

    class Action {
        companion object
    }

    class ParaName {
        companion object
    }

    class ParamValue {
        companion object
    }
}
