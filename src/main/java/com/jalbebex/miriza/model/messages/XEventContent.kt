/*
 * Wraps one SerializableBase event under two covariant type parameters.
 */
package com.jalbebex.miriza.model.messages

import serialization.SerializableBase

data class XEventContent<out T,out V>(
        val xEvent: SerializableBase
) {
}
