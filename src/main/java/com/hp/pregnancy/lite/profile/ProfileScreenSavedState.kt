/*
 * Keeps one app-wide copy of the profile screen's saved bundle, along with valid and restoring
 * flags. Because the class is a singleton, every injection point shares the same values, and
 * callers set and read the flags themselves.
 */
package com.hp.pregnancy.lite.profile

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds a saved state bundle for the profile screen together with its validity and restore flags.
 */
@Singleton
class ProfileScreenSavedState @Inject constructor() {
    private var savedState: Bundle? = null
    private var restoring: Boolean = false
    /**
     * Starts true; clearSavedState sets it false, and only setValid turns it back on.
     */
    private var valid: Boolean =true

    fun getSavedState(): Bundle? = savedState

    fun isValid(): Boolean = valid

    fun isRestoring(): Boolean = restoring

    fun clearSavedState(){
        this.savedState = null
        this.valid = false
    }

    fun setRestoring(restoring: Boolean) {
        this.restoring = restoring
    }

    /**
     * Leaves savedState null, valid false and restoring true, in that combined state.
     */
    fun resetForRestore() {
        this.clearSavedState()
        this.restoring = true
    }

    fun setSavedState(state: Bundle?) {
        this.savedState = state
    }

    fun setValid( valid: Boolean) {
        this.valid = valid
    }
}
