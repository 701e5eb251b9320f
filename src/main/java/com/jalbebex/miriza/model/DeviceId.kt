package com.jalbebex.miriza.model

/**
 * Device information.
 *
 * @param uuid The ID of the device.
 * @param lensAddress The address of an (optional) lens.
 *
 * A device whose [lensAddress] is the default [DEFAULT_LENS_ADDRESS] is the primary device.
 */
data class DeviceId(val uuid: String, val lensAddress: ByteArray = DEFAULT_LENS_ADDRESS) {
    /**
     * ByteArray equals compares references, so lensAddress is compared by content here.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else other is DeviceId
                && uuid == other.uuid
                && lensAddress.contentEquals(other.lensAddress)
    }

    /**
     * Uses contentHashCode so that equal lensAddress contents give equal hashes, keeping this
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return this.uuid.hashCode() * 31 + lensAddress.contentHashCode()
    }

    fun isPrimaryDeviceId(): Boolean {
        return lensAddress.contentEquals(DEFAULT_LENS_ADDRESS)
    }

    override fun toString(): String {
        return "DeviceId(uuid=$uuid, lensAddress=${lensAddress.toHexString()})"
    }

    companion object {
        /**
         * One shared mutable array; changing its bytes would change which devices count as
         * primary.
         */
        val DEFAULT_LENS_ADDRESS = ByteArray(4)
        // The all-zero address that placeholder protocol messages carry.
        val EMPTY_ADDRESS = DEFAULT_LENS_ADDRESS
    }
}
