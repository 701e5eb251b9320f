package com.jalbebex.miriza.protocols

import com.jalbebex.miriza.coverage.Generated

@Generated
data class InitInfo(
        val type: Int,
        val lowerVersion: Int,
        val higherVersion: Int,
        val initCompleted: Boolean = false,
)
