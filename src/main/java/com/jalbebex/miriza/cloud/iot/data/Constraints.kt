package com.jalbebex.miriza.cloud.iot.data

/**
 * Limits for a setting; createZooEntityUpdate sets only options, leaving min, max and step null.
 */
data class Constraints(
    val options: List<Any> = emptyList(),
    val min: Int? = null,
    val max: Int? = null,
    val step: Int? = null
)
