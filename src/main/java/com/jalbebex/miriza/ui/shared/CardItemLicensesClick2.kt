/*
 * Card click callback whose invoke body is empty, so clicks do nothing.
 */
package com.jalbebex.miriza.ui.shared

internal object CardItemLicensesClick2 : () -> Unit {
    override fun invoke() {
    }
}
