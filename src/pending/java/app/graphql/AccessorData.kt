/*
 * Wraps a nullable Accessor2 as operation data, printed under the label Data.
 */
package app.graphql

import app.operations.Data

data class AccessorData(
  val accessor: Accessor2?
) : Data {
  override fun toString(): String = "Data(accessor=$accessor)"
}
