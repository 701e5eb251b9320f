package app.device3

import app.adapter2.AcceptUserInviteAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptUserInviteMutation(
  val `code`: String,
) : Mutation<AcceptUserInviteData> {
    override fun adapter(): Adapter<AcceptUserInviteData> = AcceptUserInviteAdapter.obj()

    override fun id(): String = "929471d60df84bac71e9bf561acefafee087da844aaefac9edfedcc6343a568b"

    override fun document(): String =
        "mutation AcceptUserInvite(\$code: ID!) { acceptUserInvite(code: \$code) { invite { id resource_id resource_name tenant_name role_name } } }"

    /**
     * The key written here must equal $code in the text returned by document(). ID! marks the
     * variable as required, so omitting it fails the request.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    override fun name(): String = "AcceptUserInvite"

    /** The response is read by the adapters alone; no normalized cache reads these selections. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Mutation.type).build()

    override fun toString() = "AcceptUserInviteMutation(code=$code)"
}
