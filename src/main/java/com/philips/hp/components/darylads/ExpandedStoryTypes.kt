/*
 * Lists the two expanded story layouts: double call-to-action and co-registration.
 */
package com.philips.hp.components.darylads

enum class ExpandedStoryTypes {
    DOUBLE_CTA_EXPANDED_STORY,
    CO_REG_EXPANDED_STORY
}
