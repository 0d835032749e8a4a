/*
 * Checks that the CRM auth data source keeps a token through save, read and clear on a host JVM,
 * which has no device key store. A provider named "AndroidKeyStore", added in the class set-up
 * before the test gets the store from the app's component, stands in for it. Its KeyGenerator
 * makes AES keys and files each under the alias taken from the KeyGenParameterSpec, and its
 * KeyStore looks keys up in that same shared map.
 */
package com.hp.pregnancy.crm.auth

import android.security.keystore.KeyGenParameterSpec
import com.hp.pregnancy.awaitAppStart
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.base.injections.component.DaggerAppComponent
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The CRM sign-in token is kept in the app's encrypted preferences: read back as saved, gone once cleared. */
@RunWith(RobolectricTestRunner::class)
class AuthTokenStoreTest {

    @Test
    fun theTokenIsReadBackAndCleared() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as PregnancyAppDelegate
        awaitAppStart(app)
        // The generated component is cast to its implementation to reach the provider, and the
        // result is cast so the token methods below can be called.
        val store = (app.appComponent as DaggerAppComponent.AppComponentImpl).crmAuthLocalDataSourceProvider.get() as CRMAuthLocalDataSource
        store.saveAuthToken("token-1")
        assertEquals("token-1", store.getAuthToken())
        store.clearAllAuthData()
        // Once cleared, the token reads back as null, not as an empty string.
        assertNull(store.getAuthToken())
    }

    companion object {
        /** Before the app starts, as on a device, where the key store is there from boot. */
        @JvmStatic @BeforeClass
        fun deviceKeyStore() { Security.addProvider(SoftKeyStore()) }
    }

    /** The device's key store, in memory (the host has none): AES keys made for an alias and looked up by it. */
    class SoftKeyStore : Provider("AndroidKeyStore", 1.0, "in-memory key store") {
        init {
            // newInstance is overridden so each lookup gets a Store built here, whatever the
            // constructor parameter.
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                override fun newInstance(p: Any?) = Store()
            })
            putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                override fun newInstance(p: Any?) = Generator()
            })
        }

        /**
         * A single map for the whole provider: keys made by any Generator are found by any Store.
         */
        companion object { val keys = HashMap<String, Key>() }

        class Generator : KeyGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
            /**
             * Only this form records the spec, and engineGenerateKey reads it, so the generator
             * must be set up with a KeyGenParameterSpec before a key is made.
             */
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            /**
             * Naming SunJCE keeps the request away from this provider's own AES generator; the key
             * gets the spec's size and is filed under its alias.
             */
            override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }
                .generateKey().also { keys[spec.keystoreAlias] = it }
        }

        class Store : KeyStoreSpi() {
            /**
             * The password is ignored; an unknown alias gives null.
             */
            override fun engineGetKey(alias: String, password: CharArray?) = keys[alias]
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?) = Date()
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
            /**
             * Only Key entries are kept; raw-byte keys and certificates are refused.
             */
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases() = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            /**
             * With no certificates held, every alias is a key entry.
             */
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            /**
             * Loading and storing do nothing, so keys last only as long as the map.
             */
            override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        }
    }
}
