/*
 * Describes the variable-free Accessor GraphQL query, which fetches grants, each with a resource
 * id, an optional resource type and role names. The query holds no state, so all instances are
 * interchangeable: equality and hashing look only at the class, and variable serialization writes
 * nothing. The response is parsed by the generated Data adapter wrapped through obj().
 */
package com.jalbebex.miriza

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalbebex.miriza.adapter.AccessorQuery_ResponseAdapter
import com.jalbebex.miriza.selections.AccessorQuerySelections

class AccessorQuery : Query<AccessorQuery.Data> {
    /**
     * Equal to any object of exactly the same runtime class, so any two AccessorQuery instances
     * compare equal. A subclass instance would not, because its javaClass differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other.javaClass == javaClass
    }

    /**
     * Stays consistent with equals, since every instance hashes to the same class hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) = serializeVariables(writer, customScalarAdapters, false)

    /**
     * Empty because the operation declares no variables, so nothing is written whatever
     * withBooleanDefaultValues is.
     */
    fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withBooleanDefaultValues: Boolean
    ) {
    }

    override fun adapter(): CompositeAdapter<Data> = AccessorQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", com.jalbebex.miriza.type.Query.type)
            .selections(AccessorQuerySelections.__root)
            .build()

    data class Accessor(
        val grants: List<Grant>
    )

    /**
     * accessor is nullable, so a response may hold no accessor; once it is present, grants and
     * role names are required.
     */
    data class Data(
        val accessor: Accessor?
    ) : Query.Data

    data class Grant(
        val resourceId: String,
        val resourceType: String?,
        val roles: List<Role>
    )

    data class Role(
        val name: String
    )

    companion object {
        const val OPERATION_ID: String =
            "0882abdf4546bd937e8a026309ba45e360e7a28602770a5da9fb32ff41f7c161"
        const val OPERATION_NAME: String = "Accessor"
        val OPERATION_DOCUMENT: String
            get() = "query Accessor { accessor { grants { resourceId resourceType roles { name } } } }"
    }
}
