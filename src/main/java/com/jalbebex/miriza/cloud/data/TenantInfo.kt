/*
 * A tenant's id and name, as handed to IoTCallback.onRecreate.
 */
package com.jalbebex.miriza.cloud.data

data class TenantInfo(
    val id: String,
    val name: String
)
