/*
 * Apollo query that fetches the supported models of one hardware product, identified by a fixed
 * client name. Apollo sends document() together with the variables written by serializeVariables,
 * and parses the response through the object adapter built from HardwareProductAdapter2.
 */
package app.graphql

import app.adapter.HardwareProductAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query

class SupportedProductsQuery() : Query
{
    override fun adapter(): Adapter = HardwareProductAdapter2.obj()

    // The query holds no state, so every instance is equal; the constant hashCode keeps that
    // consistent with equals.
    override fun equals(other: Any?): Boolean = this === other || other is SupportedProductsQuery

    override fun hashCode(): Int = 1372264691

    override fun id(): String = "4858348cdf8982dc1b477544a9a72097f1f6d938e8b440f2ca6232c0f5ca040e"

    override fun name(): String = "SupportedProducts"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    )
    {
        // This is the only variable sent, and its value is fixed; it fills $clientName, which the
        // document passes as the hardwareProduct id.
        writer.name("clientName")
        StringAdapter.toJson(writer, customScalarAdapters, "lens-mobile-android")
    }

    override fun toString(): String = "SupportedProductsQuery(clientName=lens-mobile-android)"

    // The selection set here must match what HardwareProductAdapter2 reads, down to the model,
    // product, image and documentation fields.
    override fun document(): String = "query SupportedProducts(\$clientName: ID!) { hardwareProduct(id: \$clientName) { supportedModels { name launchDate modelProducts { edges { node { id } } } modelImages { edges { node { url } } } documentation { userGuideUrl } } } }"
}
