/*
 * Gives Apollo a fixed operation id, the query text, a name and an adapter that reads the response
 * into AccessorData. Since the query writes no variables, nothing distinguishes one instance from
 * another.
 */
package app.device.model

import app.adapters2.AccessorWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class AccessorQuery : Query<AccessorData> {
  override fun adapter(): Adapter<AccessorData> = AccessorWrapperAdapter.obj()

  override fun id(): String = "0882abdf4546bd937e8a026309ba45e360e7a28602770a5da9fb32ff41f7c161"

  override fun document(): String = "query Accessor { accessor { grants { resourceId resourceType roles { name } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation takes no variables.
  }

  /**
   * Equality checks the class alone, so any two instances are equal, and hashCode uses the class
   * hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == AccessorQuery::class.java

  override fun hashCode(): Int = AccessorQuery::class.hashCode()

  override fun name(): String = "Accessor"
}
