/*
 * Groups six strings that are all required, since no field has a default, so every construction
 * must supply each one.
 */
package com.jalbebex.miriza.cloud.iot.data

data class PhoneData(
    val buildVersion: String,
    val model: String,
    val versionRelease: String,
    val versionCodename: String,
    val hardware: String,
    val codeVersion: String,
)
