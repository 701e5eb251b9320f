/*
 * Wraps a PIDVersion value as a FitTestUtils subclass with data-class equality.
 */
package nornelin.settings

import com.jalbebex.miriza.nornelin.PIDVersion
import settings.NornelinSetting as FitTestUtils

data class PeerPid(val value: PIDVersion) : FitTestUtils()
