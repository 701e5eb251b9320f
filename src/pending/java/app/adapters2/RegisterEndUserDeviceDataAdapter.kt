/*
 * Wraps the "registerEndUserDevice" key as RegisterEndUserDeviceData, and hands the nested object
 * to RegisterDeviceResultAdapter via obj() in both directions. fromJson reads until selectName
 * returns an index outside RESPONSE_FIELDS, then requires that the key was seen.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.RegisterEndUserDeviceData
import app.device.model.RegisterEndUserDeviceResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object RegisterEndUserDeviceDataAdapter : Adapter<RegisterEndUserDeviceData> {
  val RESPONSE_FIELDS = listOf(
      "registerEndUserDevice"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterEndUserDeviceData {
    var registerEndUserDevice: RegisterEndUserDeviceResult? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // Through obj(), the nested result's object is begun and ended around
        // RegisterDeviceResultAdapter's own loop.
        0 -> registerEndUserDevice = RegisterDeviceResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RegisterEndUserDeviceData(
      registerEndUserDevice = registerEndUserDevice ?: FieldChecks.missingField(reader, "registerEndUserDevice")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterEndUserDeviceData) {
    writer.name("registerEndUserDevice")
    // The same wrapper on output writes the inner braces around the five result keys.
    RegisterDeviceResultAdapter.obj().toJson(writer, customScalarAdapters, value.registerEndUserDevice)
  }
}
