/*
 * Nests four holder classes for search analytics names, each with an empty companion object.
 */
package com.philips.search

class SearchAnalyticsEvents {
    class Category {
        companion object
    }

    class Action {
        companion object
    }

    class ParamName {
        companion object
    }

    class ParamValue {
        companion object
    }
}
