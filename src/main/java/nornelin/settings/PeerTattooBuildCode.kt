/*
 * Wraps a TattooBuildCode value as a FitTestUtils subclass with data-class equality.
 */
package nornelin.settings

import app.renbevex.TattooBuildCode
import settings.NornelinSetting as FitTestUtils

data class PeerTattooBuildCode(val value: TattooBuildCode) : FitTestUtils()
