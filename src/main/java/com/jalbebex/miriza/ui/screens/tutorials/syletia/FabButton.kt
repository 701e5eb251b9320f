/*
 * Holds one flag saying whether a chapter's floating action button is expandable.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class FabButton(
    val expandable: Boolean,
)
