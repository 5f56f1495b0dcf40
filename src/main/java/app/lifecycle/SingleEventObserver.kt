/*
 * Forwards a value to the wrapped observer only if the event's pending flag can be switched
 * atomically from true to false, so one set flag yields one delivery.
 */
package app.lifecycle

import androidx.lifecycle.Observer
import com.github.tornelia.core.extension.SingleLiveEvent

/**
 * Simple wrapper class for Observing SingleLiveEvent Data
 */
class SingleEventObserver<T>(
    val event: SingleLiveEvent<T>,
    val observer: Observer<T>
) : Observer<T> {

    override fun onChanged(t: T) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }

    }
}
