package app.device3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

import app.optional.Optional
import app.adapter2.DeleteUserAdapter
import app.adapters.VariantHolder
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as AdapterContext
import app.graphql.DataWrapper
import com.apollographql.apollo3.api.Mutation

data class DeleteUserAccountMutation(
  val userId: Optional<*>
) : Mutation {
  override fun name(): String = "DeleteUserAccount"

  override fun adapter(): VariantHolder = RootAdapter(DeleteUserAdapter)

  override fun documentId(): String =
      "568778d9652c973eed2faa36ecacd1e3dda2c712b9188fcb3b9204610588d9ff"

  override fun document(): String =
      "mutation DeleteUserAccount(\$userId: ID) { deleteUser(id: \$userId) { userId } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: AdapterContext): Unit {
    // The userId variable is written only when it holds a DataWrapper. Otherwise it is left out of
    // the JSON entirely.
    if (this.userId is DataWrapper) {
      writer.name("userId")
      // The nullable ID adapter lets a wrapped null value be serialized as JSON null.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, userId)
    }
  }
}
