package app.adapter2

import app.device3.Accessor2
import app.device3.AccessorData
import b8.JsonReader
import b8.JsonWriter
import x7.Adapter
import x7.CustomScalarAdapters
import x7.nullable
import x7.obj

object AccessorAdapter : Adapter<AccessorData> {
  val RESPONSE_NAMES = listOf("accessor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessorData {
    var f1: Accessor2? = null
    // The loop ends at the first key other than "accessor"; if "accessor" repeats, the later value
    // overwrites the earlier one.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      f1 = GrantListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    // An absent key and a JSON null both leave accessor null.
    return AccessorData(
    accessor = f1,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccessorData,
  ) {
    writer.name("accessor")
    GrantListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.accessor)
  }
}
