/*
 * Describes the SupportedProducts GraphQL query to Apollo. document() supplies the query text,
 * serializeVariables writes its single clientName variable, and the adapter from
 * HardwareProductAdapterData.obj() parses the response into ProductData2. Because the variable is
 * a constant, every instance is interchangeable.
 */
package app.device3

import app.adapter2.HardwareProductAdapterData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SupportedProductsQuery : Query<ProductData2> {
    override fun adapter(): Adapter<ProductData2> {
        return HardwareProductAdapterData.obj()
    }

    /**
     * Returned as the operation id, which Apollo can send with or in place of the document text.
     */
    override fun id(): String {
        return "4858348cdf8982dc1b477544a9a72097f1f6d938e8b440f2ca6232c0f5ca040e"
    }

    override fun document(): String {
        return "query SupportedProducts(${'$'}clientName: ID!) { hardwareProduct(id: ${'$'}clientName) { supportedModels { name launchDate modelProducts { edges { node { id } } } modelImages { edges { node { url } } } documentation { userGuideUrl } } } }"
    }

    /**
     * Writes only clientName and always the same literal, so the required ID! variable is never
     * missing or null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("clientName")
        StringAdapter.toJson(writer, customScalarAdapters, "lens-mobile-android")
    }

    /**
     * Instances hold no state, so any two are equal; the constant hashCode keeps hashing
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is SupportedProductsQuery
    }

    override fun hashCode(): Int {
        return 1372264691
    }

    override fun name(): String {
        return "SupportedProducts"
    }

    override fun toString(): String {
        return "SupportedProductsQuery(clientName=lens-mobile-android)"
    }

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()
}
