package app.device3

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import app.adapter2.HardwareProductDataAdapter
import app.adapters.b_2
import Query

data class ProductDetailsByIdQuery(
  val id: String,
) : s_2 {
    override fun a(): b_2<ProductData> = HardwareProductDataAdapter.obj()

    override fun b(): String = "7851a3073c5958be826ffcc944c0a2250631caef0cd694be4ba42d38b45e630a"

    /**
     * hardwareModel is selected twice. GraphQL merges both selections into one object, so it
     * carries the dates and images along with the manufacturer and family.
     */
    override fun c(): String =
        "query ProductDetailsById(\$id: ID!) { hardwareProduct(id: \$id) { id name hardwareModel { id name endOfLifeDate launchDate supportedByClients { productId version } modelImages { edges { node { id name description url tags { id key value } } } } } softwareVersionSortMethod createdAt updatedAt metadata { aliases dfuSupport userGuideUrl quickStartUrl } availableProductSoftware { id name description version releaseChannel publishDate createdAt updatedAt productBuild { id category build version url archiveUrl rules { releaseDate document } } } hardwareModel { id name hardwareManufacturer { id name } hardwareFamily { id name vendor { id name } } } } }"

    /**
     * The key written here must equal $id in c(). The variable is a required ID!, so leaving it
     * unwritten fails the request.
     */
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        c_2.a.o(writer, customScalarAdapters, id)
    }

    override fun name(): String = "ProductDetailsById"

    override fun toString() = "ProductDetailsByIdQuery(id=$id)"
}
