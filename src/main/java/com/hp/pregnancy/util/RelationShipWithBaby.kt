/*
 * Pairs each relationship key with a one-letter code.
 */
package com.hp.pregnancy.util

enum class RelationShipWithBaby(val relationShip: String, val value: String) {
    MOTHER("mother", "a"),
    SINGLE_MOTHER("singlemother", "b"),
    FATHER("father", "c"),
    PARTNER("partner", "d"),
    GRANDPARENT("grandparent", "e"),
    UNCLE_AUNT("uncle_aunt", "f"),
    FRIEND("friend", "g"),
    PARENT("parent", "h");

    companion object {
        /**
         * Linear, exact, case-sensitive match on the key. Any unmatched key returns "Mother".
         */
        fun getValueForRelation(relation: String): String {
            for (relationship in entries) {
                if (relationship.relationShip == relation) {
                    return relationship.value
                }
            }
            return "Mother"
        }
    }
}
