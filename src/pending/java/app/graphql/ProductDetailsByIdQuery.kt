/*
 * Describes the ProductDetailsById GraphQL query for an Apollo client. Given a product id, it asks
 * for the product with its hardware model, images, metadata, available software builds and
 * manufacturer, family and vendor. The client reads the query text, operation id and name from it,
 * calls serializeVariables to write the id variable, and decodes the reply through the adapter
 * returned by adapter().
 */
package app.graphql

import app.adapter.HardwareProductWrapperAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Query

data class ProductDetailsByIdQuery(
  val id: String
) : Query {
  override fun adapter(): VariantHolder = HardwareProductWrapperAdapter.obj()

  override fun id(): String = "7851a3073c5958be826ffcc944c0a2250631caef0cd694be4ba42d38b45e630a"

  /**
   * hardwareModel is selected twice; GraphQL merges same-named fields, so the reply holds one
   * hardwareModel with both sets of subfields.
   */
  override fun document(): String = "query ProductDetailsById(\$id: ID!) { hardwareProduct(id: \$id) { id name hardwareModel { id name endOfLifeDate launchDate supportedByClients { productId version } modelImages { edges { node { id name description url tags { id key value } } } } } softwareVersionSortMethod createdAt updatedAt metadata { aliases dfuSupport userGuideUrl quickStartUrl } availableProductSoftware { id name description version releaseChannel publishDate createdAt updatedAt productBuild { id category build version url archiveUrl rules { releaseDate document } } } hardwareModel { id name hardwareManufacturer { id name } hardwareFamily { id name vendor { id name } } } } }"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Writes the key before its value so the id lands under "id" in the variables object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, this.id)
  }

  override fun name(): String = "ProductDetailsById"
}
