package app.adapters2

import app.device.model.OnlineIndicator

object LockedValueAdapter3 : x7.a<OnlineIndicator> {

	override fun d(
		reader: b8.e_2,
		customScalarAdapters: x7.f_2,
	): OnlineIndicator {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// Branch 0 is "value" and 1 is "locked", as listed in RESPONSE_NAMES; other results
			// stop the loop.
			when (reader.p0(RESPONSE_NAMES)) {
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

	override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: OnlineIndicator) {
		writer.v0("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.v0("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
