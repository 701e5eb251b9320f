/*
 * Pairs one Entry with one Exit, and both are required non-null.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

data class Interaction(
    val entry: Entry,
    val exit: Exit
)
