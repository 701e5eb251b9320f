package com.jalbebex.miriza.cloud.iot.dpsregistration

import ze.a_2

/**
 * Starts with no bytes and DPS_REGISTRATION_UNKNOWN; the ByteArray compares by reference.
 */
data class ResponseData(var responseData: ByteArray? = null, var contractState: a_2 = a_2.DPS_REGISTRATION_UNKNOWN)
