/*
 * Converts G616 to and from a JSON object with two optional entries, a string "value" and a
 * boolean "locked", using the nullable scalar adapters.
 */
package app.adapters2

import app.device.model.G616
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter2 : Adapter<G616> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): G616 {
		var value: String? = null
		// Both start null and stay null when their name never appears, so {"value": "x"} becomes
		// G616("x", null).
		var locked: Boolean? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return G616(value, locked)
	}

	/**
	 * Writes "value" then "locked" in a fixed order, each as null when unset.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: G616) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
