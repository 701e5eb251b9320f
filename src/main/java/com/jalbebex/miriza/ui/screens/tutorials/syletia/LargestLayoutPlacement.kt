/*
 * Meant to run as a layout's placement step inside its placement scope. Every shown list is
 * stacked at the same position. Lists are placed in list order, so later lists draw over earlier
 * ones.
 */
package com.jalbebex.miriza.ui.screens.tutorials.syletia

import androidx.compose.ui.layout.Placeable

class LargestLayoutPlacement(
    private val placeableLists: List<List<Placeable>>,
    private val shouldBeShown: (Any?, Int) -> Boolean,
    private val options: List<Any?>,
) {
    // Places at the origin only the placeables of options that should be shown
    operator fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        // Lists and options are paired by index, so options needs an entry for every list or the
        // lookup throws.
        placeableLists
            .filterIndexed { index, _ -> shouldBeShown(options[index], index) }
            .forEach { placeables ->
                placeables.forEach { placeable ->
                    with(placementScope) {
                        placeable.place(0, 0)
                    }
                }
            }
    }
}
