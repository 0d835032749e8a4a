package com.hp.pregnancy.lite.community.domain

import com.hp.pregnancy.lite.community.data.model.CommunityConfig
import com.hp.pregnancy.lite.community.data.repository.CommunityRepository
import com.hp.pregnancy.lite.community.ui.webView.CommunityWebViewHelper
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.util.isCurrentUserNull
import javax.inject.Inject

/**
 * Use case for managing Community account data
 */
class CommunityAccountUseCase @Inject constructor(
    val communityRepository: CommunityRepository
) {

    val logTag = CommunityAccountUseCase::class.java.simpleName

    /**
     * Deletes community account with proper remote sync
     */
    fun deleteCommunityAccount(onDeleteComplete: (Boolean) -> Unit) {
        // With a remote config present, local data is kept until the server confirms deletion. A
        // failed remote delete therefore leaves both copies intact.
        val hasRemoteConfig = communityRepository.getRemoteUserConfig() != null

        if (hasRemoteConfig) {
            // Try to delete from remote server first
            communityRepository.clearRemoteConfig { isDeleted ->
                if (isDeleted) {
                    // Clear local data after successful remote deletion
                    communityRepository.clearLocalConfig()
                }
                // The remote result is reported either way. Local data is cleared only when it is
                // true.
                onDeleteComplete(isDeleted)
            }
        } else {
            // No remote config - just clear local data
            communityRepository.clearLocalConfig()
            // With no remote config there is nothing to delete remotely, so this path always
            // reports success.
            onDeleteComplete(true)
        }
    }

    /**
     * Gets community configuration considering account type
     */
    fun getCommunityConfig(): CommunityConfig? {
        return if (isLocalAccount()) {
            Logger.debug(logTag, "getCommunityConfig: Local")
            communityRepository.getLocalConfig()
        } else {
            Logger.debug(logTag, "getCommunityConfig: Parse")
            // Non-local accounts prefer the remote copy and fall back to local storage when the
            // remote one is null.
            communityRepository.getRemoteUserConfig() ?: communityRepository.getLocalConfig()
        }
    }

    /**
     * Gets country configured by user with fallback logic
     */
    fun getOnboardedCountry(): String {
        // This reads remote storage even for local-only accounts, because isLocalAccount itself
        // depends on this value.
        val config = communityRepository.getRemoteUserConfig() ?: communityRepository.getLocalConfig()
        // An empty onboarded country counts as missing. For example, "" on the stored config falls
        // through to the remote config value.
        return config?.countryOnboarded?.takeIf { it.isNotEmpty() }
            ?: communityRepository.getRemoteConfigValue()
    }

    /**
     * Checks if user has a username configured
     */
    fun hasUserName(): Boolean {
        return getCommunityConfig()?.userName != null
    }

    /**
     * Checks if user is in US
     */
    fun isUsCountry(): Boolean {
        return getOnboardedCountry().equals("US", true)
    }

    /**
     * Checks if this is a local-only account
     */
    fun isLocalAccount(): Boolean {
        // US users and sessions without a current user are local-only. For them, sync does nothing
        // and save writes only local storage.
        return isUsCountry() || isCurrentUserNull()
    }

    /**
     * Syncs the community account between remote and local storage
     */
    fun syncCommunityAccount() {
        if (!isLocalAccount()) {
            val remoteConfig = communityRepository.getRemoteUserConfig()
            val localConfig = communityRepository.getLocalConfig()
            remoteConfig?.let {
                // Log out of the web view when the remote user differs from the local one
                if (localConfig != null && it.userName != localConfig.userName) {
                    CommunityWebViewHelper.logout()
                }
                // When a remote config exists it overwrites the local one. The local copy is
                // pushed up only when the remote one is null.
                communityRepository.storeLocalConfig(it)
            } ?: run {
                localConfig?.let { communityRepository.storeRemoteConfig(it) }
            }
        }
    }

    /**
     * Saves complete community configuration
     */
    fun saveCommunityConfig(config: CommunityConfig, onComplete: ((Boolean) -> Unit)?) {
        if (isLocalAccount()) {
            communityRepository.storeLocalConfig(config, onComplete)
        } else {
            // Local storage is written only after the remote store succeeds, so local never holds
            // a config the remote rejected.
            communityRepository.storeRemoteConfig(config) { isStored ->
                if (isStored) {
                    communityRepository.storeLocalConfig(config, onComplete)
                } else {
                    onComplete?.invoke(isStored)
                }
            }
        }
    }

    /**
     * Merges configuration with stored data
     */
    fun mergeWithStoredConfig(config: CommunityConfig, onComplete: ((Boolean) -> Unit)?) {
        // The stored config follows the same local-or-remote choice as getCommunityConfig.
        val storedConfig = getCommunityConfig()

        // Empty fields in the incoming config are filled from the stored one, and the incoming
        // object is changed in place. Country is the exception: a non-empty stored country always
        // replaces the incoming value.
        config.apply {
            if (userName.isEmpty()) userName = storedConfig?.userName.orEmpty()
            if (uid.isEmpty()) uid = storedConfig?.uid.orEmpty()
            if (password.isEmpty()) password = storedConfig?.password.orEmpty()
            if (iconAvatarId.isNullOrEmpty()) iconAvatarId = storedConfig?.iconAvatarId.orEmpty()
            if (iconBgcolor.isNullOrEmpty()) iconBgcolor = storedConfig?.iconBgcolor.orEmpty()
            if (storedConfig?.countryOnboarded?.isNotEmpty() == true) {
                countryOnboarded = storedConfig.countryOnboarded
            }
            if (iconBgColorCode.isNullOrEmpty()) iconBgColorCode =
                storedConfig?.iconBgColorCode.orEmpty()
            if (baseUrl.isEmpty()) baseUrl = storedConfig?.baseUrl.orEmpty()
            if (apiUrl.isEmpty()) apiUrl = storedConfig?.apiUrl.orEmpty()
        }

        saveCommunityConfig(config, onComplete)
    }
}
