/*
 * A callable reset: kind 0 casts the receiver to SettingsViewModel, any other kind to
 * DeviceDetailViewModel, so a mismatch throws.
 */
package app.screens

import app.ui.home.DeviceDetailViewModel

class DeviceSettingsRef(val kind: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as SettingsViewModel).resetLoadState()
            else -> (receiver as DeviceDetailViewModel).resetUpdateState()
        }
    }
}
