/*
 * Maps the response of the delete-user mutation to and from DeleteUserAccountMutation models: a
 * Data object holding a required deleteUser, which in turn holds a required userId string. Both
 * fromJson methods scan their object's keys with selectName, store the one value they know and
 * build the model after the loop. Each toJson writes its single key and then its value. Data
 * reaches the DeleteUser adapter through obj(), which opens and closes the nested JSON object
 * around it.
 */
package com.jalbebex.miriza.adapter

import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalbebex.miriza.DeleteUserAccountMutation

object DeleteUserAccountMutation_ResponseAdapter {
  object Data : CompositeAdapter<DeleteUserAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteUserAccountMutation.Data {
      var _deleteUser: DeleteUserAccountMutation.DeleteUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deleteUser is read without nullable(), unlike a field the response is allowed to leave
          // empty.
          0 -> _deleteUser =
              DeleteUserAccountMutation_ResponseAdapter.DeleteUser.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If the response has no deleteUser key, !! throws a NullPointerException, so a built Data
      // always holds a DeleteUser.
      return DeleteUserAccountMutation.Data(
        deleteUser = _deleteUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteUserAccountMutation.Data,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("deleteUser")
      DeleteUserAccountMutation_ResponseAdapter.DeleteUser.obj().toJson(writer, value.deleteUser,
          adapterContext)
    }
  }

  object DeleteUser : CompositeAdapter<DeleteUserAccountMutation.DeleteUser> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        DeleteUserAccountMutation.DeleteUser {
      var _userId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId =
              StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // userId is read with the non-null StringAdapter, and a missing key throws at !!, so every
      // DeleteUser built here carries an id.
      return DeleteUserAccountMutation.DeleteUser(
        userId = _userId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      value: DeleteUserAccountMutation.DeleteUser,
      adapterContext: CompositeAdapterContext
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }
}
