/*
 * Each trigger type's key names its array under "Features" in the placement config.
 */
package com.hp.pregnancy.lite.selnodex.trigger

enum class SelnodexTriggerType(val key: String) {
    Tools("ToolsTriggers"),
    Content("ContentTriggers"),
    Other("Others")
}
