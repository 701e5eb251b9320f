/*
 * Converts AntiStartle to and from a JSON object with two entries, a string "value" and a boolean
 * "locked", either of which may be missing or null.
 */
package app.adapters2

import app.device.model.AntiStartle
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter5 : Adapter<AntiStartle> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): AntiStartle {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// For {"locked": false, "value": "2"} the loop sets locked first, then value, and
			// returns AntiStartle("2", false).
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return AntiStartle(value, locked)
	}

	/**
	 * Output order is fixed, with "value" before "locked", whatever order the input used.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AntiStartle) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
