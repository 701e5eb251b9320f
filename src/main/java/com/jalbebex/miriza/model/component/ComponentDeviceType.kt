/*
 * Kinds of component device, with lenient lookup by exact constant name.
 */
package com.jalbebex.miriza.model.component

enum class ComponentDeviceType {
    RenbeVex,
    RightEarbud,
    LeftEarbud,
    Headset;

    companion object {
        /**
         * Unknown or differently cased names yield null rather than an exception.
         */
        fun valueOfOrNull(name: String): ComponentDeviceType? = try {
            valueOf(name)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
