/*
 * Converts a HardwareModel2 to and from a JSON object with eight keys, and hands nested objects to
 * other adapters in this package. fromJson gathers each key into a nullable local, then checks the
 * required ones while building the model. toJson writes all eight keys in the order of
 * RESPONSE_FIELDS. The nested adapters are wrapped with obj(), which opens and closes their JSON
 * objects, while this adapter's own braces are left to its caller.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.device.model.EdgeConnection
import app.device.model.HardwareFamily2
import app.device.model.HardwareManufacturer2
import app.device.model.HardwareModel2
import app.device.model.ProductVersion
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.FieldChecks

object DeviceModelAdapter : Adapter<HardwareModel2> {
  /**
   * Each name's position here is its branch number in fromJson, so inserting or reordering a name
   * means renumbering the when branches to match.
   */
  val RESPONSE_FIELDS = listOf(
      "id",
      "name",
      "endOfLifeDate",
      "launchDate",
      "supportedByClients",
      "modelImages",
      "hardwareManufacturer",
      "hardwareFamily"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareModel2 {
    var id: String? = null
    var name: String? = null
    var endOfLifeDate: Any? = null
    var launchDate: Any? = null
    var supportedByClients: List<ProductVersion>? = null
    var modelImages: EdgeConnection? = null
    var hardwareManufacturer: HardwareManufacturer2? = null
    var hardwareFamily: HardwareFamily2? = null

    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter keeps the JSON value exactly as read, so neither date field is
        // converted into a date type here.
        2 -> endOfLifeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be null, but each entry is read as a non-null object by
        // ProductVersionAdapter.
        4 -> supportedByClients = ProductVersionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> modelImages = EdgesAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> hardwareManufacturer = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
        7 -> hardwareFamily = DeviceAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, name, modelImages, hardwareManufacturer and hardwareFamily are required: if any stayed
    // null, FieldChecks.missingField is called with the reader and that key's name. The two dates
    // and supportedByClients may stay null.
    return HardwareModel2(
      id = id ?: FieldChecks.missingField(reader, "id"),
      name = name ?: FieldChecks.missingField(reader, "name"),
      endOfLifeDate = endOfLifeDate,
      launchDate = launchDate,
      supportedByClients = supportedByClients,
      modelImages = modelImages ?: FieldChecks.missingField(reader, "modelImages"),
      hardwareManufacturer = hardwareManufacturer ?: FieldChecks.missingField(reader, "hardwareManufacturer"),
      hardwareFamily = hardwareFamily ?: FieldChecks.missingField(reader, "hardwareFamily")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HardwareModel2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("endOfLifeDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endOfLifeDate)
    writer.name("launchDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)
    writer.name("supportedByClients")
    // Writes null when supportedByClients is null, and otherwise an array of objects.
    ProductVersionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.supportedByClients)
    writer.name("modelImages")
    EdgesAdapter.obj().toJson(writer, customScalarAdapters, value.modelImages)
    writer.name("hardwareManufacturer")
    IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareManufacturer)
    writer.name("hardwareFamily")
    DeviceAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareFamily)
  }
}
