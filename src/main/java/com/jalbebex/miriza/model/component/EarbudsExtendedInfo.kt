package com.jalbebex.miriza.model.component

/**
 * Represents the extended info of the left and right earbuds.
 */
data class EarbudsExtendedInfo(
    val left: ComponentExtendedInfo?,
    val right: ComponentExtendedInfo?
)
