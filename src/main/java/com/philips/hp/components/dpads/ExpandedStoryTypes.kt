/*
 * Names the two expanded story variants: basic and co-registration.
 */
package com.philips.hp.components.dpads

enum class ExpandedStoryTypes {
    BASIC_EXPANDED_STORY, CO_REG_EXPANDED_STORY
}
