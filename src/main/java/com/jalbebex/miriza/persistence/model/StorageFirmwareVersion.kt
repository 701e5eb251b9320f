/*
 * Mutable version record: both integers default to zero and setID to null.
 */
package com.jalbebex.miriza.persistence.model

data class StorageFirmwareVersion(
    var extendedVersion: Int = 0,
    var releaseVersion: Int = 0,
    var setID: StorageSetID? = null
)
