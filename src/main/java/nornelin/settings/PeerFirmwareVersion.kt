/*
 * Wraps a FirmwareVersion value as a FitTestUtils subclass with data-class equality.
 */
package nornelin.settings

import settings.NornelinSetting as FitTestUtils
import firmware.FirmwareVersion

data class PeerFirmwareVersion(val value: FirmwareVersion) : FitTestUtils()
