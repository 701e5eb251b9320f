/*
 * Nullable value and locked pair compared field by field, with toString delegated to
 * ValueUtils.joinWithBoolean.
 */
package app.graphql

import app.util3.ValueUtils

class GammaSetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is GammaSetting) return false
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    var result = `value`.hashCode()
    // The 31 * result step wraps silently on Int overflow instead of throwing.
    result = 31 * result + locked.hashCode()
    return result
  }

	override fun toString(): String = ValueUtils.joinWithBoolean("Gamma(value=", `value`,
			", locked=", locked, ")")
}
