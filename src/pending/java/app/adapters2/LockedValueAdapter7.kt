/*
 * Maps Gain to and from a JSON object of an optional string "value" and an optional boolean
 * "locked", with both directions using the same two names.
 */
package app.adapters2

import app.device.model.Gain
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter7 : Adapter<Gain> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): Gain {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Reading stops at the first selectName result other than 0 or 1, and values read
			// before that point are kept.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return Gain(value, locked)
	}

	/**
	 * Emits both names even when their values are null, and opens no object itself.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gain) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
