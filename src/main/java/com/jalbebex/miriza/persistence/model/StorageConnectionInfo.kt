/*
 * Wraps a single StorageProtocolType value as connection information.
 */
package com.jalbebex.miriza.persistence.model

data class StorageConnectionInfo(
        val protocolType: StorageProtocolType
)
