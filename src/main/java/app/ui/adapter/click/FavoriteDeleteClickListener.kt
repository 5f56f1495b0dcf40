/*
 * Turns a tap on a favorite row's delete control into a DeleteTapped action for that row's Place,
 * read from the holder at click time and sent through the adapter's callback.
 */
package app.ui.adapter.click

import android.view.View
import com.github.tornelia.domain.model.Place
import com.github.tornelia.ui.adapter.FavoriteAction
import com.github.tornelia.ui.adapter.FavoriteAdapter

class FavoriteDeleteClickListener(
    private val viewHolder: FavoriteAdapter.FavoriteViewHolder,
    private val adapter: FavoriteAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        val place = viewHolder.item as Place
        adapter.callback.invoke(FavoriteAction.DeleteTapped(place))
    }
}
