/*
 * Both checks take a lambda but have empty bodies, so the passed expression is never evaluated.
 */
package com.hp.dpanalytics.internal

class Assert {

    companion object {
        fun ensure(exp: ()->Any?){
        }

        fun ensureNot(exp: ()->Any?){
        }

    }

}
