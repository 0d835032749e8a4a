package com.hp.dpanalytics.internal

import com.hp.dpanalytics.DPAnalyticsEvent
import java.util.BitSet
import org.json.JSONArray
import org.json.JSONObject

/**
 * A decision tree for effeciently evaluating events against many definition and trigger criteria.
 */
class EventMatchingGraph {

    companion object {
        /**
         * This marks a leaf whose priority was not set by any definition.
         */
        val UNSET_INDEX = -1

        private const val PRIORITY_KEY = "Priority"
        private const val MATCHING_EVENTS_KEY = "MatchingEvents"
        private const val CALLBACK_ID_KEY = "CallbackID"
        private const val TRIGGER_ID_KEY = "TriggerID"
        private const val DEFINITIONS_KEY = "Definitions"
    }

    /**
     * Identifies a field in a ParameterSet.
     * Types: 0 none, 1 group, 2 category, 3 screen, 4 action, 5 name, 6 state,
     * 7 parameter name, 8 parameter value, 9 none (low priority).
     */
    class SplitType(var type: Int = 0, var paramIndex: Int = 0) {

        /**
         * Converts this SplitType to a string.
         */
        override fun toString(): String {
            return toName(type, paramIndex)
        }

        companion object {
            /**
             * Converts a string type name to a SplitType.
             */
            fun fromName(name: String): SplitType {
                when (name) {
                    "Screen" -> return SplitType(3, 0)
                    "Name" -> return SplitType(5, 0)
                    "Group" -> return SplitType(1, 0)
                    "State" -> return SplitType(6, 0)
                    "Category" -> return SplitType(2, 0)
                    "Action" -> return SplitType(4, 0)
                }

                val paramKey = "Param"
                val nameKey = "Name"
                val valueKey = "Value"
                var index = name.indexOf(paramKey)
                var nameIndex = name.indexOf(nameKey)
                // For example, "Param3Name" has "Param" at 0 and "Name" at 6, which is past 5, so
                // the text between them, "3", gives SplitType(7, 3). A non-numeric part falls
                // through to the next check.
                if (nameIndex > index + paramKey.length) {
                    val paramNumber =
                        name.subSequence(index + paramKey.length, nameIndex).toString().toIntOrNull()
                    if (paramNumber != null) {
                        return SplitType(7, paramNumber)
                    }
                }

                index = name.indexOf(paramKey)
                nameIndex = name.indexOf(valueKey)
                if (nameIndex > index + paramKey.length) {
                    val paramNumber =
                        name.subSequence(index + paramKey.length, nameIndex).toString().toIntOrNull()
                    if (paramNumber != null) {
                        return SplitType(8, paramNumber)
                    }
                }
                // Unrecognised names give type 0, which parseLeafNodes rejects.
                return SplitType(0, 0)
            }

            /**
             * Converts a SplitType to a string.
             */
            fun toName(type: Int, paramIndex: Int): String {
                when (type) {
                    0 -> return "None"
                    1 -> return "Group"
                    2 -> return "Category"
                    3 -> return "Screen"
                    4 -> return "Action"
                    5 -> return "Name"
                    6 -> return "State"
                    7 -> return "Param" + paramIndex + "Name"
                    8 -> return "Param" + paramIndex + "Value"
                    9 -> return "NoneLowPriority"
                }
                // Type numbers with no name are returned as their digits.
                return type.toString()
            }
        }

        /**
         * Determines whether this SplitType comes before rhs.
         */
        fun precedes(rhs: SplitType): Boolean {
            // Lower type numbers come first, then lower parameter index within a type. For
            // example, Group (1) precedes Screen (3), Param2Name precedes Param5Name, and
            // Param9Name (7) precedes Param0Value (8).
            if (type > rhs.type) {
                return false
            } else if (type < rhs.type) {
                return true
            }
            return paramIndex < rhs.paramIndex
        }
    }

    /**
     * A set of parameters that must all match for a certain field in an event.
     */
    open class ParameterSet {
        /**
         * Values of general fields, keyed by SplitType identifier.
         */
        var fieldValues = HashMap<Int, String>()

        /**
         * Names of parameters, keyed by parameter index.
         */
        var paramNames = HashMap<Int, String>()

        /**
         * Values of parameters, keyed by parameter index.
         */
        var paramValues = HashMap<Int, String>()

