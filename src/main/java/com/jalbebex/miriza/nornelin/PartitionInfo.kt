package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class PartitionInfo(
    /*
    * Partition number.
    */
    val partition: Int,
    /*
    * Product Identifier (PID)
    */
    val partitionId: Int,
    /*
    * Partition version
    */
    val partitionVersion: Int,
    /*
    * Number of partitions in device
    */
    val partitionNumber: Int
) {

    companion object {
        fun getDefaultPartitionInfo() = PartitionInfo(0, 1033, 1, 0)
    }
}
