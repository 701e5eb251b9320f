/*
 * Pair of nullable value and locked fields. Equality and hash both use exactly these two fields,
 * so equal objects always hash alike.
 */
package app.graphql

import app.util3.ValueUtils

class OnscreenDisplaySetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is OnscreenDisplaySetting) return false
    // Kotlin != on String? treats two nulls as equal.
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    var result = `value`.hashCode()
    result = 31 * result + locked.hashCode()
    return result
  }

	override fun toString(): String = ValueUtils.joinWithBoolean("Onscreen_display(value=", `value`, ", locked=", locked, ")")
}
