package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.github.tornelia.core.extension.AutoClearedValue
import com.github.tornelia.core.extension.`AutoClearedValue$1$onCreate$1$1`

/**
 * Observer of the lifecycle owners for an AutoClearedValue
 */
class AutoClearObserver<T>(val clearedValue: AutoClearedValue<T>) : Observer<LifecycleOwner?> {

    /**
     * Adds the value's lifecycle observer to the new owner's lifecycle
     */
    override fun onChanged(liveDataOwner: LifecycleOwner?) {
        // A null owner registers nothing. Each non-null owner gets a fresh observer wrapping the
        // same clearedValue.
        if (liveDataOwner != null) {
            liveDataOwner.lifecycle?.a(`AutoClearedValue$1$onCreate$1$1`(clearedValue))
        }
    }
}
