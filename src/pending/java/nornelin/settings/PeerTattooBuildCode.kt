package nornelin.settings

import app.renbevex.TattooBuildCode
import app.fittest2.FitTestUtils

/**
 * Wraps the peer's TattooBuildCode, so it is compared by the wrapped value.
 */
data class PeerTattooBuildCode(val value: TattooBuildCode) : FitTestUtils()
