/*
 * Serialises Treble as a JSON object of an optional string "value" and an optional boolean
 * "locked", using the same pair of entries in both directions.
 */
package app.adapters2

import app.device.model.Treble
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter4 : Adapter<Treble> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): Treble {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// An empty object leaves both locals null and yields Treble(null, null), since no
			// field here is checked with missingField.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return Treble(value, locked)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Treble) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	/**
	 * Its name order, "value" then "locked", has to match the indexes used in fromJson.
	 */
	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
