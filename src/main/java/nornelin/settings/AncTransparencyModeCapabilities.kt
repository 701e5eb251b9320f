/*
 * Pairs an ANC/transparency mode with a list of untyped, nullable capabilities.
 */
package nornelin.settings

import com.jalbebex.miriza.dsdk.nornelin.message.AncTransparencyCapabilitiesMode

data class AncTransparencyModeCapabilities (
    val mode: AncTransparencyCapabilitiesMode,
    val capabilities: List<Any?>
)
