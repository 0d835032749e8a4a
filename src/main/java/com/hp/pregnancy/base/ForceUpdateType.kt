/*
 * Update requirement levels, from mandatory to none.
 */
package com.hp.pregnancy.base

enum class ForceUpdateType {
    HARD_UPDATE,
    SOFT_UPDATE,
    DB_UPDATE,
    NONE}
