/*
 * Holds a nullable string value and a nullable lock flag; the hash combines the same two fields
 * that equals compares, so equal instances hash alike.
 */
package app.device.model

class VolumeAlertsSetting(val value: String?, val locked: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VolumeAlertsSetting) return false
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
        // The label Volume_alerts is fixed text and will not follow a class rename.
        return "Volume_alerts(value=$value, locked=$locked)"
    }
}