        /**
         * Sets a value for the specified SplitType.
         */
        fun setValue(split: SplitType, value: String) {
            // Types 7 and 8 are keyed by parameter index. All other types are keyed by their type
            // number, so paramIndex is ignored for them.
            if (split.type == 7) {
                paramNames[split.paramIndex] = value
            } else if (split.type == 8) {
                paramValues[split.paramIndex] = value
            } else {
                fieldValues[split.type] = value
            }
        }

        /**
         * Gets a value for the specified SplitType.
         */
        fun getValue(split: SplitType): String? {
            if (split.type == 7) {
                return paramNames[split.paramIndex]
            } else if (split.type == 8) {
                return paramValues[split.paramIndex]
            } else {
                return fieldValues[split.type]
            }
        }

        /**
         * Returns whether this parameter set has the same keys and values as rhs.
         */
        fun sameParamsAs(rhs: ParameterSet): Boolean {
            return fieldValues == rhs.fieldValues && paramNames == rhs.paramNames && paramValues == rhs.paramValues
        }

        /**
         * Removes the value with the specified SplitType.
         */
        fun removeValue(split: SplitType) {
            if (split.type == 7) {
                paramNames.remove(split.paramIndex)
            } else if (split.type == 8) {
                paramValues.remove(split.paramIndex)
            } else {
                fieldValues.remove(split.type)
            }
        }
    }

    /**
     * A tree node containing a node pointing to the next child nodes, which are split from this node by one param value, or a leaf node.
     */
    class GraphNode {
        /**
         * The leaf for this node, if it represents a single item.
         */
        var leaf: LeafNode? = null

        /**
         * Non-leaf definitions with `split` set to a particular field value for this node's events, in indexed by the value of the field.
         */
        var children: HashMap<String, GraphNode>? = null

        /**
         * All remaining events that were not added to `children`.
         */
        var fallback: GraphNode? = null

        /**
         * Defines the field which events will be split by in this node.
         */
        var split = SplitType()

        /**
         * Contains the indices of every definition and trigger in this subtree.
         */
        var indices = BitSet()

        /**
         * Adds a LeafNode to this subtree.
         */
        fun addNode(node: LeafNode) {
            // Indices are merged before placement, so every ancestor of a leaf holds its indices.
            // removeIndex relies on this to skip subtrees that never held an index.
            indices.or(node.indices)
            if (leaf != null) {
                Assert.ensureNot { split.type == 0 }
                Assert.ensureNot { children == null }
                Assert.ensureNot { fallback == null }
                // HashMap equality ignores insertion order, so leaves with identical criteria from
                // different entries or indices share one leaf.
                if (leaf!!.sameParamsAs(node)) {
                    // If two leaf nodes have all the same params, collapse them into one leaf node.
                    leaf!!.indices.or(node.indices)

                    // Always use the max priority for this node.
                    leaf!!.priority = maxOf(leaf!!.priority, node.priority)
                    for ((i, p) in node.priorities) {
                        leaf!!.priorities[i] = maxOf(p, leaf!!.priorities[i] ?: p)
                    }
                    if (node.definitionIndex != UNSET_INDEX &&
                        (leaf!!.definitionIndex == UNSET_INDEX || node.priority >= leaf!!.priority)) {
                        leaf!!.definitionIndex = node.definitionIndex
                    }

                    // Collapse trigger sets.
                    node.triggers?.let {
                        if (leaf!!.triggers == null) {
                            leaf!!.triggers = ArrayList<Trigger>()
                        }
                        leaf!!.triggers?.addAll(it)
                    }
                    return
                }

                // Pick the most specific field present in either node to split on.
                split.type = 9
                // Starting from type 9 means any field present in either node precedes it, so the
                // result is the lowest type number held by either node. Parameters are ordered by
                // index within types 7 and 8.
                split = findBestSplit(node, findBestSplit(leaf!!, split))
                if (split.type == 9) {
                    // Neither node has a field to split on.
                    return
                }

                // Move the old leaf into a child node, or into the fallback if it has no value for the split.
                children = HashMap<String, GraphNode>()
                val fallbackNode = GraphNode()
                val value = leaf!!.getValue(split)
                if (value != null) {
                    // The child's key already guarantees this value, so the leaf no longer stores
                    // it. Further splits inside the child can then only use the leaf's other
                    // fields.
                    leaf!!.removeValue(split)
                    fallbackNode.addNode(leaf!!)
                    children!![value] = fallbackNode
                } else {
                    fallbackNode.addNode(leaf!!)
                    fallback = fallbackNode
                }
                leaf = null
            }

            // This holds for an empty node, which includes the first insertion and a fallback or
            // child created just above. The node is then stored as this node's leaf.
            if (children == null && fallback == null) {
                leaf = node
                return
            }

            // This node is not a leaf node. Add the event to the most appropriate place.
            val bestSplit = findBestSplit(node, split)
            // SplitType has no equals override, so this compares references. findBestSplit returns
            // the very instance it was given unless a field that precedes it is found, so this is
            // true only when the new node offers a more preferred field than the current split.
            if (bestSplit != split) {
                // Move all existing children to a fallback node, and store the best pattern in this node.
                val fallbackNode = GraphNode()
                // The old subtree moves down intact under a copy of the index set. This node's set
                // still covers everything, and the next line will grow it again.
                fallbackNode.indices = indices.clone() as BitSet
                fallbackNode.split = split
                fallbackNode.children = children
                fallbackNode.fallback = fallback
                split = bestSplit
                children = HashMap()
                fallback = fallbackNode
            }

            // This is one of the most specific fields with this value. Descend down the right branch.
            val value = node.getValue(split)
            var added: Boolean = false
            if (value != null) {
                // This is removed for the same reason as in the split above. A leaf under
                // children[value] keeps only the fields not implied by the path to it.
                node.removeValue(split)
                if (children == null) {
                    children = HashMap()
                }
                if (children!![value] == null) {
                    children!![value] = GraphNode()
                }

                if (children!![value] != null) {
                    children!![value]!!.addNode(node)
                    added = true
                }
            }
            if (!added) {
                if (fallback == null) {
                    fallback = GraphNode()
                }
                fallback!!.addNode(node)
            }
        }

