/*
 * Mutable map from string keys to quick-guide name prefixes, and get returns null for keys not
 * listed.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide

object Paths {
    val devicesPaths = hashMapOf<String,String>(
        "370" to "quick_guide_voy60+_",
        "53254" to "quick_guide_voy60_"
    )
}
