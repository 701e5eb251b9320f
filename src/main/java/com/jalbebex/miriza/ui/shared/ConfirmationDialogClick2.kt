/*
 * Dialog positive-button callback with an empty invoke body, so clicks do nothing.
 */
package com.jalbebex.miriza.ui.shared

internal object ConfirmationDialogClick2 : () -> Unit {
    override fun invoke() {
    }
}
