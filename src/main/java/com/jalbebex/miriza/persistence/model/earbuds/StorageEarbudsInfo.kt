package com.jalbebex.miriza.persistence.model.earbuds

import com.jalbebex.miriza.coverage.Generated

@Generated
data class StorageEarbudsInfo(
        val leftEarbudInfo: StorageEarbudInfo?,
        val rightEarbudInfo: StorageEarbudInfo?,
        val renbeVexInfo: StorageEarbudInfo?
)
