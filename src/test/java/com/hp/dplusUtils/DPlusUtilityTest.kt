/*
 * Loads the misc data the test application ships, then checks that miscData stays null and that
 * getConfigValue returns an empty string for the keys asked.
 */
package com.hp.dplusUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DPlusUtilityTest {

    @Test
    fun shippedSettingsAssetIsEmptySoEverySettingReadsEmpty() {
        val utility = DPlusUtility()
        utility.loadMiscData(RuntimeEnvironment.getApplication())

        assertNull(utility.miscData)
        assertEquals("", utility.getConfigValue("parseAppId"))
        assertEquals("", utility.getConfigValue("awsS3IdentityCognitoPoolId"))
    }
}
