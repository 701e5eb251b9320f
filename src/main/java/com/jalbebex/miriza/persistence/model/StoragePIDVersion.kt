/*
 * Wraps one integer version; equality and hashing come from that field.
 */
package com.jalbebex.miriza.persistence.model

data class StoragePIDVersion(val pidVersion: Int)
