/*
 * Only Success and Error carry values. Success passes its data, and Error holds a message that
 * defaults to empty plus optional data, while Loading, Idle and NoInternet carry neither.
 */
package com.hp.pregnancy.lite.onboarding.newonboarding

/**
 * Sealed class to manage different states of resource loading.
 */
sealed class ResourceState<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : ResourceState<T>(data)
    class Loading<T>() : ResourceState<T>()
    class Error<T>(message: String = "", data: T? = null) : ResourceState<T>(data, message)
    class Idle<T>() : ResourceState<T>()
    class NoInternet<T>() : ResourceState<T>()
}
