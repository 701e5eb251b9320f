/*
 * Groups a chapter's optional interactions; any of them may be null when absent.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class Interactions(
    val arrows: List<Arrow>?,
    val fabButton: FabButton?,
    val swipe: Swipe?,
    val circle: Circle?,
    val userGuide: UserGuide?,
)
