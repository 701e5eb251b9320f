/*
 * Converts HardwareProduct2 to and from an object whose one required field, supportedModels, is a
 * list of objects handled element by element by ProductModelAdapter.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import app.graphql.HardwareProduct2
import app.graphql.ProductModel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.support3.SupportHelpers
import app.validation.FieldAssertions

object SupportedModelsAdapter : Adapter<HardwareProduct2> {
  /**
   * Index 0 is the only branch fromJson handles, so any other selectName result ends the read
   * loop.
   */
  private val RESPONSE_NAMES: List<String> = SupportHelpers.singletonListOf("supportedModels")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareProduct2 {
    var _supportedModels: List<ProductModel>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list adapter is not wrapped in nullable, since supportedModels is required. A
        // repeated key replaces the earlier list.
        0 -> _supportedModels = ProductModelAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // An object without supportedModels leaves _supportedModels null, so the value comes from
    // FieldAssertions.missingField with the reader and the field name.
    return HardwareProduct2(
      supportedModels = _supportedModels ?: FieldAssertions.missingField(reader, "supportedModels")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HardwareProduct2,
  ) {
    // Writes only the field name and the list, so the caller must already have opened the
    // enclosing object.
    writer.name("supportedModels")
    ProductModelAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.supportedModels)
  }
}
