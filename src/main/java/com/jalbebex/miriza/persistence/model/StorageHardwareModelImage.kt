/*
 * Describes one model image; colors defaults to null, but formFactor and earCushionType must be
 * given.
 */
package com.jalbebex.miriza.persistence.model

data class StorageHardwareModelImage(
     val id: String, val url: String, val hardwarePid: Int, val priority: Int, val colors:MutableList<String>?=null,
     val formFactor:String?,
     val earCushionType:String?
)
