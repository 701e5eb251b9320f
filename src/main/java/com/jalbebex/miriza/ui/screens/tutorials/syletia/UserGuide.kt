/*
 * Wraps the Size of the user guide interaction.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

data class UserGuide(
    val size: Size,
)
