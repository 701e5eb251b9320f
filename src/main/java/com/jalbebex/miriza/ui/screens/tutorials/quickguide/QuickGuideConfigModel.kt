/*
 * Root of the quick-guide config: Chapters, which hold Interactions, which hold an Entry and an
 * Exit.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class QuickGuideConfigModel(
    val chapters: List<Chapter>
)