        /**
         * Determines the most specific branch of the given node that is more specific than currentSplit, if applicable.
         */
        fun findBestSplit(entry: LeafNode, currentSplit: SplitType): SplitType {
            var split = currentSplit
            for (valIndex in entry.fieldValues.keys) {
                val curr = SplitType(valIndex, 0)
                if (curr.precedes(split)) {
                    split = curr
                }
            }
            for (valIndex in entry.paramNames.keys) {
                val curr = SplitType(7, valIndex)
                if (curr.precedes(split)) {
                    split = curr
                }
            }
            for (valIndex in entry.paramValues.keys) {
                val curr = SplitType(8, valIndex)
                if (curr.precedes(split)) {
                    split = curr
                }
            }
            return split
        }

        /**
         * Collects any definitions and triggers that match the event.
         */
        fun collectMatches(event: GeneralEvent, matches: EventMatchResult) {
            // Collect matches in leaf node, if applicable.
            if (leaf != null) {
                leaf!!.addMatches(event, matches)
            }

            // Check most specific criteria next.
            val specificValue = event.getValue(split)
            // Only the child keyed by the event's own value can match. Fallback entries have no
            // value for this split, so the fallback is always searched.
            if (specificValue != null && children != null) {
                val specificChild = children!![specificValue]
                if (specificChild != null) {
                    specificChild.collectMatches(event, matches)
                }
            }

            // Check fallback if necessary.
            if (fallback != null) {
                fallback!!.collectMatches(event, matches)
            }
        }

        /**
         * Removes the specified index.
         * @return True if this node is now empty.
         */
        fun removeIndex(index: Int): Boolean {
            // This subtree never held the index, so it is left as is and is not reported empty.
            if (!indices[index]) {
                // No children left with this index.
                return false
            }
            indices.clear(index)

            if (leaf?.removeDefinition(index) == true) {
                leaf = null
            }

            // Keys are collected first, because removing from a HashMap while iterating it throws
            // ConcurrentModificationException.
            children?.let { childMap ->
                val toRemove = ArrayList<String>()
                for ((key, value) in childMap) {
                    if (value.removeIndex(index)) {
                        toRemove.add(key)
                    }
                }
                for (key in toRemove) {
                    childMap.remove(key)
                }
                if (childMap.isEmpty()) {
                    children = null
                    // With no children left, the split field has nothing to select, so it is
                    // reset.
                    split = SplitType(0, 0)
                }
            }

            if (fallback?.removeIndex(index) == true) {
                fallback = null
            }

            // The node takes over its fallback's split, leaf, children and fallback, so one level
            // of nesting is removed.
            if (leaf == null && children == null && fallback != null) {
                // Replace this node with the fallback node to reduce clutter.
                split = fallback!!.split
                leaf = fallback!!.leaf
                children = fallback!!.children
                fallback = fallback!!.fallback
                return false
            }

            if (leaf == null && fallback == null && children != null) {
                if (children!!.size == 1) {
                    // Replace this node with its child to reduce clutter.
                    val onlyChild = children!!.entries.iterator().next()
                    // The child is only merged when it is a bare leaf. A child with its own
                    // subtree keeps its place under this split.
                    if (onlyChild.value.children == null && onlyChild.value.fallback == null) {
                        leaf = onlyChild.value.leaf
                        // The split value was removed from the leaf when it went down into the
                        // child. The split is dropped here, so the value goes back into the leaf
                        // and the leaf checks it itself again.
                        leaf?.setValue(split, onlyChild.key)
                        split = SplitType(0, 0)
                        children = null
                        fallback = null
                        return false
                    }
                }
            }

            // True tells the parent to drop this node.
            return leaf == null && children == null && fallback == null
        }
    }

