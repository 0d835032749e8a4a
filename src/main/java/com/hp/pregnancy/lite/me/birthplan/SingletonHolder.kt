package com.hp.pregnancy.lite.me.birthplan

/**
 * The receiver lambda is kept as an ordinary (A) -> T function.
 */
open class SingletonHolder<out T, in A>(creator: (A).() -> T) {

    val creator: ((A) -> T)? = creator
}
