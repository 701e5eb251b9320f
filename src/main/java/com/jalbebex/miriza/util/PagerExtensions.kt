package com.jalbebex.miriza.util

import androidx.compose.foundation.pager.PagerState

/**
 * How far, in pages, [page] is from the pager's scroll position: 0 while it is settled on the
 * screen, growing towards 1 (or -1) as it is swiped away.
 */
fun calculateOffsetFractionForPage(pagerState: PagerState, page: Int): Float =
    (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
