package app.adapters2

import app.device.model.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LockedValueAdapter3 : Adapter<OnlineIndicator> {

	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): OnlineIndicator {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Branch 0 is "value" and 1 is "locked", as listed in RESPONSE_NAMES; other results
			// stop the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 ->
					value = x7.c_2.d.d(reader, customScalarAdapters)
				1 ->
					locked = x7.c_2.f.d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Unread fields stay null; no field is required here.
		return OnlineIndicator(value, locked)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineIndicator) {
		writer.name("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.name("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