    /**
     * An event and all definitions and triggers that matched the event.
     */
    class EventMatchResult {
        /**
         * The event that was matched.
         */
        var event = DPAnalyticsEvent()

        /**
         * The highest priority of a matching definition.
         */
        var priority = 0

        /**
         * The set of triggers matching the event.
         */
        var triggers: ArrayList<Trigger>? = null
    }

    /**
     * An event action, registered for a set of matching criteria.
     */
    class Trigger {
        /**
         * The callback to notify, if needed.
         */
        var callbackId: String = ""

        /**
         * The ID of this definition, if specified.
         */
        var triggerId: String = ""

        /**
         * Definition index corresponding to trigger.
         */
        var definitionIndex: Int = -1

        /**
         * Data to include with error reports or trigger callbacks.
         */
        var data: JSONObject? = null
    }

    /**
     * A set of values to match, for a leaf node.
     */
    class LeafNode : ParameterSet() {
        /**
         * The priority of this leaf node.
         */
        var priority = 0

        /**
         * Trigger sets associated with this node.
         */
        var triggers: ArrayList<Trigger>? = null

        /**
         * The set of all definition and trigger indices corresponding to this leaf node.
         */
        var indices = BitSet()

        /**
         * Definition index that corresponds to the priority.
         */
        var definitionIndex: Int = UNSET_INDEX

        /**
         * Priorities of all definitions merged into this leaf node, keyed by definition index.
         */
        var priorities = HashMap<Int, Int>()

        fun matchesEvent(event: GeneralEvent): Boolean {
            return paramsMatch(this.fieldValues, event.fieldValues) &&
                    paramsMatch(this.paramNames, event.paramNames) &&
                    paramsMatch(this.paramValues, event.paramValues)
        }

        fun addMatches(event: GeneralEvent, matches: EventMatchResult) {
            if (!matchesEvent(event)) {
                return
            }
            matches.priority = maxOf(matches.priority, priority)

            triggers?.let {
                for (trigger in it) {
                    if (matches.triggers == null) {
                        matches.triggers = ArrayList<Trigger>()
                    }
                    matches.triggers?.let { matchTriggers ->
                        var alreadyFound = false
                        for (matchTrigger in matchTriggers) {
                            // One Trigger object is shared by every leaf built from its entry, and
                            // an event can reach several such leaves. Pairs of trigger ID and
                            // callback ID are kept once.
                            if (matchTrigger.triggerId == trigger.triggerId &&
                                matchTrigger.callbackId == trigger.callbackId) {
                                alreadyFound = true
                                break
                            }
                        }
                        if (!alreadyFound) {
                            matchTriggers.add(trigger)
                        }
                    }
                }
            }
        }

        fun paramsMatch(
            entryParameters: Map<Int, String>,
            eventParameters: Map<Int, String>
        ): Boolean {
            for ((key, value) in entryParameters) {
                // Every field the leaf constrains must be present in the event with an equal
                // value. A key the event lacks reads as null and fails. Extra event fields are
                // ignored, and a leaf with no fields matches any event.
                if (eventParameters[key] != value) {
                    return false
                }
            }
            return true
        }

