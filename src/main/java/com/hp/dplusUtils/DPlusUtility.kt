/*
 * Reads a Base64-encoded JSON asset once into miscData, then returns configuration values by
 * decrypting the stored byte lists with AES. loadMiscData must run before getConfigValue; until
 * miscData is set, every lookup gives an empty string. Each lookup turns the key, the IV and the
 * chosen ciphertext from Int lists into bytes with toByteArray. It then decrypts them with
 * decryptAes in CBC mode with PKCS5 padding and maps the plaintext bytes one by one to chars.
 * miscData is the only state, and it is kept per instance.
 */
package com.hp.dplusUtils

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.hp.dplusUtils.data.Log_MiscellaneousDataSet
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException

/**
 * Each new instance starts unloaded, so a fresh instance needs its own loadMiscData call before
 * lookups return anything.
 */
class DPlusUtility() {
    /**
     * Asset file read by loadMiscData, whose content is Base64 text rather than plain JSON.
     */
    private val fileName = "log_dump.txt"
    /**
     * Set only by loadMiscData and read by getConfigValue, which produces nothing while it is
     * null.
     */
    var miscData: Log_MiscellaneousDataSet? = null

    /**
     * Keeps only the low 8 bits of each Int, so 127 stays 127, 200 becomes -56 and 255 becomes -1.
     * The result has the same length as the list, and an empty list gives an empty array.
     */
    fun toByteArray(intArray: List<Int>): ByteArray {
        val byteArray = ByteArray(intArray.size)
        for ((index, value) in intArray.withIndex()) {
            byteArray[index] = value.toByte()
        }
        return byteArray
    }

