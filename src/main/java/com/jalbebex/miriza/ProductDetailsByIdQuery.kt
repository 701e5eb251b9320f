/*
 * Defines a typed GraphQL query that fetches one hardware product by its ID, together with its
 * model, images, manufacturer, family, metadata and available software build. The Apollo runtime
 * calls serializeVariables to write the single id variable and sends it with OPERATION_DOCUMENT or
 * OPERATION_ID. It then decodes the JSON reply through the response adapter into the nested data
 * classes below. rootField exposes the same selection tree for cache normalization.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.adapter.ProductDetailsByIdQuery_ResponseAdapter
import com.jalbebex.miriza.adapter.ProductDetailsByIdQuery_VariablesAdapter
import com.jalbebex.miriza.selections.ProductDetailsByIdQuerySelections
import com.jalbebex.miriza.type.DfuSupport
import com.jalbebex.miriza.type.SoftwareVersionSortMethod
import com.jalbebex.miriza.type.TagKey

/**
 * Instances with equal id compare equal, because this is a data class and id is its only property.
 */
data class ProductDetailsByIdQuery(
  val id: String
) : Query<ProductDetailsByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): CompositeAdapter<Data> = ProductDetailsByIdQuery_ResponseAdapter.Data.obj()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Interface entry point; it forwards to the three-argument overload with
   * withBooleanDefaultValues set to false.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    ProductDetailsByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  /**
   * The root is named "data" and typed as the schema Query type, so the compiled selections line
   * up with the top-level JSON object of the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.jalbebex.miriza.type.Query.type)
      .selections(ProductDetailsByIdQuerySelections.__root).build()

  data class Data(
    val hardwareProduct: HardwareProduct
  ) : Query.Data

  data class HardwareProduct(
    val id: String,
    val name: String?,
    val hardwareModel: HardwareModel,
    val softwareVersionSortMethod: SoftwareVersionSortMethod,
    val createdAt: Any,
    val updatedAt: Any,
    val metadata: Metadata?,
    val availableProductSoftware: AvailableProductSoftware?
  )

  /**
   * The query document selects hardwareModel twice with different subfields, and GraphQL merges
   * them, so this one class carries modelImages, hardwareManufacturer and hardwareFamily together.
   */
  data class HardwareModel(
    val id: String,
    val name: String,
    val modelImages: ModelImages,
    val hardwareManufacturer: HardwareManufacturer,
    val hardwareFamily: HardwareFamily
  )

  data class Metadata(
    val aliases: List<String>?,
    val dfuSupport: DfuSupport?,
    val userGuideUrl: String?,
    val quickStartUrl: String?
  )

  data class AvailableProductSoftware(
    val id: String,
    val name: String,
    val description: String?,
    val version: String,
    val releaseChannel: String?,
    val publishDate: Any?,
    val createdAt: Any,
    val updatedAt: Any,
    val productBuild: ProductBuild
  )

  /**
   * A null edges list is distinct from an empty one; each Edge wraps exactly one Node.
   */
  data class ModelImages(
    val edges: List<Edge>?
  )

  data class HardwareManufacturer(
    val id: String,
    val name: String
  )

  data class HardwareFamily(
    val id: String,
    val name: String,
    val vendor: Vendor
  )

  data class Edge(
    val node: Node
  )

  data class Vendor(
    val id: String,
    val name: String
  )

  data class Node(
    val id: String,
    val name: String,
    val description: String,
    val url: String,
    val tags: List<Tag>?
  )

  data class ProductBuild(
    val id: String,
    val category: String,
    val build: String,
    val version: String,
    val url: String,
    val archiveUrl: String?,
    val rules: Rules?
  )

  data class Tag(
    val id: String,
    val key: TagKey,
    val value: Any
  )

  data class Rules(
    val releaseNotes: String?,
    val releaseDate: String?,
    val document: Any?
  )

  companion object {
    // Returned by id() as the identifier of this operation.
    const val OPERATION_ID: String =
        "967740afed5c9f8612d036483ec324d62ed032291a481ef85fbeb3ba6b6c9f14"

    // The getter rebuilds the string on each access; ${'$'} writes a literal dollar sign so that
    // $id reaches GraphQL as a variable rather than a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() =
        "query ProductDetailsById(${'$'}id: ID!) { hardwareProduct(id: ${'$'}id) { id name hardwareModel { id name modelImages { edges { node { id name description url tags { id key value } } } } } softwareVersionSortMethod createdAt updatedAt metadata { aliases dfuSupport userGuideUrl quickStartUrl } availableProductSoftware { id name description version releaseChannel publishDate createdAt updatedAt productBuild { id category build version url archiveUrl rules { releaseNotes releaseDate document } } } hardwareModel { id name hardwareManufacturer { id name } hardwareFamily { id name vendor { id name } } } } }"

    const val OPERATION_NAME: String = "ProductDetailsById"
  }
}
