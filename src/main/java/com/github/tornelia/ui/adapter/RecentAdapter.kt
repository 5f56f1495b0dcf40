/*
 * Lists recent entries, each with an icon, a title and a summary. The adapter holds a callback
 * that takes a nullable Recent. Each holder attaches one row click listener when it is created,
 * passing the adapter and itself. bind only sets the icon and the two texts for the current item,
 * so a recycled holder keeps its listener.
 */
package com.github.tornelia.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.click.RecentItemClickListener
import com.github.tornelia.R
import com.github.tornelia.core.base.BaseListAdapter
import com.github.tornelia.core.base.BaseViewHolder
import com.github.tornelia.core.extension.inflate
import com.github.tornelia.core.extension.setImageResIfNotNull
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.ItemRecentBinding
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.model.RecentType

class RecentAdapter(
    val callback: (Recent?) -> Unit
) : BaseListAdapter<Recent>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflate(ItemRecentBinding::inflate)
        return RecentViewHolder(binding)
    }

    inner class RecentViewHolder(
        private val binding: ItemRecentBinding
    ) : BaseViewHolder<Recent>(binding.root) {

        init {
            // Set once per holder, and the holder's item is read at tap time.
            binding.root.setOnClickListener(RecentItemClickListener(this@RecentAdapter, this))
        }

        override fun bind(item: Recent) {
            item.let {
                binding.apply {
                    // Only Detail entries get the place icon; every other RecentType gets the
                    // directions icon.
                    imgIcon.setImageResIfNotNull(if (it.recentType == RecentType.Detail) R.drawable.ic_baseline_place_24 else R.drawable.ic_baseline_directions_24)
                    tvTitle.setTextValue(it.title)
                    tvSummary.setTextValue(it.summary)
                }
            }
        }
    }
}
