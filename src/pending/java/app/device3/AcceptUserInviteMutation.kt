package app.device3

import app.adapter2.AcceptUserInviteAdapter
import app.adapters.b_2
import x7.c_2
import x7.m_2

data class AcceptUserInviteMutation(
  val `code`: String,
) : m_2 {
    override fun a(): b_2<*> = c_2.b(AcceptUserInviteAdapter)

    override fun b(): String = "929471d60df84bac71e9bf561acefafee087da844aaefac9edfedcc6343a568b"

    override fun c(): String =
        "mutation AcceptUserInvite(\$code: ID!) { acceptUserInvite(code: \$code) { invite { id resource_id resource_name tenant_name role_name } } }"

    /**
     * The key written here must equal $code in the text returned by c(). ID! marks the variable as
     * required, so omitting it fails the request.
     */
    override fun d(writer: b8.f_2, customScalarAdapters: x7.f_2) {
        writer.v0("code")
        c_2.a.o(writer, customScalarAdapters, code)
    }

    override fun name(): String = "AcceptUserInvite"

    override fun toString() = "AcceptUserInviteMutation(code=$code)"
}
