package com.jalbebex.miriza.cloud

import com.google.gson.annotations.SerializedName
import com.jalbebex.miriza.coverage.Generated

@Generated
data class CloudConfiguration(
    @SerializedName("endpoint")
    val endpoint: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("audience")
    val audience: String,
    @SerializedName("iotProvisioningHost")
    val iotProvisioningHost: String
)
