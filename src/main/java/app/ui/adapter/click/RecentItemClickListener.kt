/*
 * Passes a recent row's current item straight to the adapter's callback on tap, with no wrapping
 * action.
 */
package app.ui.adapter.click

import android.view.View
import com.github.tornelia.ui.adapter.RecentAdapter

class RecentItemClickListener(
    private val adapter: RecentAdapter,
    private val viewHolder: RecentAdapter.RecentViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.callback(viewHolder.item)
    }
}
