package com.jalbebex.miriza.nornelin.commands.model

import com.jalbebex.miriza.coverage.Generated

/**
 * Object represents a partition mount entry.
 * @param partitionNumber Holds unique partition identification number.
 * @param languageId Holds this partitions language identification number.
 * @param versionNumber Holds partition application version number.
 */
@Generated
data class MountPartition(
    val partitionNumber: Int,
    val languageId: Int,
    val versionNumber: Int
)
