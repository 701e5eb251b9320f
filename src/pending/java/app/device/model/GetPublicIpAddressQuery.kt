/*
 * Defines an argument-free Apollo GraphQL query that reads the ip field of getMyIp; Apollo calls
 * these methods to build the request and to parse the response through GetMyIpAdapter.
 */
package app.device.model

import app.adapters2.GetMyIpAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetPublicIpAddressQuery : Query {
    /**
     * The response is parsed by GetMyIpAdapter wrapped with obj(), so it is read as a JSON object.
     */
    override fun adapter(): Adapter = GetMyIpAdapter.obj()

    /**
     * Fixed operation identifier returned as is; it is not derived from document() at runtime.
     */
    override fun id(): String = "b18fe068617b9723f45ea06b6b7f208e317486df83b093e8059f604738f9e447"

    /**
     * The query takes no arguments, which is why serializeVariables() writes nothing.
     */
    override fun document(): String = "query GetPublicIPAddress { getMyIp { ip } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // no variables to serialze
    }

    /**
     * Any two instances compare equal because the query holds no state; hashCode hashes the class
     * so equal instances share one hash.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == GetPublicIpAddressQuery::class
    }

    override fun hashCode(): Int = GetPublicIpAddressQuery::class.hashCode()

    override fun name(): String = "GetPublicIPAddress"
}
