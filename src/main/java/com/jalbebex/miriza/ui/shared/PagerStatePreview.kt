/*
 * A PagerState whose page count is fixed when constructed, starting on initPage.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal class PagerStatePreview(initPage: Int, override val pageCount: Int) :
    PagerState(initPage)
