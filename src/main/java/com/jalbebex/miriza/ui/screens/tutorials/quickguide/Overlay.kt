/*
 * An image URL placed at a PointX; Entry holds a list of these.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Overlay(
    val imageUrl: String,
    val point: PointX
)
