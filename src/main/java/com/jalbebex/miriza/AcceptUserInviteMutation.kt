/*
 * Describes the AcceptUserInvite GraphQL mutation to the Apollo runtime by supplying its id, text
 * and name. It writes its single code variable through the generated variables adapter and parses
 * the response through the generated Data adapter wrapped by obj(). The nested data classes mirror
 * the selection acceptUserInvite { invite { id tenant_id } }, with invite nullable and every other
 * field required.
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.adapter.AcceptUserInviteMutation_ResponseAdapter
import com.jalbebex.miriza.adapter.AcceptUserInviteMutation_VariablesAdapter
import com.jalbebex.miriza.selections.AcceptUserInviteMutationSelections

data class AcceptUserInviteMutation(val code: String) : Mutation<AcceptUserInviteMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The runtime entry point always passes false for withBooleanDefaultValues, so true is
     * reachable only through direct calls to the three-argument overload.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)


    fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean
    ) {
        AcceptUserInviteMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withBooleanDefaultValues
        )
    }

    /**
     * obj() is used with its default buffered = false, wrapping the generated Data adapter as a
     * composite adapter.
     */
    override fun adapter(): CompositeAdapter<Data> = AcceptUserInviteMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Mutation.type)
            .selections(AcceptUserInviteMutationSelections.__root)
            .build()

    data class AcceptUserInvite(
        val invite: Invite?
    )

    data class Data(
        val acceptUserInvite: AcceptUserInvite
    ) : Mutation.Data

    data class Invite(
        val id: String,
        val tenant_id: String
    )

    companion object {
        const val OPERATION_ID: String =
            "f9c049f3d279f7bfb50ddb7b36f2f4dafcb93d49f1632c18f042e4e4bb5fe2ee"
        const val OPERATION_NAME: String = "AcceptUserInvite"
        /**
         * This is a getter rather than a const. ${'$'} yields a literal dollar sign, so $code
         * stays a GraphQL variable instead of becoming Kotlin string interpolation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AcceptUserInvite(${'$'}code: ID!) { acceptUserInvite(code: ${'$'}code) { invite { id tenant_id } } }"
    }
}
