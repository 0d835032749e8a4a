/*
 * Contract for storing and clearing the locally saved audience profile.
 */
package com.hp.pregnancy.crm.audience

interface CRMAudienceLocalDataSourceInterface {
    fun saveProfile(profile: AudienceProfileDTO)
    fun clearProfile()
}
