package app.device.model

import app.adapters2.DeleteUserAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

class DeleteUserAccountMutation(val userId: a9.l_2) : Mutation {
    override fun adapter(): Adapter {
        return DeleteUserAdapter.obj()
    }

    override fun id(): String {
        return "568778d9652c973eed2faa36ecacd1e3dda2c712b9188fcb3b9204610588d9ff"
    }

    override fun document(): String {
        return "mutation DeleteUserAccount(\$userId: ID) { deleteUser(id: \$userId) { userId } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The local copy lets the type check below narrow the exact value that gets written.
        val userId = userId
        // Only a present value is written as a variable
        if (userId is Optional.Present) {
            // This key must match the $userId variable declared in the document returned by document().
            writer.name("userId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, userId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteUserAccountMutation) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    /**
     * This must stay the same as the operation name inside the document from document().
     */
    override fun name(): String {
        return "DeleteUserAccount"
    }

    override fun toString(): String {
        return "DeleteUserAccountMutation(userId=$userId)"
    }
}
