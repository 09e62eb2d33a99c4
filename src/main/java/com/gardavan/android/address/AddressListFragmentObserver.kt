/*
 * Wraps a function as a LiveData Observer that passes each value straight to it. Equality and hash
 * come from the wrapped function, so two wrappers of the same function count as the same observer.
 */
package com.gardavan.android.address

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AddressListFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its delegate, so wrappers of
        // other classes can match too.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
