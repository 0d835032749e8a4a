/*
 * Exercises UDIInterface without a live identity provider. ID tokens are built locally as unsigned
 * JWTs and either passed to parseAuthResult or wrapped in an AppAuth AuthState, and the test
 * checks what the interface derives from them. Each call to udi() creates a fresh interface over
 * its own in-memory Store, so nothing carries over between calls. The only shared state is
 * ParseUDIHelper's configuration and the default Locale, which the test resets itself or after
 * each test.
 */
package com.philips.dpudicomponent

import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class IdentityTokensTest {

    private class Store : IAppAuthStateStore {
        val values = mutableMapOf<String, String>()
        override fun saveValue(key: String, value: String) { values[key] = value }
        override fun removeValue(key: String) { values.remove(key) }
        override fun getValue(key: String, defaultValue: String) = values[key] ?: defaultValue
        override fun clear() = values.clear()
    }

    /**
     * Custom-scheme redirect used both to create the interface and in the token request, so the
     * two match.
     */
    private val redirect = Uri.parse("com.example.app:/callback")

    private fun udi(flow: ParseUDIFlow = ParseUDIFlow.LOGIN) =
        UDIInterface.create(RuntimeEnvironment.getApplication(), redirect, Store(), flow)

    /** An unsigned ID token with the given claims; decoding reads it without checking a signature. */
    private fun idToken(claims: Map<String, Any>): String {
        // Each part is base64url-encoded without padding or line breaks, as JWT parts are.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The header declares alg none, and the fixed third part only gives the token its three
        // dot-separated parts.
        return part("""{"alg":"none","typ":"JWT"}""") + "." + part(JSONObject(claims).toString()) + ".sig"
    }

    /**
     * Sets the global helper configuration; the seventh lambda reports whether the user counts as
     * Russian, which the locale test switches.
     */
    private fun configure(russianUser: Boolean) = ParseUDIHelper.configure(ParseUdiHelperFunctions(
        { "GB" }, { "mother" }, { "" }, { "en_GB" }, { _, _, _ -> }, { }, { russianUser }, { false }, { "" }))

    /**
     * The default Locale is process-wide and the locale test changes it, so it is set back to US
     * after every test.
     */
    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun idTokenBecomesTheUserInfoOfTheSignIn() {
        val token = idToken(mapOf("sub" to "user-42", "email" to "Ann@Example.com", "given_name" to "Ann", "family_name" to "Lee",
            "locale" to "en-GB", "consent_email_marketing.opted_in" to true, "consent_email_marketing.updated_at" to "2024-05-01 10:00:00 +0000"))

        // The email keeps its case, and the consent claim true becomes the string "true", together
        // with its timestamp and "GB" in MarketingOptDetails.
        val info = udi().parseAuthResult(token).udiUserInfo!!
        assertEquals(token, info.udiCredentials.token)
        assertEquals("user-42", info.udiCredentials.subject)
        assertEquals("Ann@Example.com", info.udiCredentials.email)
        assertEquals("Ann" to "Lee", info.firstName to info.lastName)
        assertEquals(MarketingOptDetails("true", "2024-05-01 10:00:00 +0000", "GB"), info.marketingOptDetails)
        assertEquals("en-GB", info.locale)

        // Missing claims read as empty; a token that is no JWT gives a parse error instead of throwing.
        val bare = udi().parseAuthResult(idToken(mapOf("sub" to "user-7"))).udiUserInfo!!
        assertEquals(MarketingOptDetails("", "", ""), bare.marketingOptDetails)
        val broken = udi().parseAuthResult("not-a-token")
        assertNull(broken.udiUserInfo)
        assertEquals(ErrorCode.ERROR_WHILE_PARSING.errorCode, broken.parseUdiError!!.errorCode)
    }

    @Test
    fun storedIdTokenGivesTheUserIdAndAPendingAccountDeletion() {
        val udi = udi()
        // Before any sign-in there is no ID token, so the user id is "" and no deletion is
        // pending.
        assertEquals("", udi.userIdFromIdToken)
        assertFalse(udi.isAccountDeleteRequested())

        // Completes a sign-in locally: an AuthState updated with a token response carrying the
        // built ID token is given to the interface's auth-state manager, where userIdFromIdToken
        // and isAccountDeleteRequested find it.
        fun signIn(claims: Map<String, Any>) {
            val config = AuthorizationServiceConfiguration(Uri.parse("https://idp.invalid/auth"), Uri.parse("https://idp.invalid/token"))
            val request = TokenRequest.Builder(config, "client").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
                .setAuthorizationCode("code").setRedirectUri(redirect).build()
            val state = AuthState(config)
            state.update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken("access").setIdToken(idToken(claims)).build(), null)
            udi.getAuthStateManager()!!.setAuthState(state)
        }
        signIn(mapOf("sub" to "user-42"))
        assertEquals("user-42", udi.userIdFromIdToken)
        assertFalse(udi.isAccountDeleteRequested())

        // The presence of account_delete_requested_at makes isAccountDeleteRequested true; this
        // sign-in replaces the state set by the first one.
        signIn(mapOf("sub" to "user-42", "account_delete_requested_at" to "2024-06-01T08:00:00Z"))
        assertTrue(udi.isAccountDeleteRequested())
        // The state went to the store in its serialised form and reads back the same.
        val stored = udi.getAuthStateManager()!!.readStoredState()
        assertEquals(udi.getAuthStateManager()!!.authState.idToken, stored.idToken)
    }

    @Test
    fun cancelledSignInReturnsItsError() {
        val cancelled = AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
        // Passes the cancelled error as an intent, the way a sign-in result is returned. The
        // timeout makes a call that never completes fail after five seconds instead of hanging.
        val result = runBlocking { withTimeout(5000) { udi().handleAuthResponse(cancelled.toIntent()) } }
        assertEquals(cancelled.code, result.parseUdiError!!.errorCode)
    }

    @Test
    fun signInRequestParametersFollowFlowConsentAndLocale() {
        configure(russianUser = false)
        // Migration with the flag true: given_name is added to the hidden fields and the marketing
        // opt-in is prefilled as true.
        val migration = udi(ParseUDIFlow.MIGRATION).buildAdditionalParameters(ParseUDIFlow.MIGRATION, true)
        assertEquals("consent_email_marketing.opted_in,gender,family_name,given_name", migration["hide"])
        assertEquals("""{"consent_email_marketing.opted_in":"true"}""", migration["prefill"])
        assertEquals("en-US", migration["ui_locales"])

        // Login with the flag false hides one field fewer and sends no prefill.
        val login = udi().buildAdditionalParameters(ParseUDIFlow.LOGIN, false)
        assertEquals("consent_email_marketing.opted_in,gender,family_name", login["hide"])
        assertFalse(login.containsKey("prefill"))

        // Norwegian Bokmål is asked for as "no"; a locale the service does not know falls back to en-US.
        Locale.setDefault(Locale("nb", "NO"))
        assertEquals("no-NO", udi().udiLocale)
        Locale.setDefault(Locale("xx", "YY"))
        assertEquals("en-US", udi().udiLocale)
        configure(russianUser = true)
        // With the Russian flag set, ru-RU wins over the device locale, which is still xx-YY here.
        assertEquals("ru-RU", udi().udiLocale)
        // Puts the global configuration back for later tests.
        configure(russianUser = false)
    }
}
