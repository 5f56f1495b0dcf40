/*
 * This LiveData hands each value to an observer only once, so an event is not replayed when an
 * observer resubscribes or the configuration changes.
 */
package com.github.tornelia.core.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    internal val pending = AtomicBoolean(false)

    companion object {
        private const val INITIAL_VERSION = 0
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Delivers a value only once after it has been set
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet clears the flag atomically, so only one observer consumes each
                // value; any other observers skip it.
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is set before dispatch so that the wrapped observers see the value as pending.
        pending.set(true)
        super.setValue(t)
    }

}
