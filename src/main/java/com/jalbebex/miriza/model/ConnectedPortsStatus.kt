/*
 * Wraps a set of port ids; as a Set, duplicate ids collapse into one.
 */
package com.jalbebex.miriza.model

data class ConnectedPortsStatus(
    val portIds: Set<Int>
)
