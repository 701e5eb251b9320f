/*
 * Names the three component kinds, each with a fixed integer code.
 */
package com.jalbebex.miriza.persistence.model.earbuds

enum class StorageComponentDeviceType(val type: Int) {

    RenbeVex(0),
    RightEarbud(1),
    LeftEarbud(2);

    companion object {
        /**
         * Returns null instead of throwing when the name matches no constant exactly.
         */
        fun valueOfOrNull(name: String): StorageComponentDeviceType? {
            return try {
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
