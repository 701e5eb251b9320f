/*
 * Adds list items to a LazyListScope, one per element of items, in a variant picked by caseIndex.
 * Each branch passes a null key, ListItemGetter as the content type and a composable wrapping
 * LazyItemContent. The branches differ only in the indices given to those helpers and in the
 * lambda key, and invoke returns Unit.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilder(
    private val items: List<*>,
    private val itemContent: (Any?) -> Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val items = this.items
                // A scope that is not a LazyListScope makes this cast throw ClassCastException.
                val scope = scope as LazyListScope
                val itemCount = items.size

                val homeTabListScope = scope as LazyListScope
                // With a null key, Compose keys each item by its position in the list, not by the
                // element.
                homeTabListScope.items(
                    itemCount,
                    null,
                    ListItemGetter(0, items),
                    composableLambdaInstance(2039820996, true, LazyItemContent(items, itemContent, 0))
                )
            }
            1 -> {
                val items = this.items
                val scope = scope as LazyListScope
                val itemCount = items.size

                val homeTabListScope = scope as LazyListScope
                homeTabListScope.items(
                    itemCount,
                    null,
                    ListItemGetter(1, items),
                    composableLambdaInstance(802480018, true, LazyItemContent(items, itemContent, 1))
                )
            }
            else -> {
                // Any caseIndex other than 0 or 1 lands here: getter index 4, content index 2, and
                // the same lambda key as branch 0.
                val items = this.items
                val scope = scope as LazyListScope
                val itemCount = items.size

                val itemScope = scope as LazyListScope
                itemScope.items(
                    itemCount,
                    null,
                    ListItemGetter(4, items),
                    composableLambdaInstance(2039820996, true, LazyItemContent(items, itemContent, 2))
                )
            }
        }
        return Unit
    }

}
