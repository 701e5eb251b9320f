/*
 * Supplies a completion callback whose invoke has no effect.
 */
package com.jalbebex.miriza.ui.screens.navigation

//Do Nothing
internal object ActivityOptionDone : Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
