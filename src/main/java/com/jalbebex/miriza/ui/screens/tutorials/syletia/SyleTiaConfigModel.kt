/*
 * Immutable root of the tutorial config: a title, a description, an image URL and an ordered list
 * of chapters.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class SyleTiaConfigModel(
    val chapters: List<Chapter>,
    val description: String,
    val imageUrl: String,
    val title: String
)
