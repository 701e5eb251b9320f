/*
 * Carries a cloud push message and resolves its command type from name on demand.
 */
package com.jalbebex.miriza.cloud.iot.data

data class CloudPushMessage(
    val type: String,
    val name: String,
    val payload: String,
    val frameId: String,
) {
    companion object {
        const val response = "response"
    }

    /**
     * Evaluated on every access; an unknown name throws IllegalStateException.
     */
    val cloudPushMessageType: CloudPushMessageType get() = CloudPushMessageType.getByValue(name)
}
