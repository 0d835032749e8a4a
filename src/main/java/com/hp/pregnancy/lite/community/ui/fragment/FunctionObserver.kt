package com.hp.pregnancy.lite.community.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a lambda to an Observer; two adapters are equal when they wrap the same function.
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Any FunctionAdapter observer wrapping the same function is equal, even when it is a
     * different wrapper instance.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    /**
     * The hash comes from the delegate so it stays consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
