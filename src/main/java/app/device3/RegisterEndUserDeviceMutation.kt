package app.device3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.adapter2.RegisterEndUserDeviceAdapter
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest
import com.jalbebex.miriza.type.adapter.RegisterEndUserDeviceRequest_InputAdapter

data class RegisterEndUserDeviceMutation (
		val device: Optional<RegisterEndUserDeviceRequest?>
) : Mutation<RegisterEndUserDeviceData>{
	override fun adapter() : Adapter<RegisterEndUserDeviceData> =
		RegisterEndUserDeviceAdapter.obj()

	override fun id() : String = "ff85fb89c0a7e7312f6d5b6e896a5d426ee5c078e33d67490655c3d3f9c7c997"

	/**
	 * The operation name, variable and selection set must agree with name(), serializeVariables() and Data's
	 * fields.
	 */
	override fun document() : String = "mutation RegisterEndUserDevice(\$device: RegisterEndUserDeviceRequest) { registerEndUserDevice(device: \$device) { success error deviceId deviceKey idScope } }"

	override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
		// The key must equal the $device variable declared in document(); an absent device is left out.
		if (device is Optional.Present) {
			writer.name("device")
			RegisterEndUserDeviceRequest_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, device)
		}
	}

	override fun name() : String = "RegisterEndUserDevice"

	/** The response is read by the adapters alone; no normalized cache reads these selections. */
	override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Mutation.type).build()
	}
