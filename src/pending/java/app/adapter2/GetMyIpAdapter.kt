package app.adapter2

import app.device3.GetMyIp
import app.device3.GetMyIpData

/**
 * Maps GetMyIpData with one required getMyIp object, read through IpAdapter.
 */
object GetMyIpAdapter : x7.a<GetMyIpData> {
  val FIELD_NAMES: List<String> = listOf(
    "getMyIp"
  )

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): GetMyIpData {
    var getMyIp: GetMyIp? = null

    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> getMyIp = x7.c_2.b(IpAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing getMyIp goes to z8.c_2.A with its key name.
    return GetMyIpData(
      getMyIp = getMyIp ?: z8.c_2.A(reader, "getMyIp")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: GetMyIpData) {
    writer.v0("getMyIp")
    x7.c_2.b(IpAdapter).o(writer, customScalarAdapters, value.getMyIp)
  }
}
