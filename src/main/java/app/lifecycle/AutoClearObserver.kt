package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.github.tornelia.core.extension.AutoClearedValue

/**
 * Observer of the lifecycle owners for an AutoClearedValue
 */
class AutoClearObserver<T : Any>(val clearedValue: AutoClearedValue<T>) : Observer<LifecycleOwner?> {

    /**
     * Adds the value's lifecycle observer to the new owner's lifecycle
     */
    override fun onChanged(liveDataOwner: LifecycleOwner?) {
        // A null owner registers nothing. Each non-null owner gets a fresh observer wrapping the
        // same clearedValue.
        if (liveDataOwner != null) {
            liveDataOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    clearedValue.value = null
                }
            })
        }
    }
}
