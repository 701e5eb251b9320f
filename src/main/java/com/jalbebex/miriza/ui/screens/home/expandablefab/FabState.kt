/*
 * Lists the two fab states, COLLAPSED and EXPANDED.
 */
package com.jalbebex.miriza.ui.screens.home.expandablefab

enum class FabState {
    COLLAPSED,
    EXPANDED,
}
