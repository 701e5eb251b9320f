package app.device3

import app.adapter2.UnregisterDeviceAdapter
import app.adapters.VariantHolder

data class UnregisterDeviceMutation (
		val deviceId: String
) : x7.m_2<UnregisterDeviceMutation.Data>{
	override fun a() : VariantHolder<*> =
		x7.c_2.b(UnregisterDeviceAdapter)

	override fun b() : String = "8961cda4c893230fe6e124129e52a38beb2ddf4597786df1beea79657b02ef68"

	override fun c() : String = "mutation UnregisterDevice(\$deviceId: String!) { unregisterDevice(deviceId: \$deviceId) { success error } }"

	override fun d(writer : b8.f_2, customScalarAdapters : x7.f_2) {
		// The key must match $deviceId in c() and is written before its value.
		writer.v0("deviceId")
		x7.c_2.a.o(writer, customScalarAdapters, deviceId)
	}

	override fun name() : String = "UnregisterDevice"

	data class Data (
			val unregisterDevice: UnregisterDeviceData2
	) : x7.o_2
	}
