/*
 * Nullable value and locked pair whose equals, hashCode and toString each read both fields in the
 * same order.
 */
package app.graphql

import app.util3.ValueUtils

class OverAirSubscriptionSetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is OverAirSubscriptionSetting) return false
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    var result = `value`.hashCode()
    result = 31 * result + locked.hashCode()
    return result
  }

	/**
	 * Label fragments and fields go to ValueUtils.joinWithBoolean interleaved, with the label
	 * first and the closing ")" last.
	 */
	override fun toString(): String =
			ValueUtils.joinWithBoolean("Over_air_subscription(value=", `value`, ", locked=", locked, ")")
}
