/*
 * Declares nested classes Screen, ParamName, Category, Action and ParamValue, each with an empty
 * companion object.
 */
package com.philips.hp.components.dpads

class AdAnalyticEvents {

    class Screen {
        companion object
    }

    class ParamName {
        companion object
    }

    class Category {
        companion object
    }

    class Action {
        companion object
    }

    class ParamValue {
        companion object
    }

}
