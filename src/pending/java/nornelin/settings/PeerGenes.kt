package nornelin.settings

import app.devicetype.GenesGuid
import app.fittest2.FitTestUtils

/**
 * Wraps the peer's GenesGuid, so it is compared by the wrapped value.
 */
data class PeerGenes(val value: GenesGuid) : FitTestUtils()
