/*
 * Serves a pager's items to the lazy layout from interval content: the count, content types and
 * composed items come from the intervals, while keys consult the key-to-index map first. Each item
 * is wrapped so it stays composed while it is pinned in the list state.
 */
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@OptIn(ExperimentalFoundationApi::class)
@Stable
internal class LazyPagerItemProvider(
    private val pagerState: LazyListState,
    private val itemProvider: LazyListIntervalContent,
    private val contentLambda: LazyItemScopeImpl,
    private val keyToIndexMap: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() = itemProvider.itemCount

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, pagerState.pinnedItems) {
            // withInterval maps the global index into its interval, e.g. intervals of 3 and 5
            // items turn index 4 into local index 1 of the second interval.
            itemProvider.withInterval(index) { localIndex, content ->
                content.item(contentLambda, localIndex)
            }
        }
    }

    override fun getKey(index: Int): Any {
        return keyToIndexMap.getKey(index)
            ?: itemProvider.getKey(index)
    }

    override fun getContentType(index: Int): Any? = itemProvider.getContentType(index)

    override fun getIndex(key: Any): Int = keyToIndexMap.getIndex(key)

    /**
     * Equality and hashCode depend only on the interval content.
     */
    override fun equals(other: Any?): Boolean =
        this === other || ((other as? LazyPagerItemProvider)?.itemProvider == this.itemProvider)

    override fun hashCode(): Int = itemProvider.hashCode()

}
