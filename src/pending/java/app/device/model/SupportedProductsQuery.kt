/*
 * Defines an Apollo query that fetches a hardware product's supported models, with their names,
 * launch dates, product ids, image URLs and user-guide URL, and parses the reply through
 * HardwareProductAdapter3. The class has no properties and always sends the same fixed clientName,
 * so every instance builds the same request; equals and hashCode therefore treat all instances as
 * one.
 */
package app.device.model

import app.adapters2.HardwareProductAdapter3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query

class SupportedProductsQuery() : Query {
    override fun adapter(): Adapter =
        HardwareProductAdapter3.obj()

    override fun id(): String =
        "4858348cdf8982dc1b477544a9a72097f1f6d938e8b440f2ca6232c0f5ca040e"

    override fun document(): String =
        "query SupportedProducts(\$clientName: ID!) { hardwareProduct(id: \$clientName) { supportedModels { name launchDate modelProducts { edges { node { id } } } modelImages { edges { node { url } } } documentation { userGuideUrl } } } }"

    /**
     * Writes the variable's name before its value, so the JSON pair matches the $clientName
     * declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("clientName")
        StringAdapter.toJson(writer, customScalarAdapters, "lens-mobile-android")
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is SupportedProductsQuery

    override fun hashCode(): Int {
        var result = 1372264691
        return result
    }

    override fun name(): String = "SupportedProducts"

    /**
     * The printed clientName is hard-coded to match the value written in serializeVariables().
     */
    override fun toString(): String =
        "SupportedProductsQuery(clientName=lens-mobile-android)"
}
