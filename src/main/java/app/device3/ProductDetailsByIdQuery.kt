/*
 * Defines a GraphQL query that fetches one hardware product by id for an Apollo client. The client
 * names it with name() and id(), sends document() with the variables that serializeVariables
 * writes, and parses the reply into HardwareProductData through adapter().
 */
package app.device3

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import app.adapter2.HardwareProductDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.StringAdapter

data class ProductDetailsByIdQuery(
  val id: String,
) : Query<HardwareProductData> {
    /**
     * obj() wraps the object adapter that turns the response's data object into
     * HardwareProductData.
     */
    override fun adapter(): Adapter<HardwareProductData> = HardwareProductDataAdapter.obj()

    /**
     * Fixed operation id that the client can send along with or in place of document().
     */
    override fun id(): String = "7851a3073c5958be826ffcc944c0a2250631caef0cd694be4ba42d38b45e630a"

    /**
     * hardwareModel is selected twice with different subfields, so GraphQL merges both selections
     * into one hardwareModel object.
     */
    override fun document(): String =
        "query ProductDetailsById(\$id: ID!) { hardwareProduct(id: \$id) { id name hardwareModel { id name endOfLifeDate launchDate supportedByClients { productId version } modelImages { edges { node { id name description url tags { id key value } } } } } softwareVersionSortMethod createdAt updatedAt metadata { aliases dfuSupport userGuideUrl quickStartUrl } availableProductSoftware { id name description version releaseChannel publishDate createdAt updatedAt productBuild { id category build version url archiveUrl rules { releaseDate document } } } hardwareModel { id name hardwareManufacturer { id name } hardwareFamily { id name vendor { id name } } } } }"

    /**
     * The key written here must equal $id in document(). The variable is a required ID!, so leaving it
     * unwritten fails the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Must equal the operation name written after query in document().
     */
    override fun name(): String = "ProductDetailsById"

    /**
     * Prints only id, since it is the query's sole property.
     */
    override fun toString() = "ProductDetailsByIdQuery(id=$id)"

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()
}
