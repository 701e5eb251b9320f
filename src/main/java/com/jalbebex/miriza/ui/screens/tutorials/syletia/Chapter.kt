/*
 * Immutable value for one chapter, where the fit-test flag and interactions may be null.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Chapter(
    val description: String,
    val imageUrl: String,
    val isFitTest : Boolean?,
    val interactions: Interactions?,
    val title: String
)
