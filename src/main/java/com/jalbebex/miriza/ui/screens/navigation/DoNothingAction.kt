/*
 * Singleton no-op callback for places that require a () -> Unit handler.
 */
package com.jalbebex.miriza.ui.screens.navigation

object DoNothingAction : () -> Unit {
    override fun invoke() {
    }
}
