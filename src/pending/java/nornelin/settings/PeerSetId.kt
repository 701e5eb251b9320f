package nornelin.settings

import app.fittest2.FitTestUtils
import firmware.SetId

/**
 * Wraps the peer's SetId, so it is compared by the wrapped value.
 */
data class PeerSetId(val value: SetId) : FitTestUtils()
