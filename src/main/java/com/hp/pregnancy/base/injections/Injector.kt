/*
 * An empty class whose bare companion object gives extension members a receiver.
 */
package com.hp.pregnancy.base.injections

class Injector {
    companion object
}
