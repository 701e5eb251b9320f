/*
 * Supplies a completion callback for the phone-settings task that does nothing.
 */
package com.jalbebex.miriza.ui.screens.navigation

//Do Nothing
internal object PhoneSettingsDone : Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
