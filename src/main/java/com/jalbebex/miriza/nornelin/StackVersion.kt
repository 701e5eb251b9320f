package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class StackVersion(
    val version: Int,
    val name: Int,
    val subVersion: Int
)
