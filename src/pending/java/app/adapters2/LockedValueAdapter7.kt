package app.adapters2

import app.device.model.Gain
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedValueAdapter7 : Adapter<Gain> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): Gain {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Case numbers mirror the order of RESPONSE_NAMES, so the two must change together.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = x7.c_2.d.d(reader, customScalarAdapters)
				1 ->
					locked = x7.c_2.f.d(reader, customScalarAdapters)
				else -> break
			}
		}
		return Gain(value, locked)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gain) {
		// Both names are written even when their values are null.
		writer.name("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.name("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
