/*
 * Implements ITodoInteractor with a release that does nothing.
 */
package com.hp.pregnancy.lite.baby.daily.interactors

class TodoInteractor : ITodoInteractor {
    override fun release() {
    }
}
