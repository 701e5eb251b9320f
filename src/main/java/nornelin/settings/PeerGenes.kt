/*
 * Wraps a GenesGuid value as a FitTestUtils subclass with data-class equality.
 */
package nornelin.settings

import app.devicetype.GenesGuid
import settings.NornelinSetting as FitTestUtils

data class PeerGenes(val value: GenesGuid) : FitTestUtils()
