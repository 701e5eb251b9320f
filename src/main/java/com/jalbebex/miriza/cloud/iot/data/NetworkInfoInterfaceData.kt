/*
 * Holds one network interface's settings for Gson serialization, with every value kept as a
 * string, booleans and numbers included. Only connectionSpeed, connectionType, ipv4Address and
 * ipv4Subnet must be supplied; the other fields default to fixed values or to the shared
 * NOT_AVAILABLE marker.
 */
package com.jalbebex.miriza.cloud.iot.data

import com.google.gson.annotations.SerializedName

/**
 * The status field is written under the key "802.1xStatus", which no Kotlin identifier can spell
 * because it starts with a digit.
 */
data class NetworkInfoInterfaceData (

    @SerializedName("802.1xStatus")
    val status: String = "false",

    val cdpStatus: String = NOT_AVAILABLE,

    val connectionMode: String = "full-duplex",

    val connectionSpeed: String,

    val connectionType: String,

    val dnsAlternativeAddress: String = NOT_AVAILABLE,

    val dnsDomain: String = NOT_AVAILABLE,

    val dnsPrimaryAddress: String = NOT_AVAILABLE,

    val eapMethod: String = NOT_AVAILABLE,

    val ipv4Address: String,

    val ipv4AddressSource: String = "DHCP",

    val ipv4Gateway: String = NOT_AVAILABLE,

    val ipv4Subnet: String,

    val ipv4Vlan: String = "1",

    val ipv6AddressSource: String = NOT_AVAILABLE,

    val ipv6GlobalAddress: String = NOT_AVAILABLE,

    val ipv6LinkLocalAddress: String = NOT_AVAILABLE,

    val ipv6ULA: String = NOT_AVAILABLE,

    val lldpLocationInformation: String = NOT_AVAILABLE,

    val lldpNeighbors: String = NOT_AVAILABLE,

    val lldpStatus: String = NOT_AVAILABLE,

    val ntpServer: String = "Auto"
){
    companion object {
        const val NOT_AVAILABLE = "NA"
    }
}
