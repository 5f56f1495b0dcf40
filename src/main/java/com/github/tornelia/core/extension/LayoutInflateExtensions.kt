/*
 * View helpers. The two inflate wrappers pass a generated binding's inflate function this parent's
 * LayoutInflater, and they differ only in the attach flag. The rest are setters for text,
 * visibility and an optional image.
 */
package com.github.tornelia.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding

/**
 * Inflates a custom view's layout into the view itself.
 */
fun <VB : ViewBinding> ViewGroup.customViewInflate(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, true)

/**
 * Inflates an item layout for this parent without adding it (RecyclerView adds it).
 */
fun <VB : ViewBinding> ViewGroup.inflate(inflate: (LayoutInflater, ViewGroup, Boolean) -> VB): VB =
    inflate(LayoutInflater.from(context), this, false)

fun TextView.setTextValue(value: String?) {
    text = value
}

fun View.setVisible(visible: Boolean) {
    // A hidden view uses GONE and takes no layout space; INVISIBLE is never set here.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show(show: Boolean) = setVisible(show)

fun ImageView.setImageResIfNotNull(@DrawableRes res: Int?) {
    // A null resource leaves the current image in place rather than clearing it.
    res?.let(::setImageResource)
}
