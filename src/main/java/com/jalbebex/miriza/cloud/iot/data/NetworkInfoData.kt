/*
 * Holds the list of network interface entries; it has no default, so callers must supply the list.
 */
package com.jalbebex.miriza.cloud.iot.data

data class NetworkInfoData(val interfaces: List<NetworkInfoInterfaceData>)
