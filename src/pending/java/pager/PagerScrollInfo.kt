/*
 * Exposes a list's or pager's scroll position, viewport, padding and item count to the lazy
 * layout's semantics, so accessibility services can report and drive scrolling. Each member checks
 * whether the wrapped state is a LazyListState or a PagerState and reads that state's layout info.
 * Any other ScrollableState yields zeros and an empty collection, and scroll requests to it do
 * nothing.
 */
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.calculateNewMaxScrollOffset
import androidx.compose.foundation.pager.currentAbsoluteScrollOffset
import androidx.compose.ui.semantics.CollectionInfo

/**
 *  accessibility support, which requires some information from the list or pager, namely:
 *  - scroll offset
 *  - scroll range
 *  - item or page count
 */
class PagerScrollInfo(
    private val state: ScrollableState,
    private val reverseScrolling: Boolean,
): LazyLayoutSemanticState {

    /**
     * Viewport size along the scroll axis: height for vertical layouts, width for horizontal ones.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override val viewport: Int
        get() = when (state) {
            is LazyListState -> state.layoutInfo.run {
                if (orientation == Orientation.Vertical) {
                    viewportSize.height
                } else {
                    viewportSize.width
                }
            }

        is PagerState -> {
            state.layoutInfo.run {
                if (orientation == Orientation.Vertical) {
                    viewportSize.height
                } else {
                    viewportSize.width
                }
            }
        }
        else -> {0}
    }


    /**
     * For a list, the offset is estimated from the first visible item, e.g. index 2 with 30 pixels
     * scrolled gives 2 * 500 + 30 = 1030.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override val scrollOffset: Float
        get() = when (state) {
            is LazyListState -> state.run { (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset).toFloat() }
            is PagerState -> { state.currentAbsoluteScrollOffset() }
            else -> 0f
        }


    /**
     * Padding is the negated viewport start offset plus the trailing padding, e.g. a start offset
     * of -16 and an after padding of 24 give 40.
     */
    override val contentPadding: Int
        get() = when (state) {
        is LazyListState -> {
            state.layoutInfo.run {
                -viewportStartOffset + afterContentPadding
            }
        }

        is PagerState -> {
            state.layoutInfo.run {
                -viewportStartOffset + afterContentPadding
            }
        }

        else -> 0
    }


    override val maxScrollOffset: Float
        get() = when (state) {
            is LazyListState -> {
            with(state) {
                val offset = (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset).toFloat()
                // When more content lies ahead, the maximum is kept 100 above the current
                // estimate, so 1030 becomes 1130; at the end it equals the offset.
                if (canScrollForward) offset + 100f else offset
            }
        }

        is PagerState -> {
            with(state) {
                layoutInfo.calculateNewMaxScrollOffset(pageCount)
            }
        }

        else -> {0f}
    }


    override suspend fun scrollToItem(index: Int) {
        when (state) {
            is LazyListState -> { state.scrollToItem(index) }
            is PagerState -> { state.scrollToPage(index) }
        }
    }

    /**
     * Pages follow the same row and column rule as list items, counted by pageCount; unknown
     * states report an empty 0 by 0 collection.
     */
    override fun collectionInfo(): CollectionInfo {
        return when (state) {
            is LazyListState -> {
                state.run {
                    // A vertical list reports its items as rows of a single column.
                    // Otherwise they are one row of columns.
                    if (layoutInfo.orientation == Orientation.Vertical) CollectionInfo(layoutInfo.totalItemsCount, 1)
                    else CollectionInfo(1, layoutInfo.totalItemsCount)
                }
            }
            is PagerState -> {
                state.run {
                    if (layoutInfo.orientation == Orientation.Vertical) CollectionInfo(pageCount, 1)
                    else CollectionInfo(1, pageCount)
                }
            }
            else -> { CollectionInfo(0,0) }
        }

    }
}
