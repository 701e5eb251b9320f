/*
 * Wraps a required HardwareProduct2 as Graph.Operation data, so it is never null.
 */
package app.graphql

import app.adapter.Graph

data class HardwareProductData2(
    val hardwareProduct: HardwareProduct2
) : Graph.Operation
