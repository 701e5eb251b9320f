/*
 * Lists the two fab sizes, SMALL and LARGE.
 */
package com.jalbebex.miriza.ui.screens.home.expandablefab

enum class FabSize {
    SMALL,
    LARGE,
}
