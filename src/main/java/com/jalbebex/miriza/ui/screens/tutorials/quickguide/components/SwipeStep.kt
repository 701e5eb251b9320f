/*
 * Swipe tutorial steps, in the order SwipeState cycles through them by ordinal.
 */
package com.jalbebex.miriza.ui.screens.tutorials.quickguide.components

enum class SwipeStep {
    CIRCLE_VISIBLE, CIRCLE_DISAPPEARS, LINE_WITH_HINT, POINT_FROM_CENTER_TO_BOTTOM, POINT_FROM_BOTTOM_TO_TOP, POINT_FROM_TOP_TO_CENTER, CIRCLE_APPEARS
}
