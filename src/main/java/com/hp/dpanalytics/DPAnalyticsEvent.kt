/*
 * Builds an analytics event as a mutable object with chainable setters, then hands it to
 * DPAnalytics for sending. Parameters live in a map keyed by index. freeParamSpace tracks the
 * indices not yet taken as ascending half-open ranges, so setParameter claims a chosen index and
 * addParameter claims the lowest free one. The copy constructor deep-copies those ranges, truncate
 * shortens text fields to a limit, and equals compares the core fields plus each parameter by
 * index.
 */
package com.hp.dpanalytics

import com.hp.dpanalytics.internal.AnalyticsUtils
import com.hp.dpanalytics.internal.Assert
import com.hp.dpanalytics.internal.BuiltInEvents

/**
 *  Use to provide events to the Analytics SDK.
 */
class DPAnalyticsEvent : DPAnalyticsReadOnlyEvent {

    /**
     * Immutable name and value pair; index repeats its key in parameters, and getSortedParameters
     * orders by it.
     */
    data class Parameter (
        val index : Int,
        val name : String,
        val value : String
    )

    /**
     * Neither extraParams nor extras is copied by the copy constructor or compared by equals.
     */
    val extraParams = arrayListOf<Any>()
    val extras = hashMapOf<Any, Any>()


    /**
     * Half-open range [start, end) of unused parameter indices; setParameter and addParameter
     * shrink or split it, and a range that becomes empty is removed.
     */
    data class FreeSpace (
        var start: Int = -1,
        var end: Int = Int.MAX_VALUE
    ) {
        /**
         * Field-by-field copy, giving the same result as copy().
         */
        constructor(other: FreeSpace) : this(other.start, other.end)
    }

    override var action = ""
    var category = ""

    override var screen = ""
    var priority = DPAnalytics.DEFAULT_PRIORITY
    var filter = DPAnalytics.DEFAULT_EVENT_TYPE
    var isPersistent = false
    var isScreenEvent = false

    /**
     * Ranges stay disjoint and ascending because a split inserts its upper part right after the
     * range it came from; a new event starts with [1, Int.MAX_VALUE).
     */
    val freeParamSpace = arrayListOf<FreeSpace>()
    /**
     * Keyed by parameter index; a second value at the same index replaces the first.
     */
    var parameters = hashMapOf<Int, Parameter>()
    /**
     * Copied by the copy constructor but not compared by equals.
     */
    var customParams = hashMapOf<Any, Any>()

    constructor() {
        freeParamSpace.add(FreeSpace(1,Integer.MAX_VALUE))
    }

    /**
     * Only a DPAnalyticsEvent source is copied; any other DPAnalyticsReadOnlyEvent, even one with
     * a screen and action, yields an event with default fields and the full free range.
     */
    constructor(other: DPAnalyticsReadOnlyEvent) {
        if (other is DPAnalyticsEvent) {
            action = other.action
            category = other.category
            screen = other.screen
            priority = other.priority
            filter = other.filter
            isScreenEvent = other.isScreenEvent
            isPersistent = other.isPersistent

            // A fresh map, so later setParameter calls on either event leave the other alone;
            // Parameter fields are read-only, so the entries themselves can be shared.
            parameters = hashMapOf()
            parameters.putAll(other.parameters)

            // FreeSpace has mutable fields, so each range is copied; shared ranges would let one
            // event's parameter calls shift the other's free indices.
            freeParamSpace.ensureCapacity(other.freeParamSpace.size)
            for (space in other.freeParamSpace) {
                freeParamSpace.add(space.copy())
            }

            this.customParams = hashMapOf()
            this.customParams.putAll(other.customParams)
        } else {
            freeParamSpace.add(FreeSpace(1,Integer.MAX_VALUE))
        }
    }

    /**
     * Linear scan by name; if several parameters share a name, which one is returned depends on
     * map iteration order, and a missing name yields an empty string.
     */
    override fun getParameter(name:String): String {
        for ((_,value) in parameters) {
            if (value.name == name) {
                return value.value
            }
        }
        return ""
    }

    fun truncate(max:Int) {
        screen = AnalyticsUtils.truncate(screen, max)
        action = AnalyticsUtils.truncate(action, max)
        category = AnalyticsUtils.truncate(category, max)
        // Replacements are gathered first and written back after the loop so the map is not
        // changed while being iterated; a new Parameter is built because its fields cannot be
        // reassigned.
        val changed = arrayListOf<Parameter>()
        for ((_, value) in parameters) {
            if ((value.name.length > max) || (value.value.length > max)) {
                changed.add(Parameter(value.index, AnalyticsUtils.truncate(value.name, max),
                                                AnalyticsUtils.truncate(value.value, max)))
            }
        }
        for (param in changed) {
            parameters[param.index] = param
        }
    }


