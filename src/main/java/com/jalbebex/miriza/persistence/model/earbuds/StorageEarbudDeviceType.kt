package com.jalbebex.miriza.persistence.model.earbuds

@com.jalbebex.miriza.coverage.Generated
enum class StorageEarbudDeviceType(val type: Int) {
    RenbeVex(0x00),
    RightEarbud(0x01),
    LeftEarbud(0x02);

    companion object {
        // Returns the entry with the given type code, or null if none matches
        @com.jalbebex.miriza.coverage.Generated
        @JvmStatic
        fun valueOf(type: Int): StorageEarbudDeviceType? {
            for (item in StorageEarbudDeviceType.values()) {
                if (item.type == type) {
                    return item
                }
            }
            return null
        }
    }
}
