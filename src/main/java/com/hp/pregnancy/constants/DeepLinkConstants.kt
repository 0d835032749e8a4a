/*
 * Groups deep-link related names under one outer class through nested classes that each hold an
 * empty companion object, plus two nested singleton objects. Nested classes in Kotlin are static,
 * so none of them needs a DeepLinkConstants instance.
 */
package com.hp.pregnancy.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeepLinkConstants {
    @StabilityInferred(parameters = 0)
    class SubSection{
        companion object
    }

    @StabilityInferred(parameters = 0)
    class Section{
        companion object
    }

    @StabilityInferred(parameters = 0)
    class Actions{
        companion object
    }

    @StabilityInferred(parameters = 0)
    class Values{
        companion object
    }

    /**
     * Unlike its sibling classes, this is a singleton object, with no constructor to call.
     */
    @StabilityInferred(parameters = 0)
    object OldHTMLLinkConstants

    @StabilityInferred(parameters = 0)
    object B2BDeeplinkQueryParams

    @StabilityInferred(parameters = 0)
    class DeadLinkMessages{
        companion object
    }

    @StabilityInferred(parameters = 0)
    class DeepLinkQueryParam {
        companion object

    }

    @StabilityInferred(parameters = 0)
    class RemotePushDeeplinks{
        companion object
    }

    companion object
}
