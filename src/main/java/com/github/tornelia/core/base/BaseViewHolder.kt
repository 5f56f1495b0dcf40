/*
 * ViewHolder base that holds the bound item. The adapter sets item before calling bind.
 */
package com.github.tornelia.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    var item: T? = null

    abstract fun bind(model: T)
}
