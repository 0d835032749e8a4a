package com.philips.hp.components.dpads.models.crm

/**
 * The CRM pop-up ad, with its [content] once one is loaded. Nothing in this version of the library
 * loads one, so [getCurrentAd] stays null.
 */
class AdCrmPopUp(val content: String? = null) {

    companion object {
        private var currentAd: AdCrmPopUp? = null

        fun getCurrentAd(): AdCrmPopUp? = currentAd

        val repository = Repository()
    }

    /**
     * Holds the pop-up's presence: once the pop-up has been shown, [tearDownPresence] removes the
     * current ad so it is not offered again.
     */
    class Repository {
        fun tearDownPresence(ad: AdCrmPopUp?, adUnitId: String, templateId: String) {
            if (ad == null || ad === currentAd) currentAd = null
        }
    }
}
