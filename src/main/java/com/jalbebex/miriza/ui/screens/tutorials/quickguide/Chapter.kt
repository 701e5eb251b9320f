/*
 * Holds one quick-guide chapter's text and image URL, plus its list of interactions.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Chapter(
    val description: String,
    val imageUrl: String,
    val interactions: List<Interaction>,
    val subtitle: String,
    val title: String
)
