package app.device.model

import app.adapters2.GetMyIpAdapter
import app.adapters.b_2
import com.apollographql.apollo3.api.obj
import x7.s_2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

class GetPublicIpAddressQuery : s_2 {
    override fun a(): b_2 = GetMyIpAdapter.obj()

    override fun b(): String = "b18fe068617b9723f45ea06b6b7f208e317486df83b093e8059f604738f9e447"

    /**
     * The query takes no arguments, which is why d() writes nothing.
     */
    override fun c(): String = "query GetPublicIPAddress { getMyIp { ip } }"

    override fun d(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // no variables to serialze
    }

    /**
     * With no state, any two instances of this class are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == GetPublicIpAddressQuery::class
    }

    /**
     * Class-based, so it stays consistent with equals for all instances.
     */
    override fun hashCode(): Int = GetPublicIpAddressQuery::class.hashCode()

    override fun name(): String = "GetPublicIPAddress"
}
