/*
 * This is a property delegate that holds a value only while the fragment's current view exists.
 * When the fragment is created, it starts watching the fragment's view lifecycle owners. It then
 * clears the value whenever any of those views is destroyed.
 */
package com.github.tornelia.core.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(
    val fragment: Fragment,
) : ReadWriteProperty<Fragment, T> {
    internal var value: T? = null

    init {
        // A separate observer is attached to each new view lifecycle, so the value is cleared
        // after every view teardown and not just the first.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Clears the value each time the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    /**
     * Reading the value before it is set, or after the view is destroyed and before it is set
     * again, throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value
            ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
