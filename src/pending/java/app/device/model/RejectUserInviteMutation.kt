/*
 * Describes the RejectUserInvite GraphQL mutation for Apollo: code is its only variable, sent as
 * the $code argument, and the response goes through RejectUserInviteDataAdapter; the selection
 * asks just for the invite id.
 */
package app.device.model

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter

data class RejectUserInviteMutation(val code: String) : Mutation {
    override fun adapter(): VariantHolder = RejectUserInviteDataAdapter.obj()
    override fun id(): String = "e92d9c5b4c4d3c3032092b898598adf6b17bcf0239396c4e10576b604066ccc6"
    override fun document(): String = "mutation RejectUserInvite(\$code: ID!) { rejectUserInvite(code: \$code) { invite { id } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must match $code in the document, and the value is written as a plain JSON
        // string.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    override fun name(): String = "RejectUserInvite"
}
