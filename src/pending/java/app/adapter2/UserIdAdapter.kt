package app.adapter2

import app.device3.DeleteUserInput

/**
 * Maps DeleteUserInput. Its one required key is userId, read with x7.c_2.a.
 */
object UserIdAdapter : x7.a<DeleteUserInput> {
  val FIELD_NAMES: List<String> = listOf(
    "userId"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): DeleteUserInput {
    var userId: String? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> userId = x7.c_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing userId goes to z8.c_2.A with the key name instead of passing null.
    return DeleteUserInput(
      userId = userId ?: z8.c_2.A(reader, "userId")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: DeleteUserInput) {
    writer.v0("userId")
    x7.c_2.a.o(writer, customScalarAdapters, value.userId)
  }
}
