package app.adapter2

import app.device3.Tenant
import app.device3.TenantData

/**
 * Maps TenantData. tenant is required, and its contents go through NameAdapter2.
 */
object TenantQueryAdapter : x7.a<TenantData> {
  val FIELD_NAMES: List<String> = listOf(
    "tenant"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): TenantData {
    var tenant: Tenant? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> tenant = x7.c_2.b(NameAdapter2).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a tenant key, z8.c_2.A receives the reader and "tenant" instead of null being
    // stored.
    return TenantData(
      tenant = tenant ?: z8.c_2.A(reader, "tenant")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: TenantData) {
    writer.v0("tenant")
    x7.c_2.b(NameAdapter2).o(writer, customScalarAdapters, value.tenant)
  }
}
