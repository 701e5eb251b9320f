/*
 * Handles the top-level "registerEndUserDevice" field and hands its object to
 * DeviceRegistrationResultAdapter via obj() in both directions, so the result's fields are parsed
 * there. Like the other adapters here, it assumes the caller has already entered the enclosing
 * object.
 */
package app.adapter2

import app.device3.RegisterEndUserDeviceData
import app.device3.RegisterEndUserDeviceData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [RegisterEndUserDeviceData].
 */
object RegisterEndUserDeviceAdapter : Adapter<RegisterEndUserDeviceData> {
  val RESPONSE_KEYS: List<String> = SupportHelpers.singletonListOf(
	      "registerEndUserDevice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEndUserDeviceData {
    var registerEndUserDevice: RegisterEndUserDeviceData2? = null
    while (true) {
      // Only index 0 is a match; a repeated key is read again and replaces the earlier result.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> registerEndUserDevice = DeviceRegistrationResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key makes missingField throw instead of building the data with no result.
    return RegisterEndUserDeviceData(
        registerEndUserDevice = registerEndUserDevice ?: missingField(reader, "registerEndUserDevice")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterEndUserDeviceData) {
    writer.name("registerEndUserDevice")
    DeviceRegistrationResultAdapter.obj().toJson(writer, customScalarAdapters, value.registerEndUserDevice)
  }
}
