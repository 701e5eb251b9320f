package com.jalbebex.miriza.persistence.model.entity

import com.jalbebex.miriza.coverage.Generated

@Generated
data class CloudEntity(
        val environment: String,
        val iotHubUri: String
)
