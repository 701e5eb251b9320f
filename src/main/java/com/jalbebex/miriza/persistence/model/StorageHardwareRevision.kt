/*
 * Wraps one required revision string with value-based equality and hashing.
 */
package com.jalbebex.miriza.persistence.model

data class StorageHardwareRevision(val value: String)
