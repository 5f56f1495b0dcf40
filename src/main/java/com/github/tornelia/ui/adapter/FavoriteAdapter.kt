/*
 * Shows saved places as rows with a title and an address. onCreateViewHolder inflates one binding
 * per holder. Each holder attaches a row listener and a delete-button listener once, giving each
 * listener the holder and the adapter, so the public callback taking a FavoriteAction is reachable
 * through the adapter. bind only refreshes the two text fields.
 */
package com.github.tornelia.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.click.FavoriteDeleteClickListener
import app.ui.adapter.click.FavoriteItemClickListener
import com.github.tornelia.core.base.BaseListAdapter
import com.github.tornelia.core.base.BaseViewHolder
import com.github.tornelia.core.extension.inflate
import com.github.tornelia.core.extension.setTextValue
import com.github.tornelia.databinding.ItemFavoriteBinding
import com.github.tornelia.domain.model.Place

class FavoriteAdapter(
    val callback: (FavoriteAction) -> Unit
) : BaseListAdapter<Place>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.inflate(ItemFavoriteBinding::inflate)
        return FavoriteViewHolder(binding)
    }

    inner class FavoriteViewHolder(
        private val binding: ItemFavoriteBinding
    ) : BaseViewHolder<Place>(binding.root) {

        /**
         * Set once per holder, and the holder's item is read at click time, so each tap reports the
         * row the holder shows now, even after rebinding.
         */
        init {
            with(binding) {
                root.setOnClickListener(FavoriteItemClickListener(this@FavoriteViewHolder, this@FavoriteAdapter))
                // The delete button has its own listener, separate from the row's, so the two
                // kinds of tap can be told apart.
                favoriteButton.setOnClickListener(FavoriteDeleteClickListener(this@FavoriteViewHolder, this@FavoriteAdapter))
            }
        }

        /**
         * Rebinding changes only the texts; the listeners attached in init stay on the holder.
         */
        override fun bind(item: Place) {
            bindingPlace(item)
        }

        private fun bindingPlace(place: Place) {
            binding.apply {
                titleText.setTextValue(place.titleDisplay)
                subtitleText.setTextValue(place.address)
            }
        }
    }
}
