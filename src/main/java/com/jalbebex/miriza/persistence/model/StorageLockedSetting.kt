/*
 * Holds one stored locked setting as a globalId and its string value.
 */
package com.jalbebex.miriza.persistence.model

data class StorageLockedSetting (
    val globalId: String,
    val value: String)
