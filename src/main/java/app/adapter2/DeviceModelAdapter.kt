/*
 * Reads and writes a HardwareModel2 record made of two strings, two untyped dates, an optional
 * list of client versions and three nested objects. Each nested object goes to its own adapter
 * wrapped with obj(). fromJson gathers keys in whatever order they arrive into local variables and
 * builds the record only after the key loop ends, so required fields are checked once the whole
 * object has been read. toJson emits all eight keys in a fixed order inside an object the caller
 * has opened.
 */
package app.adapter2

import app.device3.Edges
import app.device3.HardwareFamily2
import app.device3.HardwareManufacturer2
import app.device3.HardwareModel2
import app.graphql.SupportedByClient as ProductVersion
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.missingField

/**
 * Adapter for [HardwareModel2].
 */
object DeviceModelAdapter : Adapter<HardwareModel2> {
  /**
   * The index of a key in this list picks the branch in fromJson, so "launchDate" at 3 lands in
   * launchDate; keep this list in step with the when cases.
   */
  val RESPONSE_KEYS: List<String> = SupportHelpers.immutableListOf(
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
    // Both dates are held as Any? and stored as whatever NullableAnyAdapter reads, with no date
    // parsing here.
    var endOfLifeDate: Any? = null
    var launchDate: Any? = null
    var supportedByClients: List<ProductVersion>? = null
    var modelImages: Edges? = null
    var hardwareManufacturer: HardwareManufacturer2? = null
    var hardwareFamily: HardwareFamily2? = null
    while (true) {
      // A key that appears twice overwrites its earlier value, and any result that is not one of
      // the eight indices ends the loop.
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          endOfLifeDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          launchDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          // The chain reads inside out: each element is an object for ProductVersionAdapter, the
          // elements form a list, and the whole list may be JSON null, which gives
          // supportedByClients = null.
          supportedByClients = ProductVersionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          modelImages = EdgesAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        6 -> {
          hardwareManufacturer = NamedIdAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        7 -> {
          hardwareFamily = VendorInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // id, name, modelImages, hardwareManufacturer and hardwareFamily must all have been seen. If
    // "hardwareFamily" never arrived, for example, missingField throws with that name instead of
    // building the record. The two dates and supportedByClients stay null when they are absent.
    return HardwareModel2(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        endOfLifeDate = endOfLifeDate,
        launchDate = launchDate,
        supportedByClients = supportedByClients,
        modelImages = modelImages ?: missingField(reader, "modelImages"),
        hardwareManufacturer = hardwareManufacturer ?: missingField(reader, "hardwareManufacturer"),
        hardwareFamily = hardwareFamily ?: missingField(reader, "hardwareFamily")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HardwareModel2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("endOfLifeDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endOfLifeDate)
    writer.name("launchDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.launchDate)
    writer.name("supportedByClients")
    // Uses the same obj().list().nullable() chain as fromJson, so a null list is written as JSON
    // null and reads back the same way.
    ProductVersionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.supportedByClients)
    writer.name("modelImages")
    EdgesAdapter.obj().toJson(writer, customScalarAdapters, value.modelImages)
    writer.name("hardwareManufacturer")
    NamedIdAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareManufacturer)
    writer.name("hardwareFamily")
    VendorInfoAdapter.obj().toJson(writer, customScalarAdapters, value.hardwareFamily)
  }
}
