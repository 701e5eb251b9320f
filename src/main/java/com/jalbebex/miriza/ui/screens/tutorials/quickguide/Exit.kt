/*
 * End state of an interaction: a point with its title and subtitle.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Exit(
    val point: PointX,
    val subtitle: String,
    val title: String
)
