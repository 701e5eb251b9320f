package app.adapters2

import app.device.model.Accessor2
import app.device.model.AccessorData

/**
 * Reads and writes the single nullable "accessor" field through GrantsAdapter.
 */
object AccessorWrapperAdapter : x7.a<AccessorData> {

	override fun d(
		reader: b8.e_2,
		customScalarAdapters: x7.f_2,
	): AccessorData {
		var accessor: Accessor2? = null
		while (true) {
			// Branch 0 matches "accessor", the only entry in RESPONSE_NAMES; any other result ends
			// the loop.
			when (reader.p0(RESPONSE_NAMES)) {
				0 ->
					accessor = x7.c_2.a(x7.c_2.b(GrantsAdapter)).d(reader, customScalarAdapters)
				else -> break
			}
		}
		// If "accessor" never appears, accessor stays null.
		return AccessorData(accessor)
	}

	override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: AccessorData) {
		writer.v0("accessor")
		x7.c_2.a(x7.c_2.b(GrantsAdapter)).o(writer, customScalarAdapters, value.accessor)
	}

	@JvmField
	val RESPONSE_NAMES = mb.i_2.y("accessor")
}
