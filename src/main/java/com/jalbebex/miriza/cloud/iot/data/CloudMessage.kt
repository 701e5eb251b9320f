/*
 * Base for cloud messages; each instance gets a fresh random UUID frameId.
 */
package com.jalbebex.miriza.cloud.iot.data

import java.util.UUID

open class CloudMessage {
    lateinit var realip: String
    val frameId = UUID.randomUUID().toString()
}
