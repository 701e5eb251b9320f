/*
 * Models a setting as a nullable string value plus a nullable lock flag, with equality and hashing
 * over both fields.
 */
package app.device.model

class ClearTrustedDevicesSetting(val value: String?, val locked: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClearTrustedDevicesSetting) return false
        if (value != other.value) return false
        if (locked != other.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is the fixed text Clear_trusted_devices rather than the class name,
        // and it will not follow a rename.
        return "Clear_trusted_devices(value=$value, locked=$locked)"
    }
}
