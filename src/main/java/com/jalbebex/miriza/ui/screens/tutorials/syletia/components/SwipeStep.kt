/*
 * The four swipe phases, in the order SwipeState.getNextStep cycles through them.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia.components

internal enum class SwipeStep {
    LINE_WITH_HINT, POINT_FROM_CENTER_TO_BOTTOM, POINT_FROM_BOTTOM_TO_TOP, POINT_FROM_TOP_TO_CENTER
}
