package com.jalbebex.miriza.persistence.model

@com.jalbebex.miriza.coverage.Generated
data class StorageCloudData(

    var environment: String,
    var iotHubUri: String
)
