// Stand-in for Paging 3's PagingState (not served here): the loaded pages and the last position
// read.
package androidx.paging

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    /**
     * The page holding the item at anchorPosition, counted from the first loaded item, else the
     * nearest end.
     */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var end = 0
        // With only empty pages this gives the last page; Paging 3 gives null.
        return pages.firstOrNull { page -> end += page.data.size; anchorPosition < end }
            ?: pages.lastOrNull()
    }
}
