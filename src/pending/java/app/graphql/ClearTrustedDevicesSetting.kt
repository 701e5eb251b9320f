/*
 * Holds a nullable value string and a nullable locked flag. Equal instances need both fields
 * equal, which keeps hashCode consistent with equals.
 */
package app.graphql

import app.util3.ValueUtils

class ClearTrustedDevicesSetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is ClearTrustedDevicesSetting) return false
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    // With value null and locked false, the hash is 31*0 + 1237 = 1237.
    var result = `value`.hashCode()
    result = 31 * result + locked.hashCode()
    return result
  }

	override fun toString(): String =
			ValueUtils.joinWithBoolean("Clear_trusted_devices(value=", `value`, ", locked=", locked, ")")
}
