/*
 * Identifies hardware by a required PID and GUID, with three optional descriptors defaulting to
 * null.
 */
package com.jalbebex.miriza.persistence.model

data class StorageHardwareId(
     val pid: StoragePIDVersion,
     val genesGuid: String,
     val tattooSerialNumber: StorageTattooSerialNumber? = null,
     val tattooBuildCode: StorageTattooBuildCode? = null,
     val hardwareRevision: StorageHardwareRevision? = null
)
