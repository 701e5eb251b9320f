package com.jalbebex.miriza.cloud.data

import com.jalbebex.miriza.coverage.Generated

@Generated
data class CloudCredentials(
    var userId:String,
    var token:String,
    var phoneId:String,
    var iotHubUri: String
)
