package com.github.tornelia.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Paging source keyed by page number, starting at 1.
 */
class UserPagingSource : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Picks the page nearest the last viewed position: prevKey 2 gives 3, nextKey 4 gives 3.
        // Null with no anchor, so refresh starts at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            // Start refresh at page 1 if undefined.
            val currentKey = params.key ?: 1
            // There is no user source to fetch from, so every load ends in LoadResult.Error.
            val data: List<Any> = throw NullPointerException()
            // If data is valid, return page.
            val nextKey = if (data.isNotEmpty()) currentKey + 1 else null
            return LoadResult.Page(data = data, prevKey = null, nextKey = nextKey)
        } catch (exception: Exception) {
            // Any failure becomes an error result for Paging to show, rather than a crash.
            return LoadResult.Error(exception)
        }
    }

}
