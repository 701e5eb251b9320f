package app.adapter2

import app.device3.AvailableProductSoftwareData
import app.device3.ProductData

object HardwareProductAdapter : x7.a<ProductData> {
  val FIELD_NAMES = listOf("hardwareProduct")

  override fun d(reader: b8.e_2, customScalarAdapters: x7.f_2): ProductData {
    var hardwareProduct: AvailableProductSoftwareData? = null
    while (true) {
      when (reader.p0(FIELD_NAMES)) {
        0 -> hardwareProduct = x7.c_2.b(AvailableProductSoftwareAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // hardwareProduct has no null result. If the key never appears, z8.c_2.A is called with its
    // name.
    return ProductData(
      hardwareProduct = hardwareProduct ?: z8.c_2.A(reader, "hardwareProduct")
    )
  }

  override fun o(writer: b8.f_2, customScalarAdapters: x7.f_2, value: ProductData) {
    writer.v0("hardwareProduct")
    x7.c_2.b(AvailableProductSoftwareAdapter).o(writer, customScalarAdapters, value.hardwareProduct)
  }
}
