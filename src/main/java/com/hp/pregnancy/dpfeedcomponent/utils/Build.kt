package com.hp.pregnancy.dpfeedcomponent.utils

/**
 * isDebugBuild always returns false because the checked text is fixed.
 */
object Build {
    // The build type is fixed to "release"
    fun isDebugBuild() = "release".lowercase().contains(other = "debug", ignoreCase = true)
}
