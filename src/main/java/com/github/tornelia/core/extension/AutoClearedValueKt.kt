@file:JvmName("AutoClearedValueKt")

package com.github.tornelia.core.extension

import androidx.fragment.app.Fragment

/**
 * A lazy property that gets cleaned when the Fragment's View is destroyed.
 *
 * Accessing this variable in between `onCreateView` and `onDestroyView` will
 * return non-null data. Accessing it outside of this lifecycle will throw an
 * IllegalStateException unless it has been set before.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
