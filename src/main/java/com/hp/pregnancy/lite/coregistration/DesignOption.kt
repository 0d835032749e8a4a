package com.hp.pregnancy.lite.coregistration

/**
 * Enum class for optin button design which will fetch from remote config
 * @property designOption designOption as string
 */
enum class DesignOption constructor(val designOption: String) {
    TOGGLE("toggle"),
    TICK_BOX("tickbox");

    companion object {
        /**
         * get DesignOption enum from string
         * @param optinButtonDesign
         */
        fun fromDesignValue(optinButtonDesign: String): DesignOption {
            val values= values()
            val partners  = ArrayList<DesignOption>()

            for (option in values) {
                if (option.designOption == optinButtonDesign) {
                    partners.add(option)
                }
            }
            // Designs are distinct strings, so at most one option matches.
            return if (partners.isEmpty()) {
                TOGGLE
            } else {
                partners[0]
            }
        }
    }
}
