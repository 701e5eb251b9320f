/*
 * Typed value with optional constraints; value may be null, and the mutable and readable flags
 * both default to true.
 */
package com.jalbebex.miriza.cloud.iot.data

data class ZooEntityUpdatePayloadValueData<T> (
    val value: T? = null,
    val constraints: Constraints? = null,
    val mutable: Boolean = true,
    val readable: Boolean = true
)
