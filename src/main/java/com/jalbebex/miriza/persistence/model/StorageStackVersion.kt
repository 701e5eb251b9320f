/*
 * Immutable triple of integer version, name and sub-version values.
 */
package com.jalbebex.miriza.persistence.model

data class StorageStackVersion(
    val version: Int,
    val name: Int,
    val subVersion: Int
)
