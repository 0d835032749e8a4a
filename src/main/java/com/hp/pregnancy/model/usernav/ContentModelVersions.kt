/*
 * Pairs each content model version with its number; INVALID carries -1.
 */
package com.hp.pregnancy.model.usernav

enum class ContentModelVersions(val contentModelVersion: Int) {
    VERSION1(1),
    VERSION2(2),
    INVALID(-1)
}
