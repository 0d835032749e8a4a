/*
 * Groups fixed byte arrays and a string key under nested singleton objects, reached by qualified
 * paths such as IAPConstants.Pregnancy.InAppProducts. Each object builds its values once, on first
 * access.
 */
package com.philips.digitalplus.purchaseinapp.utils

object IAPConstants {
    object Pregnancy {
        /**
         * Sizes are fixed here: 16 bytes for the short array and 400 for each long one; array
         * contents stay writable despite val.
         */
        object Credentials {
            // placeholder key
            val shortSecret =
                ByteArray(16)
            // placeholder secret
            val longSecretA =
                ByteArray(400)
            // placeholder secret
            val longSecretB =
                ByteArray(400)
        }

        object RemoteConfigKeys {
            val iapPricingTestKey = "IapPricingTest"
        }
        object AWSSubscriptionAPI {
            // placeholder secret
            var apiData = ByteArray(48)

        }

        object InAppProducts {
            /**
             * Each product array is 32 bytes; the first four share their first 16 bytes, as do the
             * last three.
             */
            val productDataOne =
                byteArrayOf(-41,-95,43,45,-8,86,-9,119,35,86,-120,97,-31,86,97,40,46,-68,-64,-18,-20,8,10,67,-61,-128,-117,112,-65,3,110,94)

            val productDataTwo =
                byteArrayOf(-41,-95,43,45,-8,86,-9,119,35,86,-120,97,-31,86,97,40,-88,96,-41,116,33,6,7,-53,39,-84,18,-27,9,-83,86,-51)

            val productDataThree =
                byteArrayOf(-41,-95,43,45,-8,86,-9,119,35,86,-120,97,-31,86,97,40,-5,1,-69,-85,-90,-44,-93,120,81,-27,51,-62,6,-71,-52,-91)

            val productDataFour =
                byteArrayOf(-41,-95,43,45,-8,86,-9,119,35,86,-120,97,-31,86,97,40,-44,12,88,-59,96,72,-123,33,-40,-55,-44,-16,7,11,-76,-25)

            val productDataFive =
                byteArrayOf(-10,84,-47,7,-102,-107,-46,-68,15,66,1,-50,102,91,-95,28,-73,-112,77,-119,24,100,124,42,56,-62,-83,-74,-34,-116,13,-81)
            val productDataSix =
                byteArrayOf(-10,84,-47,7,-102,-107,-46,-68,15,66,1,-50,102,91,-95,28,-99,-116,37,-115,30,127,99,-76,-80,-89,-29,-113,-73,-86,51,124)
            val productDataSeven =
                byteArrayOf(-10,84,-47,7,-102,-107,-46,-68,15,66,1,-50,102,91,-95,28,-12,-4,8,-22,50,-124,63,-66,-46,-74,-66,41,72,21,18,123)
        }
    }
}
