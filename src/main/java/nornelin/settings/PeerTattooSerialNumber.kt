/*
 * Wraps a tattoo serial number as a setting, with equality by the wrapped value and a hash built
 * from the serial number's contents.
 */
package nornelin.settings

import app.renbevex.TattooSerialNumber
import settings.NornelinSetting

class PeerTattooSerialNumber(val value: TattooSerialNumber) : NornelinSetting() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PeerTattooSerialNumber) return false
		return value == other.value
	}
	
	override fun hashCode(): Int {
		return value.serialNumber.contentHashCode()
	}

	override fun toString(): String {
		return "PeerTattooSerialNumber(value=$value)"
	}
}
