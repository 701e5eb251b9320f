/*
 * Value and locked pair, held as an AudioSettings field, with equality and hashing over both
 * nullable fields.
 */
package app.graphql

import app.util3.ValueUtils

class VolumeAlertsSetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is VolumeAlertsSetting) return false
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    // Both fields null gives 31*0 + 0 = 0, the same hash as any other setting whose two fields are
    // both null.
    var result = `value`.hashCode()
    result = 31 * result + locked.hashCode()
    return result
  }

	override fun toString(): String = ValueUtils.joinWithBoolean("Volume_alerts(value=",
			`value`, ", locked=", locked, ")")
}
