/*
 * Names the two kinds of change to a card list: insertion and removal.
 */
package com.hp.pregnancy.dpfeedcomponent.core

enum class Action {
    Insert, Remove
}
