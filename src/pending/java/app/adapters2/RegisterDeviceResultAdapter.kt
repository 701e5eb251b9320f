/*
 * Converts a RegisterEndUserDeviceResult to and from a JSON object with five keys: a required
 * boolean "success" and four nullable strings, "error", "deviceId", "deviceKey" and "idScope".
 * fromJson keeps each key in a local as selectName matches it, and checks only success when
 * building the model. toJson writes all five keys in list order, nulls included.
 * RegisterEndUserDeviceDataAdapter reaches this adapter through obj(), which supplies the object
 * braces.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.RegisterEndUserDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object RegisterDeviceResultAdapter : Adapter<RegisterEndUserDeviceResult> {
  val RESPONSE_FIELDS = listOf(
      "success",
      "error",
      "deviceId",
      "deviceKey",
      "idScope"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEndUserDeviceResult {
    var success: Boolean? = null
    var error: String? = null
    var deviceId: String? = null
    var deviceKey: String? = null
    var idScope: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // BooleanAdapter yields a non-null Boolean, so success can only be null below if the key
        // never appeared.
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> deviceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> idScope = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only success is checked. For example, {"success":false} builds a result with error,
    // deviceId, deviceKey and idScope all null.
    return RegisterEndUserDeviceResult(
      success = success ?: FieldChecks.missingField(reader, "success"),
      error = error,
      deviceId = deviceId,
      deviceKey = deviceKey,
      idScope = idScope
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterEndUserDeviceResult) {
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
