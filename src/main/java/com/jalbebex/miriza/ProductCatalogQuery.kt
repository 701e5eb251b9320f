/*
 * Defines an Apollo GraphQL query for the product catalog and the typed result it is parsed into.
 * The query object carries the optional params variable, which serializeVariables passes to the
 * variables adapter. adapter() supplies the response adapter that builds Data, and rootField()
 * attaches the generated selections to the schema's Query type. The nested data classes mirror
 * OPERATION_DOCUMENT level by level, so the query text, the selections and these classes must
 * change together.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.ProductCatalogQuery_ResponseAdapter
import com.jalbebex.miriza.adapter.ProductCatalogQuery_VariablesAdapter
import com.jalbebex.miriza.selections.ProductCatalogQuerySelections
import com.jalbebex.miriza.type.CatalogProductConnectionParams

/**
 * params defaults to Optional.Absent, so a query built with no arguments omits the variable;
 * Optional.Present(null) sends an explicit null instead.
 */
data class ProductCatalogQuery(
  val params: Optional<CatalogProductConnectionParams?> = Optional.Absent
) : Query<ProductCatalogQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Interface entry point, which always passes false for withBooleanDefaultValues.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    ProductCatalogQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  override fun adapter(): CompositeAdapter<Data> = ProductCatalogQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named data, typed as the schema Query type; its selections come from
   * ProductCatalogQuerySelections.__root and must match the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbebex.miriza.type.Query.type
  ).selections(ProductCatalogQuerySelections.__root).build()

  data class Data(
    val catalogProducts: CatalogProducts
  ) : Query.Data

  /**
   * edges is nullable, so a missing list and an empty list are distinct results.
   */
  data class CatalogProducts(
    val edges: List<Edge>?
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val hardwareModel: HardwareModel,
    val metadata: Metadata?
  )

  /**
   * The query text still requests skus, so this deprecated field is still filled in; reading it
   * only raises a compiler warning.
   */
  data class HardwareModel(
    val name: String,
    val modelProducts: ModelProducts,
    @Deprecated(
      message = "SKUs no longer map to specific hardware models",
      level = DeprecationLevel.WARNING
    )
    val skus: List<Sku>?,
    val modelImages: ModelImages
  )

  data class ModelProducts(
    val edges: List<Edge1>?
  )

  data class Edge1(
    val node: Node1
  )

  data class Node1(
    val id: String
  )

  data class Sku(
    val id: String
  )

  data class ModelImages(
    val edges: List<Edge2>?
  )

  data class Edge2(
    val node: Node2
  )

  data class Node2(
    val url: String
  )

  data class Metadata(
    val userGuideUrl: String?
  )

  companion object {
    const val OPERATION_ID: String = "86123bb655b7b8346521f8c49d9a2c0c26d48e3d93b54d3b24f22d90e86caa2c"


    /**
     * Built by a getter on each access; each ${'$'} escape yields a literal dollar sign for the
     * params variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ProductCatalog(${'$'}params: CatalogProductConnectionParams) { catalogProducts(params: ${'$'}params) { edges { node { hardwareModel { name modelProducts { edges { node { id } } } skus { id } modelImages { edges { node { url } } } } metadata { userGuideUrl } } } } }"

    const val OPERATION_NAME: String = "ProductCatalog"
  }
}
