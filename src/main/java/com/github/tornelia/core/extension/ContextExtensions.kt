/*
 * Small Context helpers. One shows a toast whose length comes from a flag, and one reads a
 * dimension resource as whole pixels.
 */
package com.github.tornelia.core.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.DimenRes

fun Context.toast(message: String?, isLong: Boolean = false) {
    Toast.makeText(this, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * The dimension resource in whole pixels.
 */
fun Context.dimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
