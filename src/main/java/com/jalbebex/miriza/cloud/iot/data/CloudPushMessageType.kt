/*
 * Maps command strings to message types; SETTINGS is the only one defined.
 */
package com.jalbebex.miriza.cloud.iot.data

enum class CloudPushMessageType(val command: String) {
    SETTINGS("com.poly.lens.command.c10");

    companion object {
        fun getByValue(
            command: String,
        ) = values().find {
            command == it.command
        } ?: throw IllegalStateException("Must implement enum")
    }
}
