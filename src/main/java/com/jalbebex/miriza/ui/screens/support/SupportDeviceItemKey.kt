/*
 * Maps an index to the key function's result for the item there.
 */
package com.jalbebex.miriza.ui.screens.support

internal class SupportDeviceItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
