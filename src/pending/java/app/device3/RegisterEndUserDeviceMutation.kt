package app.device3

import app.adapter2.RegisterEndUserDeviceAdapter
import app.adapter3.GraphQlAdapter
import app.adapters.VariantHolder

data class RegisterEndUserDeviceMutation (
		val device: x7.r_2
) : x7.m_2<RegisterEndUserDeviceMutation.Data>{
	override fun a() : VariantHolder<*> =
		x7.c_2.b(RegisterEndUserDeviceAdapter)

	override fun b() : String = "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

	/**
	 * The operation name, variable and selection set must agree with name(), d() and Data's
	 * fields.
	 */
	override fun c() : String = "mutation RegisterEndUserDevice(\$device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: \$device) { success error deviceId deviceKey idScope } }"

	override fun d(writer : b8.f_2, customScalarAdapters : x7.f_2) {
		// The key must equal the $device variable declared in c().
		writer.v0("device")
		x7.c_2.c(x7.c_2.a(x7.c_2.b(GraphQlAdapter))).y(writer, customScalarAdapters, device)
	}

	override fun name() : String = "RegisterEndUserDevice"

	data class Data (
			val registerEndUserDevice: RegisterEndUserDeviceData2
	) : x7.o_2
	}
