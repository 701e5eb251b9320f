package app.support2

class LazyListBuilder(
    private val items: List<*>,
    private val itemContent: (Any?) -> Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The branches differ only in the ListItemGetter index (0, 1, 4), the LazyItemContent index
     * (0, 1, 2) and the key. Branch 0 and the else branch share 2039820996.
     */
    override fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val items = this.items
                val scope = scope as g0.r_2
                val itemCount = items.size

                val homeTabListScope = scope as g0.h_2
                homeTabListScope.o(
                    itemCount,
                    null,
                    ListItemGetter(0, items),
                    k1.c_2(LazyItemContent(items, itemContent, 0), true, 2039820996)
                )
            }
            1 -> {
                val items = this.items
                val scope = scope as g0.r_2
                val itemCount = items.size

                val homeTabListScope = scope as g0.h_2
                homeTabListScope.o(
                    itemCount,
                    null,
                    ListItemGetter(1, items),
                    k1.c_2(LazyItemContent(items, itemContent, 1), true, 802480018)
                )
            }
            else -> {
                // Every caseIndex other than 0 and 1 lands here.
                val items = this.items
                val scope = scope as g0.r_2
                val itemCount = items.size

                val itemScope = scope as g0.h_2
                itemScope.o(
                    itemCount,
                    null,
                    ListItemGetter(4, items),
                    k1.c_2(LazyItemContent(items, itemContent, 2), true, 2039820996)
                )
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }

}
