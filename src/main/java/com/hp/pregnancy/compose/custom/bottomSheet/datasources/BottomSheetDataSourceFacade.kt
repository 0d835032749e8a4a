/*
 * Gives callers a single injected entry point from which any bottom-sheet popup data source can be
 * picked by a string key. Each data source comes in through the constructor and is stored once in
 * a map, and getPopupDataSource looks it up by key.
 */
package com.hp.pregnancy.compose.custom.bottomSheet.datasources

import javax.inject.Inject

class BottomSheetDataSourceFacade @Inject constructor(
    insuranceDisclaimerPopupDataSource: InsuranceDisclaimerPopupDataSource,
    updateInsurancePopupDataSource: UpdateInsurancePopupDataSource,
    val dueDatePopupDataSource: DueDatePopupDataSource,
    rewardCouponDataSource : RewardCouponPopupDataSource,
    dueDateSelectLaterPopupDataSource : DueDateSelectLaterPopupDataSource,
    notYetPregnantPopupDataSource: NotYetPregnantPopupDataSource,
    crmPopupDataSource: CrmPopupDataSource,
    gadConsentDataSource : GadConsentDataSource,
    tellAFriendDataSource: TellAFriendDataSource,
    forceUpdatePopUpDataSource: ForceUpdatePopUpDataSource,
    babyTouchPointPopUpDataSource: BabyTouchPointPopUpDataSource
) {

    /**
     * Callers must pass keys that match these strings exactly, including case. If a key were
     * listed twice, hashMapOf would keep the last pair.
     */
    private var popupDataSources : HashMap<String, IDynamicPopUpDataSource> = hashMapOf(
        "Insurance_Disclaimer" to insuranceDisclaimerPopupDataSource,
        "Due_Date" to dueDatePopupDataSource,
        "Update_Insurance" to updateInsurancePopupDataSource,
        "Reward_Coupon" to rewardCouponDataSource,
        "Due_Date_Select_Later" to dueDateSelectLaterPopupDataSource,
        "Not_Yet_Pregnant" to notYetPregnantPopupDataSource,
        "Crm_Popup" to crmPopupDataSource,
        "YourPreferencePopUp" to gadConsentDataSource,
        "DownloadBabyPlusPopup" to babyTouchPointPopUpDataSource,
        "TellAFriend" to tellAFriendDataSource,
        "ForceUpdate" to forceUpdatePopUpDataSource
    )

    /**
     * An unknown key finds null, and the cast to the non-null interface then throws an exception
     * instead of returning null, so callers must pass one of the keys listed above.
     */
    fun getPopupDataSource(popupType: String): IDynamicPopUpDataSource {
        return popupDataSources[popupType] as IDynamicPopUpDataSource
    }


}
