/*
 * Maps the result of a device registration between JSON and RegisterEndUserDeviceData2: a required
 * success flag plus four optional strings. Reading collects fields by key index and then builds
 * the record. Writing emits the five keys in list order into an object the caller has opened.
 */
package app.adapter2

import app.device3.RegisterEndUserDeviceData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [RegisterEndUserDeviceData2].
 */
object DeviceRegistrationResultAdapter : Adapter<RegisterEndUserDeviceData2> {
  /**
   * Indices 0 to 4 here select the when branches in fromJson, so "deviceKey" at index 3 fills
   * deviceKey.
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
            "success",
      "error",
      "deviceId",
      "deviceKey",
      "idScope"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEndUserDeviceData2 {
    var success: Boolean? = null
    var error: String? = null
    var deviceId: String? = null
    var deviceKey: String? = null
    var idScope: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          // success is read with the non-null BooleanAdapter, unlike the nullable string adapters
          // used for the other four fields.
          success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          deviceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          idScope = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Only success is required. A response such as {"success": false, "error": "x"} yields
    // success=false, error="x" and null deviceId, deviceKey and idScope. A response with no
    // "success" key makes missingField throw.
    return RegisterEndUserDeviceData2(
        success = success ?: missingField(reader, "success"),
        error = error,
        deviceId = deviceId,
        deviceKey = deviceKey,
        idScope = idScope
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterEndUserDeviceData2) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("error")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    writer.name("deviceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("deviceKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceKey)
    writer.name("idScope")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.idScope)
  }
}
