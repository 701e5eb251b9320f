/*
 * Pairs optional connection details for the left and right earbuds.
 */
package com.jalbebex.miriza.model.component

data class EarbudsConnectionStatus(
    val leftEarbud: ComponentConnectionInfo?,
    val rightEarbud: ComponentConnectionInfo?
)
