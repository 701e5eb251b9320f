/*
 * Converts a ProductBuild to and from a JSON object with five required strings (id, category,
 * build, version, url), an optional archiveUrl string and an optional nested rules object handled
 * by ReleaseDocumentAdapter through obj. fromJson matches each incoming name to its index in
 * RESPONSE_NAMES, stores the value in a local, and enforces the required fields only after the
 * loop. toJson writes all seven names in list order.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import api.stringAdapter
import app.graphql.ProductBuild
import app.graphql.Rules2
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VersionInfoAdapter : Adapter<ProductBuild> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductBuild {
    var __id: String? = null
    var __category: String? = null
    var __build: String? = null
    var __version: String? = null
    var __url: String? = null
    var __archiveUrl: String? = null
    var __rules: Rules2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __category = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __build = stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __version = stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __url = stringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the five fields above, archiveUrl goes through NullableStringAdapter, so a JSON
        // null here simply leaves it null.
        5 -> __archiveUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable passes a JSON null through as null. A present value is read as an object by
        // ReleaseDocumentAdapter.
        6 -> __rules = nullable(obj(ReleaseDocumentAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for the first required name absent from the input, checked from id to
    // url. archiveUrl and rules default to null.
    return ProductBuild(
      id = __id ?: missingField(reader, "id"),
      category = __category ?: missingField(reader, "category"),
      build = __build ?: missingField(reader, "build"),
      version = __version ?: missingField(reader, "version"),
      url = __url ?: missingField(reader, "url"),
      archiveUrl = __archiveUrl,
      rules = __rules
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductBuild,
  ) {
    writer.name("id")
    stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("category")
    stringAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("build")
    stringAdapter.toJson(writer, customScalarAdapters, value.build)
    writer.name("version")
    stringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("url")
    stringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("archiveUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.archiveUrl)
    writer.name("rules")
    nullable(obj(ReleaseDocumentAdapter)).toJson(writer, customScalarAdapters, value.rules)
  }

  /**
   * Indices 0 to 6 in fromJson follow this order, so inserting or moving a name here changes which
   * adapter reads which field.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "category",
    "build",
    "version",
    "url",
    "archiveUrl",
    "rules"
  )
}
