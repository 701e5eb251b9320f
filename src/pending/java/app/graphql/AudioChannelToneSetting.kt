/*
 * Nullable value and locked pair, compared field by field, with a hash built from the same two
 * fields.
 */
package app.graphql

import app.util3.ValueUtils

class AudioChannelToneSetting(
	val `value`: String?,
	val locked: Boolean?
) {
	override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is AudioChannelToneSetting) return false
    if (value != o.`value`) return false
    if (locked != o.locked) return false
    return true
  }

	override fun hashCode(): Int {
    // Null fields hash to 0, so value null and locked true gives 31*0 + 1231 = 1231.
    var result = `value`.hashCode()
    result = 31 * result + locked.hashCode()
    return result
  }

	override fun toString(): String =
			ValueUtils.joinWithBoolean("Audio_channel_tone(value=", `value`, ", locked=", locked, ")")
}
