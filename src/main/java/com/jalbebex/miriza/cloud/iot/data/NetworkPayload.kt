/*
 * Pairs a required NetworkInfoValue with attr and version strings that fall back to defaults
 * unless a caller passes them.
 */
package com.jalbebex.miriza.cloud.iot.data

data class NetworkPayload(
    val attr: String = "hubv3",
    val value: NetworkInfoValue,
    val version: String = "0.0.1",
)
