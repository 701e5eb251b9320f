/*
 * Maps a NetworkInfo to CloudNetworkInfo, replacing each null field with "NA" and dropping
 * isConnected.
 */
package com.jalbebex.miriza.receiver

import com.jalbebex.miriza.hubnative.cloudmanager.CloudNetworkInfo

fun NetworkInfo.createCloudNetworkInfo(): CloudNetworkInfo =
    CloudNetworkInfo(ipAddress ?: "NA", subnet ?: "NA", macAddress ?: "NA", networkType ?: "NA", connectionSpeed ?: "NA")
