package com.philips.hp.components.dpads.models.crm

import com.philips.hp.components.dpads.models.AdExpanded

/**
 * [AdExpandedCrm] holds a static instance of [AdExpandedCrm]
 * for the CRM module.
 */
class AdExpandedCrm : AdExpanded() {

    companion object {
        /**
         * Holds one instance. Each setInstance call replaces the previous one.
         */
        private var instance: AdExpandedCrm? = null

        fun setInstance(crm: AdExpandedCrm) {
            instance = crm
        }
    }
}
