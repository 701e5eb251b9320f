/*
 * Wraps a SetId value as a FitTestUtils subclass with data-class equality.
 */
package nornelin.settings

import settings.NornelinSetting as FitTestUtils
import firmware.SetID as SetId

data class PeerSetId(val value: SetId) : FitTestUtils()
