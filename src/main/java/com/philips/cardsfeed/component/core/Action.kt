/*
 * Names the two kinds of change that a cards list action describes.
 */
package com.philips.cardsfeed.component.core

internal enum class Action {
    Insert,
    Remove
}
