package com.github.tornelia.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.tornelia.core.base.BaseListAdapter
import com.github.tornelia.core.base.BaseViewHolder
import com.github.tornelia.core.extension.inflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.ItemFavoriteBinding
import com.github.tornelia.domain.model.Place

class FavoriteAdapter(
    private val callback: (FavoriteAction) -> Unit
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflate(ItemFavoriteBinding::inflate)
        return FavoriteViewHolder(binding)
    }

    inner class FavoriteViewHolder(
        private val binding: ItemFavoriteBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Set once per holder, and adapterPosition is read at click time, so each tap reports the
         * row the holder shows now, even after rebinding.
         */
        init {
            with(binding) {
                root.setOnClickListener {
                    callback(FavoriteAction.ItemTapped(getItem(adapterPosition) as? Place))
                }
                btnDelete.setOnClickListener {
                    callback(FavoriteAction.DeleteTapped(getItem(adapterPosition) as? Place))
                }
            }
        }

        override fun bind(item: Any?) {
            // Unlike the as? cast in the click handlers, this cast throws if a non-Place item is
            // bound.
            bindingPlace(item as Place)
        }

        private fun bindingPlace(place: Place) {
            binding.apply {
                tvTitle.setTextValue(place.titleDisplay)
                tvSummary.setTextValue(place.address)
            }
        }
    }
}
