/*
 * Wraps a non-null product result as operation data, printed as Data.
 */
package app.graphql

import app.operations.Data

data class HardwareProductData(
  val hardwareProduct: AvailableProductSoftwareData
) : Data {
  override fun toString(): String = "Data(hardwareProduct=$hardwareProduct)"
}