        /**
         * Removes definition index, if applicable.
         * @return True if this definition is now empty.
         */
        fun removeDefinition(index: Int): Boolean {
            if (!indices.get(index)) {
                return false
            }
            indices.clear(index)

            // Priority is reset only when the removed index is the one recorded as setting it, and
            // then taken from the highest remaining definition, if any.
            priorities.remove(index)
            if (index == definitionIndex) {
                priority = 0
                definitionIndex = UNSET_INDEX
                for ((i, p) in priorities) {
                    if (definitionIndex == UNSET_INDEX || p > priority) {
                        priority = p
                        definitionIndex = i
                    }
                }
            }

            triggers?.let {
                AnalyticsUtils.removeWhere(it) { indexToCheck -> indexToCheck.definitionIndex == index }
                if (it.isEmpty()) {
                    triggers = null
                }
            }
            // A leaf with neither priority nor triggers contributes nothing to a match, so it
            // counts as empty.
            return priority == 0 && triggers == null
        }
    }

    /**
     * A set of values from an event, to match against.
     */
    class GeneralEvent : ParameterSet()

    /**
     * The top of the decision tree.
     */
    var root = GraphNode()

    /**
     * Stores indices of definitions that are no longer used.
     */
    var freeDefinitionIndices = ArrayList<Int>()

    /**
     * The next definition index to use.
     */
    var nextIndex = 0

    /**
     * Adds definitions to the table.
     * @return The index to use for this set of definitions.
     */
    fun addDefinitions(jsonArray: JSONArray): Int {
        // Every entry in the array gets the same index, so removeDefinitions(index) removes them
        // all together.
        val index: Int = allocateIndex()
        try {
            for (i in 0 until jsonArray.length()) {
                val entry = jsonArray.get(i) as? JSONObject
                if (entry == null) {
                    throw DPAnalyticsError(BuiltInEvents.messages.invalidEntryMessage())
                }

                var leafNodes = ArrayList<LeafNode>()
                var priority = 0
                for (key in entry.keys()) {
                    val value = entry.get(key)
                    if (key == PRIORITY_KEY) {
                        // Only a value that JSONObject returns as an Int is accepted, and anything
                        // else throws.
                        priority = value as? Int
                            ?: throw(DPAnalyticsError(BuiltInEvents.messages.priorityMessage()))
                    } else if (key == MATCHING_EVENTS_KEY) {
                        val matchingEvents = value as? JSONArray
                            ?: throw(DPAnalyticsError(BuiltInEvents.messages.triggersMessage()))
                        leafNodes = parseLeafNodes(matchingEvents)
                    } else {
                        throw(DPAnalyticsError(BuiltInEvents.messages.unknownKeyMessage()))
                    }
                }
                // Priority is applied after the key loop, so it is correct whether "Priority" comes
                // before or after "MatchingEvents" in the object.
                for (leafNode in leafNodes) {
                    // addNode may strip fields from the leaf as it descends, so the index and priority
                    // are set before insertion.
                    leafNode.indices.set(index)
                    leafNode.priority = priority
                    leafNode.definitionIndex = index
                    leafNode.priorities[index] = priority
                    root.addNode(leafNode)
                }
            }
        } catch (e: Exception) {
            removeDefinitions(index)
            throw e
        }
        return index
    }

    /**
     * Adds triggers to the table.
     * @return The index to use for this set of triggers.
     */
    fun addTriggers(jsonArray: JSONArray): Int {
        val index: Int = allocateIndex()
        try {
            for (i in 0..(jsonArray.length() - 1)) {
                val entry = jsonArray.get(i) as? JSONObject
                if (entry == null) {
                    throw DPAnalyticsError(BuiltInEvents.messages.invalidEntryMessage())
                }

                var leafNodes = ArrayList<LeafNode>()
                // The same trigger is attached to every leaf parsed from this entry's MatchingEvents.
                val trigger = Trigger()
                trigger.definitionIndex = index
                for (key in entry.keys()) {
                    val value = entry.get(key)

                    if (key == CALLBACK_ID_KEY) {
                        trigger.callbackId = requireString(value)
                    } else if (key == TRIGGER_ID_KEY) {
                        trigger.triggerId = requireString(value)
                    } else if (key == MATCHING_EVENTS_KEY) {
                        val matchingEvents = value as? JSONArray
                            ?: throw(DPAnalyticsError(BuiltInEvents.messages.triggersMessage()))
                        leafNodes = parseLeafNodes(matchingEvents)
                    } else if (key == "Data") {
                        trigger.data = value as JSONObject
                    } else {
                        throw(DPAnalyticsError(BuiltInEvents.messages.unknownKeyMessage() + " $key"))
                    }
                }
                for (leafNode in leafNodes) {
                    leafNode.indices.set(index)
                    if (leafNode.triggers == null) {
                        leafNode.triggers = ArrayList<Trigger>()
                    }
                    leafNode.triggers?.add(trigger)
                    root.addNode(leafNode)
                }
            }
        } catch (e: Exception) {
            removeDefinitions(index)
            throw e
        }
        return index
    }

