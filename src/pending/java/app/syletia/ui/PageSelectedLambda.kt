package app.syletia.ui

import pages.PageItem
import runtime.ComposerUtils
import androidx.compose.runtime.Composer
import app.quickguide.compose.SyleTiaUi

/**
 * Checks whether an index is the pager's current page, or renders the pager section.
 */
class PageSelectedLambda(val state: SyleTiaState, val variant: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // Always builds the pager-section variant; the index argument is not used.
    constructor(state: SyleTiaState, index: Int) : this(state, 2, 0)

    override fun invoke(first: Any?, second: Any?): Any? {
        // Variants 0 and 1 ignore the item itself; only the index is compared with the pager's
        // current page.
        when (variant) {
            0 -> {
                // The cast throws ClassCastException when the list holds another item type.
                first as PageItem
                val index = second as Int
                return index == state.pagerState.currentPage
            }
            1 -> {
                first as String
                val index = second as Int
                return index == state.pagerState.currentPage
            }
            else -> {
                val composer = first as Composer
                second as Int
                val flags = ComposerUtils.changedFlags(1)
                SyleTiaUi.PagerSection(state, composer, flags)
                return Unit
            }
        }
    }
}
