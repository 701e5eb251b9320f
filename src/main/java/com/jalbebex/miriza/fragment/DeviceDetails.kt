/*
 * Holds one device's identity, hardware, software, network and connection details as Apollo
 * GraphQL fragment data.
 */
package com.jalbebex.miriza.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null; every other field may be null, so readers must handle absent values.
 */
data class DeviceDetails(
    val id: String,
    val name: String?,
    val hardwareFamily: String?,
    val hardwareModel: String?,
    val hardwareRevision: String?,
    val softwareVersion: String?,
    val softwareBuild: String?,
    val externalIp: String?,
    val internalIp: String?,
    val macAddress: String?,
    val serialNumber: String?,
    val connected: Boolean?,
    val activeApplicationName: String?,
    val activeApplicationVersion: String?
) : Fragment.Data
