package com.jalbebex.miriza.ui.screens.navigation

/**
 * No-op callback.
 */
internal object AddViews41Action : () -> Unit {
    /**
     * A single shared instance; calling it never has any effect.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
