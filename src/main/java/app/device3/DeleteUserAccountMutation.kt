package app.device3

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.Optional
import app.adapter2.DeleteUserAdapter
import app.device.model.DeleteUserData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj

data class DeleteUserAccountMutation(
  val userId: Optional<String?>
) : Mutation<DeleteUserData> {
  override fun name(): String = "DeleteUserAccount"

  override fun adapter(): Adapter<DeleteUserData> = DeleteUserAdapter.obj()

  override fun id(): String =
      "568778d9652c973eed2faa36ecacd1e3dda2c712b9188fcb3b9204610588d9ff"

  override fun document(): String =
      "mutation DeleteUserAccount(\$userId: ID) { deleteUser(id: \$userId) { userId } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The userId variable is written only when it is present. Otherwise it is left out of the
    // JSON entirely.
    if (this.userId is Optional.Present) {
      writer.name("userId")
      // The nullable ID adapter lets a wrapped null value be serialized as JSON null.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, userId.value)
    }
  }

  /** The response is read by the adapters alone; no normalized cache reads these selections. */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Mutation.type).build()
}
