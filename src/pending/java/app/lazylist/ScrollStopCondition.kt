/*
 * Returns whether the item currently held in indexRef matches index in layoutState, read anew on
 * each call.
 */
package app.lazylist

import kotlin.jvm.internal.Ref
import l2.e_2

internal class ScrollStopCondition (
	private val layoutState: LazyLayoutState,
	private val indexRef: Ref.ObjectRef<LayoutItemInfo?>,
	private val index: Int
) : e_2 {

	override fun a(): Boolean {
		val item = indexRef.element
		return layoutState.matchesItem(item, index)
	}
}
