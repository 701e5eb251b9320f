package app.adapter2

import app.device3.DeleteUserData
import app.device3.DeleteUserInput

/**
 * Maps DeleteUserData. Its single deleteUser key is required, and the key's body goes through
 * UserIdAdapter.
 */
object DeleteUserAdapter : x7.a<DeleteUserData> {
  val FIELD_NAMES: List<String> = listOf(
    "deleteUser"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): DeleteUserData {
    var deleteUser: DeleteUserInput? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> deleteUser = x7.c_2.b(UserIdAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // If deleteUser never arrives, z8.c_2.A is called with the key name instead of storing null.
    return DeleteUserData(
      deleteUser = deleteUser ?: z8.c_2.A(reader, "deleteUser")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: DeleteUserData) {
    writer.v0("deleteUser")
    x7.c_2.b(UserIdAdapter).o(writer, customScalarAdapters, value.deleteUser)
  }
}
