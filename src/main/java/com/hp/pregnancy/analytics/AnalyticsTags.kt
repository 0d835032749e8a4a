/*
 * Groups analytics tag names into nested namespace classes: constants, categories, screens,
 * actions, parameter names and values, state groups and variables, impressions, sources and
 * deep-link errors. Each companion object here is empty, so these classes define no values yet.
 */
package com.hp.pregnancy.analytics

class AnalyticsTags {

    class Constants {
        companion object {
        }
    }

    class Category {
        companion object {
        }
    }

    class Screen {
        companion object {
        }

    }

    class Action {
        companion object {
        }
    }

    class ParamName {
        companion object {
        }
    }

    class ParamValue {
        companion object {
        }
    }

    class StateGroup {
        companion object {
        }
    }

    class StateVariable {
        companion object {
        }
    }

    class Impressions {
        companion object {

        }
    }

    class Source {
        companion object {

        }
    }

    class DeepLinkErrorTag {
        companion object {
        }
    }

}
