package com.hp.pregnancy.base

/**
 * Upgrade app  source
 */
enum class UpgradeSource(val value: Int) {
    /**
     * Each constant carries a fixed value, so reordering the constants does not change it.
     */
    UPGRADE_FROM_TODAY(33),
    NONE(0)
}
