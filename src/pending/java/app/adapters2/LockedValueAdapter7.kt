package app.adapters2

import app.device.model.Gain
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueAdapter7 : x7.a<Gain> {

	override fun d(
		reader: JsonReader,
		customScalarAdapters: x7.f_2,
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

	override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: Gain) {
		// Both names are written even when their values are null.
		writer.name("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.name("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
