/*
 * Defines a GraphQL query with no variables that fetches userInvites and its invite list for the
 * Apollo Kotlin runtime. The runtime takes the operation text, id and name from the companion
 * constants and builds the root field from the generated selections. It decodes the response
 * through the response adapter into Data, which wraps UserInvites and its list of Invite records.
 * Instances hold no state, so any two of them compare equal.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.adapter.UserInvitesQuery_ResponseAdapter
import com.jalbebex.miriza.selections.UserInvitesQuerySelections

class UserInvitesQuery : Query<UserInvitesQuery.Data> {

    /**
     * Equality depends only on the runtime class, because the query has no fields or variables.
     * Any two instances are therefore equal, and hashCode below is consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Data(val userInvites: UserInvites) : Query.Data

    data class UserInvites(val invites: List<Invite>)

    /**
     * created_at and accepted_at are typed Any, so callers must cast them. accepted_at and
     * invited_by_email are the only nullable fields.
     */
    data class Invite(val id: String, val email: String, val created_at: Any, val tenant_id: String, val role_name: String, val invited_by_accessor_id: String, val invited_by_email: String?, val tenant_name: String, val accepted_at: Any?)

    override fun adapter(): CompositeAdapter<Data> = UserInvitesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField  = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type)
            .selections(UserInvitesQuerySelections.__root)
            .build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The runtime calls this two-argument form. It forwards to the overload below with
     * withBooleanDefaultValues set to false, and that overload writes nothing.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)

    fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withBooleanDefaultValues: Boolean) {
      // Does not have variables
    }

    companion object {
        /**
         * The getter returns the same query text on every call. Its nine fields match the Invite
         * constructor parameters one for one.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UserInvites { userInvites { invites { id email created_at tenant_id role_name invited_by_accessor_id invited_by_email tenant_name accepted_at } } }"

        const val OPERATION_ID: String = "ea5b98d46e2b91f2ac9e50bc19767da57ce6d369944f966a82f96201ca5e06a2"

        const val OPERATION_NAME: String = "UserInvites"
    }
}
