/*
 * ListAdapter base that diffs DiffModel items, matching them by uuid and treating equal objects as
 * unchanged. For example, an item with the same uuid but a changed field is rebound in place.
 */
package com.github.tornelia.core.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.tornelia.core.model.DiffModel

abstract class BaseListAdapter<T : DiffModel>
    : ListAdapter<T, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem == newItem
}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by a subclass must be a BaseViewHolder of T, or this cast fails.
        val itemViewHolder = holder as BaseViewHolder<T>
        itemViewHolder.item = getItem(position)
        itemViewHolder.bind(itemViewHolder.item ?: return)
    }
}
