/*
 * Holds optional type, version and bitrate, each staying null when omitted.
 */
package com.jalbebex.miriza.cloud.iot.data

data class Stats(val type: String? = null,
                 val version: String? = null,
                 val bitrate: Number? = null
)
