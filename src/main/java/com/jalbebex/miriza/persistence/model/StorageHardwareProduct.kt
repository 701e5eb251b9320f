/*
 * Immutable product record whose properties all have defaults, so a no-argument call builds an
 * empty one.
 */
package com.jalbebex.miriza.persistence.model

data class StorageHardwareProduct(val name: String? = null,
                                  val images: List<StorageHardwareModelImage> = emptyList(),
                                  val userGuideUrl: String? = null,
                                  val manufacturer: String? = null)
