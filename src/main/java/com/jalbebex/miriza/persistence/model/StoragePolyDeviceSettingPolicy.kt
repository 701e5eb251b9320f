/*
 * Pairs a global id with a string value and a locked flag, all required.
 */
package com.jalbebex.miriza.persistence.model

data class StoragePolyDeviceSettingPolicy(val globalId: String,
                                          val value: String,
                                          val locked: Boolean)