    fun loadMiscData(context: Context) {
        // Makes loading one-time, so later calls return at once even when given a different
        // context.
        if (miscData == null) {
            val assetManager = context.assets
            // open throws IOException when the asset is missing, and that call sits outside the
            // try, so the exception reaches the caller.
            val inputStream = assetManager.open(fileName)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val passdata = StringBuilder()
            var line: String?
            try {
                // readLine strips line endings, so the lines are joined with no separators and
                // Base64 text split across lines becomes one continuous string.
                while (bufferedReader.readLine().also { line = it } != null) {
                    passdata.append(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val jsonDataStr = passdata.toString()
            // Base64.decode throws IllegalArgumentException on malformed input, which nothing here
            // catches. The decoded bytes become a String in the platform default charset, which is
            // UTF-8 on Android.
            val jsonresp = String(Base64.decode(jsonDataStr, Base64.DEFAULT))
            try {
                // Gson gives null for an empty payload, in which case miscData stays null and the
                // next call tries loading again.
                val jsonobj = Gson().fromJson(jsonresp, Log_MiscellaneousDataSet::class.java)
                miscData = jsonobj
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Decrypts AES-CBC ciphertext and strips PKCS5 padding. The key length selects the AES variant
     * (16, 24 or 32 bytes), and the IV must be 16 bytes, or init throws. A wrong key or damaged
     * ciphertext usually fails in doFinal when the padding is removed. Nothing here catches these
     * errors, so they reach the caller.
     */
    fun decryptAes(toDecrypt: ByteArray, sKey: ByteArray, iv: ByteArray): String {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        val sKeySpec: SecretKeySpec = SecretKeySpec(sKey, "AES")
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec, IvParameterSpec(iv))
        val dec: ByteArray = cipher.doFinal(toDecrypt)
        // Each byte becomes one char from its signed value, so 0x41 gives 'A' but 0xC3 is -61 and
        // gives char 0xFFC3. Only plaintext made of bytes below 128 comes back as the same text.
        var decToStr = ""
        for (i in dec.indices) {
            decToStr += dec[i].toInt().toChar() // note that each byte is a character
        }
        return decToStr
    }

    /**
     * Maps a config name to one encrypted field of miscData and returns that field decrypted.
     * Every field uses the same key and IV from baseKeys. A name that matches no branch skips
     * decryption altogether, and any exception from decryptAes goes straight to the caller.
     */
    fun getConfigValue(config: String): String {
        var decryptedValue = ""
        // The block runs only once data is loaded, and the key and IV byte arrays are rebuilt on
        // every call rather than cached.
        miscData?.let { misc ->
            val key = toByteArray(misc.miscData.baseKeys.secretKey)
            // The same IV is used for every field, so each ciphertext must have been made with
            // this key and IV pair.
            val iv = toByteArray(misc.miscData.baseKeys.iv)
            // Matches names exactly and case-sensitively, with no default branch. Live and test
            // variants of a setting, such as the Live and Test bucket names, read separate fields,
            // so a misspelt or wrongly cased name quietly gives an empty result.
            when (config) {

                "cmsToken" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.contentFul.CMS_TOKEN), key, iv)

                "awsLiveBucketNameLive" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.aws.AWS_BUCKET_NAME_LIVE), key, iv)

                "awsLiveBucketNameTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.aws.AWS_BUCKET_NAME_TEST), key, iv)

                "fbCmsToken" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.CMS_TOKEN), key, iv)
                "fbAwsBucketNameLive" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.AWS_BUCKET_NAME_LIVE), key, iv)
                "fbAwsBucketNameTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.AWS_BUCKET_NAME_TEST), key, iv)
                "parseAppId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.parse.PARSE_APP_ID), key, iv)
                "parseServerURLSecure" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.parse.PARSE_SERVER_URL_SECURE), key, iv)
                "parseAppIdTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.parse.PARSE_APP_ID_TEST), key, iv)
                "parseServerURLSecureTest" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.parse.PARSE_SERVER_URL_SECURE_TEST),
                        key,
                        iv
                    )

                // analytics secrets
                "googleAnalyticsKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.analytics.GOOGLE_ANALYTICS_KEY), key, iv)
                "awsS3IdentityCognitoPoolId" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.analytics.AWS_S3_IDENTITY_COGNITO_POOL_ID),
                        key,
                        iv
                    )
                "googleAnalyticsKeyPlus" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.analytics.GOOGLE_ANALYTICS_KEY_PLUS),
                        key,
                        iv
                    )
                "liveAnalyticsBucketName" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.analytics.LIVE_ANALYTICS_BUCKET_NAME),
                        key,
                        iv
                    )
                "testAnalyticsBucketName" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.analytics.TEST_ANALYTICS_BUCKET_NAME),
                        key,
                        iv
                    )
                "onDemandResourceLoader3DBucket" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.analytics.ON_DEMAND_RESOURSE_LOADER_3D_BUCKET),
                        key,
                        iv
                    )

                // Onesignal
                "OneSignalSecretKeyPublicKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.onesignal.SECRET_KEY_PUBLIC_LIVE), key, iv)

                "OneSignalSecretKeyPublicKeyTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.onesignal.SECRET_KEY_PUBLIC_TEST), key, iv)

                //geo location
                "geoLocationSecretKeyPublicKey" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.geoLocation.SECRET_KEY_PUBLIC_LIVE),
                        key,
                        iv
                    )


                //community pool ids
                "CommunityPoolIdLive" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.community.POOL_ID_LIVE), key, iv)
                "CommunityPoolIdTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.community.POOL_ID_TEST), key, iv)

                //selnodex
                "selnodexSecretKeyPublicKey" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.selnodex.SECRET_KEY_PUBLIC_LIVE),
                        key,
                        iv
                    )
                "selnodexSecretKeyPublicKeyTest" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.selnodex.SECRET_KEY_PUBLIC_TEST),
                        key,
                        iv
                    )

                //udi
                "udiApiKeyProd" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.udi.UDI_API_KEY_PRODUCTION), key, iv)
                "udiApiKeyStag" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.udi.UDI_API_KEY_STAGING), key, iv)

                //awsSubscriptionApiKey
                "awsSubscriptionApiKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.awsSubscriptionAPI.API_KEY), key, iv)
                "journeyManagementApiKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.journeyManagement.API_KEY), key, iv)

                //facebook
                "facebookAppId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.FACEBOOK_APP_ID), key, iv)
                "youtubeKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.YOU_TUBE_KEY), key, iv)
                "facebookClientToken" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.facebook.FACEBOOK_CLIENT_TOKEN), key, iv)

                //twitter
                "twitterConsumerKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.parse.TWITTER_CONSUMER_KEY), key, iv)
                "twitterConsumerSecretKey" -> decryptedValue = decryptAes(
                    toByteArray(misc.miscData.parse.TWITTER_CONSUMER_SECRET_KEY),
                    key,
                    iv
                )

                //firebase
                "firebaseTestGcmSenderId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_GCM_SENDER_ID), key, iv)
                "firebaseTestApplicationId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_APPLICATION_ID), key, iv)
                "firebaseTestProjectId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_PROJECT_ID), key, iv)
                "firebaseTestKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_KEY), key, iv)
                "firebaseTestDatabaseUrlId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_DATABASE_URL_ID), key, iv)
                "firebaseTestStorageBucketId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.TEST_STORAGE_BUCKET_ID), key, iv)

                "firebaseLiveGcmSenderId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_GCM_SENDER_ID), key, iv)
                "firebaseLiveApplicationId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_APPLICATION_ID), key, iv)
                "firebaseLiveProjectId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_PROJECT_ID), key, iv)
                "firebaseLiveKey" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_KEY), key, iv)
                "firebaseLiveDatabaseUrlId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_DATABASE_URL_ID), key, iv)
                "firebaseLiveStorageBucketId" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.firebase.LIVE_STORAGE_BUCKET_ID), key, iv)

                //iapConstants
                "iapConstantsAppBase64Plus" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.iapConstants.APP_BASE_64_PLUS), key, iv)
                "iapConstantsAppBase64" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.iapConstants.APP_BASE_64), key, iv)
                "iapConstantsRcRequest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.iapConstants.RC_REQUEST), key, iv)

                //inAppProducts
                "inAppProductsSkuPregAppPoints01" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_POINTS_01),
                        key,
                        iv
                    )
                "inAppProductsSkuPregAppPoints02" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_POINTS_02),
                        key,
                        iv
                    )
                "inAppProductsSkuPregAppPoints03" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_POINTS_03),
                        key,
                        iv
                    )
                "inAppProductsSkuPregApp01" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_01), key, iv)
                "inAppProductsSkuPregApp02" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_02), key, iv)
                "inAppProductsSkuPregApp03" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_03), key, iv)
                "inAppProductsSkuPregApp04" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.inAppProducts.SKU_PREGAPP_04), key, iv)

                //muxAnalyticsExo
                "muxAnalyticsExoEnvKeyProd" -> decryptedValue =
                    decryptAes(
                        toByteArray(misc.miscData.muxAnalyticsExo.ENV_KEY_PRODUCTION),
                        key,
                        iv
                    )
                "muxAnalyticsExoEnvKeyTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.muxAnalyticsExo.ENV_KEY_TEST), key, iv)


                //onesignal
                "OneSignalJwtUrlLive" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.onesignalJwt.JWT_POOL_ID_LIVE), key, iv)
                "OneSignalJwtUrlTest" -> decryptedValue =
                    decryptAes(toByteArray(misc.miscData.onesignalJwt.JWT_POOL_ID_TEST), key, iv)
            }
        }
// Empty when the key is unknown or no data has been loaded
        return decryptedValue
    }
}