    /**
     * Allocates a new index number.
     */
    fun allocateIndex(): Int {
        if (freeDefinitionIndices.isEmpty()) {
            // This returns the value before the increment, so fresh indices run 0, 1, 2, and so
            // on. Freed indices are reused first, most recently freed first.
            return ++nextIndex - 1
        }
        return freeDefinitionIndices.removeAt(freeDefinitionIndices.lastIndex)
    }

    /**
     * Matches an event.
     * @return The highest priority and the triggers of all matching definitions.
     */
    fun matchEvent(analyticsEvent: DPAnalyticsEvent): EventMatchResult {
        val event = GeneralEvent()
        // Only screen, category, action and parameters are filled. Leaves that constrain group,
        // name or state therefore never match here.
        event.fieldValues[3] = analyticsEvent.screen
        event.fieldValues[2] = analyticsEvent.category
        event.fieldValues[4] = analyticsEvent.action

        // A parameter's name and value are stored under the same index, so a ParamNName criterion
        // pairs with the ParamNValue criterion that has the same N.
        for ((key, parameter) in analyticsEvent.parameters) {
            event.paramNames[key] = parameter.name
            event.paramValues[key] = parameter.value
        }

        val matches = EventMatchResult()
        matches.event = analyticsEvent
        root.collectMatches(event, matches)
        return matches
    }

    /**
     * Matches an event by its screen, group, name and state fields.
     */
    fun matchFields(screen: String, group: String, name: String,
                    state: String, priority: Int) : EventMatchResult {
        val event = GeneralEvent()
        // Only screen, group, name and state are filled. Leaves that constrain category, action or
        // parameters therefore never match here.
        event.fieldValues[3] = screen
        event.fieldValues[1] = group
        event.fieldValues[5] = name
        event.fieldValues[6] = state

        val matchResult = EventMatchResult()
        root.collectMatches(event, matchResult)
        return matchResult
    }

    /**
     * Parses a list of events to match.
     */
    private fun parseLeafNodes(jsonArray: JSONArray): ArrayList<LeafNode> {
        val events = ArrayList<LeafNode>()
        for (i in 0 until jsonArray.length()) {
            val entry = jsonArray.get(i) as? JSONObject
            if (entry == null) {
                throw DPAnalyticsError(BuiltInEvents.messages.invalidEntryMessage())
            }

            val nodeEntry = LeafNode()
            var hasParams = false
            for (key in entry.keys()) {
                val value = entry.get(key)
                val stringValue = value as? String
                if (stringValue == null) {
                    throw DPAnalyticsError(BuiltInEvents.messages.valueMessage())
                }
                val splitType = SplitType.fromName(key)
                if (splitType.type == 0) {
                    throw DPAnalyticsError(BuiltInEvents.messages.unknownKeyMessage() + ": $key")
                }

                when (splitType.type) {
                    7 -> nodeEntry.paramNames[splitType.paramIndex] = stringValue
                    8 -> nodeEntry.paramValues[splitType.paramIndex] = stringValue
                    else -> nodeEntry.fieldValues[splitType.type] = stringValue
                }
                hasParams = true
            }

            // An entry with no keys would match every event, so it is rejected. Every parsed leaf
            // constrains at least one field.
            if (!hasParams) {
                throw DPAnalyticsError(BuiltInEvents.messages.noParamsMessage())
            }
            events.add(nodeEntry)
        }
        return events
    }

    /**
     * Removes all definitions and triggers corresponding to the given origin index.
     */
    fun removeDefinitions(index: Int) {
        Assert.ensureNot { index >= 0 }
        root.removeIndex(index)
        // The index becomes free for reuse by the next allocateIndex.
        freeDefinitionIndices.add(index)
    }

    // <editor-fold desc="Utility Functions">
    fun requireString(value: Any?): String {
        return value as? String
            ?: throw DPAnalyticsError(BuiltInEvents.messages.valueMessage())
    } // </editor-fold>
}
