/*
 * Describes a parameterless GraphQL query to the Apollo runtime: document() gives query text
 * asking for each grant's resource id, resource type and role names, id() a fixed identifier, and
 * adapter() the parser for the response.
 */
package app.graphql

import app.adapter.AccessorAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class AccessorQuery : Query {
    override fun adapter(): VariantHolder {
        val accessorAdapter = AccessorAdapter

        val adapter: VariantHolder = accessorAdapter.obj()
        return adapter
    }

    override fun id(): String {
        val id =
            "0882abdf4546bd937e8a026309ba45e360e7a28602770a5da9fb32ff41f7c161"
        return id
    }

    override fun document(): String {
        val document = "query Accessor { accessor { grants { resourceId resourceType roles { name } } } }"
        return document
    }

    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances compare equal, matching the class-based hashCode below.
        return other != null && other.javaClass == AccessorQuery::class.java
    }

    override fun hashCode(): Int {
        return AccessorQuery::class.hashCode()
    }

    override fun name(): String {
        return "Accessor"
    }
}
