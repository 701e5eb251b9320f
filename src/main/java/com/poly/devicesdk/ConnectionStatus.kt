/*
 * Two connection states keyed by integer code, indexed for lookup.
 */
package com.poly.devicesdk

enum class ConnectionStatus(val value: Int) {
    CONNECTED(0),
    NOT_CONNECTED(1);

    companion object : EnumFinder<Int, ConnectionStatus>(entries.associateBy { it.value })
}
