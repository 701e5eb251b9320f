/*
 * Reads and writes ChargeVibration as a JSON object holding a nullable string "value" and a
 * nullable boolean "locked".
 */
package app.adapters2

import app.device.model.ChargeVibration
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LockedValueAdapter6 : Adapter<ChargeVibration> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): ChargeVibration {
		// These default to null, so a field absent from the input is passed to ChargeVibration as
		// null rather than causing a failure.
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Indexes 0 and 1 are positions in RESPONSE_NAMES. Reordering that list without
			// changing these branches would swap what is read into each field.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				1 ->
					locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		return ChargeVibration(value, locked)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeVibration) {
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
		writer.name("locked")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
