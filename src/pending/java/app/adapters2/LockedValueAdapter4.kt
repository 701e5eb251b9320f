package app.adapters2

import app.device.model.Treble

object LockedValueAdapter4 : x7.a<Treble> {

	override fun d(
		reader: b8.e_2,
		customScalarAdapters: x7.f_2,
	): Treble {
		var value: String? = null
		var locked: Boolean? = null
		while (true) {
			// The branch numbers mirror the order of RESPONSE_NAMES; changing one needs the other
			// changed too.
			when (reader.p0(RESPONSE_NAMES)) {
				0 ->
					value = x7.c_2.d.d(reader, customScalarAdapters)
				1 ->
					locked = x7.c_2.f.d(reader, customScalarAdapters)
				else -> break
			}
		}
		// Both fields are optional; either may be null.
		return Treble(value, locked)
	}

	override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: Treble) {
		writer.v0("value")
		x7.c_2.d.o(writer, customScalarAdapters, value.value)
		writer.v0("locked")
		x7.c_2.f.o(writer, customScalarAdapters, value.locked)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.z("value", "locked")
}
