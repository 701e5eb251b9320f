package com.jalbebex.miriza.cloud.iot.dpsregistration.model

/**
 * The status of a registration operation as the provisioning service reports it.
 */
enum class ProvisioningStatus(val value: String) {
    UNASSIGNED("unassigned"),
    ASSIGNING("assigning"),
    ASSIGNED("assigned"),
    FAILED("failed"),
    DISABLED("disabled");

    companion object {
        fun fromString(value: String?): ProvisioningStatus? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
