/*
 * Animates pagerState to the given page and ignores the first argument; any kind other than 0
 * first casts to DefaultPagerController.
 */
package app.dfu2

import pager.DefaultPagerController
import pager.PagerController

class ScrollToPageSuspend(@JvmField val pagerState: PagerController, @JvmField val kind: Int) : suspend (Any?, Int) -> Unit {
    override suspend fun invoke(p1: Any?, page: Int) {
        when (kind) {
            0 -> pagerState.animateScrollToPage(page)
            else -> (pagerState as DefaultPagerController).animateScrollToPage(page)
        }
    }
}
