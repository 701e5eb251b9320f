/*
 * Defines an Apollo query with no variables that selects only ip under getMyIp and decodes the
 * response through GetMyIpAdapter into GetMyIpData.
 */
package app.device3

import app.adapter2.GetMyIpAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query

class GetPublicIpAddressQuery : Query<GetMyIpData> {
	/**
	 * Fixed operation id that Apollo can send in place of the document text, so it has to
	 * correspond to document().
	 */
	override fun id(): String = "b18fe068617b9723f45ea06b6b7f208e317486df83b093e8059f604738f9e447"

	override fun name(): String = "GetPublicIPAddress"

	override fun document(): String = "query GetPublicIPAddress { getMyIp { ip } }"

	override fun adapter(): Adapter<GetMyIpData> = GetMyIpAdapter.obj()

	/** The response is read by the adapters alone; no normalized cache reads these selections. */
	override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type).build()

	/**
	 * Writes nothing because the query declares no variables.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
	}

	/**
	 * Any two instances are equal because the query holds no state; hashCode hashes the class to
	 * match.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == this::class
	override fun hashCode(): Int = this::class.hashCode()

}
