/*
 * Supplies a completion callback for the device-removal task that does nothing.
 */
package com.jalbebex.miriza.ui.screens.navigation

//Do Nothing
internal object RemoveDeviceDone : Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