    /**
     * customParams, extraParams and extras are ignored, so events differing only there compare
     * equal.
     */
    override fun equals(other: Any?) : Boolean
    {
        if (other == null) {
            return false
        }

        if (other !is DPAnalyticsEvent) {
            return false
        }
        val otherEvent : DPAnalyticsEvent = other

        if (action == otherEvent.action &&
            category == otherEvent.category &&
            screen == otherEvent.screen &&
            priority == otherEvent.priority &&
            filter == otherEvent.filter &&
            isScreenEvent == otherEvent.isScreenEvent &&
            isPersistent == otherEvent.isPersistent) {

            // Equal size plus every key of this event found in the other means both maps hold the
            // same keys.
            if (this.parameters.size != otherEvent.parameters.size) {
                return false
            }

            for ((key, value) in this.parameters) {
                val otherParam = otherEvent.parameters[key] ?: return false
                if (value.name != otherParam.name) {
                    return false
                }
                if (value.value != otherParam.value) {
                    return false
                }
            }
            return true
        }
        return false
    }


    /**
     * Returns a new list sorted by ascending index; the event's own map is left unchanged.
     */
    fun getSortedParameters() : ArrayList<Parameter> {
        val parameters = ArrayList(this.parameters.values)
        parameters.sortWith(compareBy ({ it.index }))
         return parameters
    }

    /** sets this event as a screen event */
    fun asScreen(screen:String?) : DPAnalyticsEvent {
        this.isScreenEvent = true
        // A null screen becomes empty; the action becomes the built-in screen action, which
        // setAction recognises as a screen event.
        this.screen = screen ?: ""
        this.action = BuiltInEvents.screenAction()
        return this
    }

    /**
     *  Sends this event.
     *
     *  @return the result returned by [DPAnalytics] for this event
     */
    fun send() : Int {
        // Returns whatever the shared DPAnalytics instance returns from sendEvent for this event.
        return DPAnalytics.getInstance().sendEvent(this)
    }


    /**
     * Set event action
     */
    fun setAction(action:String?) : DPAnalyticsEvent {
        this.action = action ?: ""
        // The check runs on the untrimmed value, so only an exact match with the screen action
        // keeps isScreenEvent; setting that action never turns the flag on.
        if (this.action != BuiltInEvents.screenAction()) {
            this.isScreenEvent = false
        }
        this.action = this.action.trim()
        return this
    }

    /**
     * Set event category
     */
    fun setCategory(category:String?) : DPAnalyticsEvent {
        this.category = category ?: ""
        this.category = this.category.trim()
        return this
    }


    /**
     * Set a parameter name & value pair at the given index.
     *
     * @param index Index from 1 upward.  The index should be unique.  If it is not it will be overwritten
     * @param name the name of the parameter.
     * @param value the parameter value.
     */
    fun setParameter(index:Int, name:String?, value:String?) : DPAnalyticsEvent {
        Assert.ensure { index >= 0 }
        // Index 0 or below changes nothing; a reused index overwrites its parameter and leaves the
        // free ranges as they are, since no range contains it.
        if (index <= 0) {
           return this
        }
        // Name and value are trimmed, with null becoming empty.
        val param = Parameter(index, name?.trim() ?: "", value?.trim() ?: "")
        this.parameters[index] = param


        /* update free space */
        var i = 0
        // Example: from [1, MAX), setParameter(3) splits into [1, 3) and [4, MAX); setParameter(1)
        // then leaves [2, 3) and [4, MAX).
        for (space in freeParamSpace) {
            Assert.ensure { space.end > space.start }
            if ((index >= space.start) && (index < space.end)) {
                if (index == space.start) {
                    space.start += 1
                    // An emptied range is removed, and the break right after stops the loop over
                    // the changed list.
                    if (space.start == space.end) {
                        freeParamSpace.removeAt(i)
                    }
                } else if (index == (space.end - 1)) {
                    space.end -= 1
                } else {
                    // Index in the middle: this range keeps [start, index) and a copy holding
                    // [index+1, end) goes right after it, keeping the order.
                    val otherSpace = space.copy()
                    space.end = index
                    otherSpace.start = index + 1
                    freeParamSpace.add(i + 1, otherSpace)
                }
                break
            }
            i++;
        }

        return this
    }

    /**
     * Adds a parameter name & value pair at the first free index.
     *
     * @param name the name of the parameter.
     * @param value the parameter value.
     */
    fun addParameter(name:String?, value:String?) : DPAnalyticsEvent {
        // The first range's start is the lowest free index. Example: with [2, 3) and [4, MAX), the
        // parameter gets index 2, that range empties and is dropped, and the next call uses 4.
        val index = freeParamSpace[0].start

        val param = Parameter(index, name?.trim() ?: "", value?.trim() ?: "")
        this.parameters[index] = param

        /* update free space */
        Assert.ensure { freeParamSpace[0].end > freeParamSpace[0].start }
        freeParamSpace[0].start += 1
        if (freeParamSpace[0].start == freeParamSpace[0].end) {
            freeParamSpace.removeAt(0)
        } else {
            freeParamSpace[0] = freeParamSpace[0]
        }


        return this
    }

    fun setFilter(filter : Int) : DPAnalyticsEvent {
        this.filter = filter
        return this
    }


    fun setPriority(priority : Int) : DPAnalyticsEvent {
        this.priority = priority
        return this
    }

    fun setScreen(screen : String?) : DPAnalyticsEvent {
        // Null becomes empty and surrounding whitespace is removed, as in setAction and
        // setCategory.
        this.screen = (screen ?: "").trim()
        return this
    }

    fun setPersistent(value : Boolean) : DPAnalyticsEvent {
        this.isPersistent = value
        return this
    }
}
