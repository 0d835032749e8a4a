package com.hp.pregnancy.crm.auth

import com.google.gson.Gson
import com.hp.pregnancy.crm.CRMAPIValidator
import com.hp.pregnancy.crm.retry.CRMAPIRequest
import com.hp.pregnancy.crm.retry.CRMRetryHelper
import com.hp.pregnancy.lite.core.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository for CRM authentication management.
 * Handles register, login, credential caching, and auth token lifecycle.
 *
 * Actual SDK calls are delegated to [CRMAuthRemoteDataSourceInterface];
 * token storage via [refreshToken] / [CRMAuthLocalDataSourceInterface].
 */
class CRMAuthRepository @Inject constructor(
    private val remoteDataSource: CRMAuthRemoteDataSourceInterface,
    private val crmAuthLocalDataSource: CRMAuthLocalDataSourceInterface,
    private val parseUserService: CRMParseUserDataServiceInterface,
    private val crmApiValidator: CRMAPIValidator,
    private val crmRetryHelper: CRMRetryHelper
) : CRMAuthRepositoryInterface {

    companion object {
        private const val LOG_TAG = "CRMAuthRepository"
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()
    private val loginMutex = Mutex()
    private val registerMutex = Mutex()

    override suspend fun register(): AuthResults {
        Logger.info(LOG_TAG, "auth_register")

        // Mutex prevents concurrent callers from each dispatching a separate register request.
        registerMutex.withLock {
            // Re-check cached credentials: a caller that acquired the lock first
            // may have already registered and stored a token.
            val creds = parseUserService.getCRMCredentials()
            val tok = crmAuthLocalDataSource.getAuthToken()?.takeIf { it.isNotBlank() }
            // A remote register happens unless both the credentials and a non-blank token are
            // cached.
            if (creds != null && tok != null) {
                Logger.info(LOG_TAG, "Already registered, returning existing credentials")
                return AuthResults(
                    token = tok,
                    userId = creds.first,
                    password = creds.second,
                    null
                )
            }
            val results = executeAuthOperation(
                apiType = CRMAPIRequest.CRMAPIType.AUTH_REGISTER,
                operation = { remoteDataSource.register() }
            )
            // A response without a password still has its token saved by executeAuthOperation, but
            // no credentials are stored.
            if (results.password != null) {
                parseUserService.saveCRMCredentials(results)
            }
            return results
        }
    }

    override fun callCRMRepositorySuspendFunctions(credentials: CRMAuthCredentials?, action: String) {
        Logger.info(LOG_TAG, "callCRMRepositorySuspendFunctions for: $action")

        scope.launch {
            try {
                // "logout" clears every cached auth value through fetchUserProfile. Any other
                // action string does nothing, and "login" with null credentials does nothing.
                when (action) {
                    "logout" -> fetchUserProfile()
                    "register" -> register()
                    "login" -> credentials?.let { login(it) }
                }
            } catch (e: Exception) {
                // Failures are only logged, and the caller never sees a result or an error.
                Logger.info(LOG_TAG, "Error in callCRMRepositorySuspendFunctions: ${e.message}")
            }
        }
    }

    /**
     * Logs in, returning the cached token when one exists unless [skipCachedToken] is set.
     *
     * @param skipCachedToken skip the cached-token check and always log in remotely.
     * @param withRetry run the remote login through the retry helper.
     */
    override suspend fun login(
        credentials: CRMAuthCredentials,
        skipCachedToken: Boolean,
        withRetry: Boolean,
    ): AuthResults {
        Logger.info(LOG_TAG, "auth_login")

        // Login and register use separate mutexes, so one login can overlap one register.
        loginMutex.withLock {
            if (!skipCachedToken) {
                // A blank stored token counts as no token and leads to a remote login.
                val existingToken = crmAuthLocalDataSource.getAuthToken()?.takeIf { it.isNotBlank() }
                if (existingToken != null) {
                    Logger.info(LOG_TAG, "Token already exists, skipping duplicate login")
                    // Stored credentials take priority over the passed-in ones.
                    val creds = parseUserService.getCRMCredentials()
                    return AuthResults(
                        token = existingToken,
                        userId = creds?.first ?: credentials.userId,
                        password = creds?.second ?: credentials.password,
                        null
                    )
                }
            }
            // On the retry path the userId is always replaced by the login userId, even when the
            // response carries one.
            return if (withRetry) {
                executeAuthOperation(
                    apiType = CRMAPIRequest.CRMAPIType.AUTH_LOGIN,
                    operation = { remoteDataSource.login(credentials) },
                ).copy(userId = credentials.userId)
            } else {
                // This path skips the precondition check and the retry helper, so its exceptions
                // reach the caller directly.
                val dto = remoteDataSource.login(credentials)
                // Fall back to the login userId when the response has none.
                val results = AuthResults(
                    token = dto.token,
                    userId = dto.userId ?: credentials.userId,
                    password = dto.password,
                    null
                )
                // The token is stored before returning, so the next cached-token check finds it.
                saveAuthResults(results)
                results
            }
        }
    }

    override suspend fun refreshToken(token: String) {
        crmAuthLocalDataSource.saveAuthToken(token)
    }

    /**
     * Returns null when no credentials are stored.
     */
    override fun getCredentials(): CRMAuthCredentials? {
        val creds = parseUserService.getCRMCredentials()
        return creds?.let {
            CRMAuthCredentials(userId = it.first, password = it.second)
        }
    }

    /**
     * This only returns the stored token and leaves it in place.
     */
    override suspend fun logout(): String? {
        return crmAuthLocalDataSource.getAuthToken()
    }

    override suspend fun fetchUserProfile() {
        // Clears cached auth state
        crmAuthLocalDataSource.clearAllAuthData()
    }

    /**
     * Executes an auth operation with retry logic and common result handling
     */
    suspend fun executeAuthOperation(
        apiType: CRMAPIRequest.CRMAPIType,
        operation: suspend () -> AuthDTO,
        onSuccess: suspend (AuthResults) -> Unit = { _ -> }
    ): AuthResults {
        // The precondition check runs inside the retried block. If onSuccess throws, the token is
        // not saved.
        return crmRetryHelper.executeWithRetry(
            type = apiType,
            block = {
                crmApiValidator.checkPreconditions(apiType)
                val authDTO = operation()
                val results = AuthResults(
                    token = authDTO.token,
                    userId = authDTO.userId.orEmpty(),
                    password = authDTO.password,
                    null
                )
                onSuccess(results)
                saveAuthResults(results)
                results
            }
        )
    }

    /**
     * A null or blank token counts as not authenticated.
     */
    suspend fun isAuthenticated(): Boolean =
        crmAuthLocalDataSource.getAuthToken()?.isNotBlank() == true

    /**
     * Saves the auth token from the results of an auth operation
     */
    suspend fun saveAuthResults(results: AuthResults) {
        refreshToken(results.token)
    }

}
