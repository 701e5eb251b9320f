/*
 * Carries a network snapshot as five text fields, plus one companion constant string.
 */
package com.jalbebex.miriza.hubnative.cloudmanager

data class CloudNetworkInfo(
    val ipAddress: String,
    val subnet: String,
    val macAddress: String,
    val networkType: String,
    val connectionSpeed: String,
) {
    companion object {
        const val NOT_AVAILABLE: String = "NA"
    }
}
