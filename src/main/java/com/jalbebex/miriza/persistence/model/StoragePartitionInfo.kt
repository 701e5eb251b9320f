/*
 * Mutable record of four integers, all defaulting to zero; equality compares all four.
 */
package com.jalbebex.miriza.persistence.model

data class StoragePartitionInfo(var partition: Int = 0,
                                var partitionId: Int = 0,
                                var partitionVersion: Int = 0,
                                var partitionNumber: Int = 0)
