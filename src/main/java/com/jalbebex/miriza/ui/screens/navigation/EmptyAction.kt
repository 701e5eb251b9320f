/*
 * Another singleton no-op callback; invoking it has no effect.
 */
package com.jalbebex.miriza.ui.screens.navigation

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
