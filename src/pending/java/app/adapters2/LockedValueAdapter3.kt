package app.adapters2

import app.device.model.OnlineIndicator
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockedValueAdapter3 : x7.a<OnlineIndicator> {

	override fun d(
		reader: JsonReader,
		customScalarAdapters: x7.f_2,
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

	override fun o(writer: JsonWriter, customScalarAdapters: x7.f_2, value: OnlineIndicator) {
		writer.name("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.name("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
