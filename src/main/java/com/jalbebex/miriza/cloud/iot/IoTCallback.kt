package com.jalbebex.miriza.cloud.iot

import com.jalbebex.miriza.cloud.data.TenantInfo

/**
 * Told when the IoT connection has to be set up again; a null tenant means the last one in use.
 */
interface IoTCallback {
    fun onRecreate(tenantInfo: TenantInfo?)
}
