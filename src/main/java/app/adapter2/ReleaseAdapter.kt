/*
 * Translates between ProductBuild and a JSON object with seven keys: five required strings, a
 * nullable archiveUrl and a nullable nested rules object read by ReleaseDocumentAdapter. fromJson
 * gathers values by the index selectName returns, so the input may list the keys in any order. It
 * then assembles ProductBuild, with missingField as the fallback for each required key. toJson
 * emits all seven keys in FIELD_NAMES order. Neither method begins or ends the surrounding object;
 * the caller does.
 */
package app.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.device3.ProductBuild
import app.graphql.Rules2

object ReleaseAdapter : Adapter<ProductBuild> {
  /**
   * Index order must match the when branches: "archiveUrl" is 5 and "rules" is 6. Adding a name
   * here means adding a branch with that index.
   */
  val FIELD_NAMES = listOf("id", "category", "build", "version", "url", "archiveUrl", "rules")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductBuild {
    var id: String? = null
    var category: String? = null
    var build: String? = null
    var version: String? = null
    var url: String? = null
    var archiveUrl: String? = null
    var rules: Rules2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> build = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        // archiveUrl is read through NullableStringAdapter, unlike the other strings, which use StringAdapter, and
        // it gets no fallback.
        5 -> archiveUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Because nullable() sits outside obj(), a JSON null leaves rules null. A present object
        // is opened and closed by obj() around ReleaseDocumentAdapter.
        6 -> rules = ReleaseDocumentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Five fields fall back to missingField when absent. Only archiveUrl and rules may stay null.
    return ProductBuild(
      id = id ?: missingField(reader, "id"),
      category = category ?: missingField(reader, "category"),
      build = build ?: missingField(reader, "build"),
      version = version ?: missingField(reader, "version"),
      url = url ?: missingField(reader, "url"),
      archiveUrl = archiveUrl,
      rules = rules
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductBuild) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("build")
    StringAdapter.toJson(writer, customScalarAdapters, value.build)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    // archiveUrl and rules are written even when null, as explicit JSON nulls, so the output
    // always holds all seven keys.
    writer.name("archiveUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.archiveUrl)
    writer.name("rules")
    ReleaseDocumentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rules)
  }
}
