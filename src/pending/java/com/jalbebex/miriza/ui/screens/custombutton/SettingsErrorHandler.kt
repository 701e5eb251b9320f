/*
 * Reacts to settings-state values by ignoring true and navigating to the SettingsError route on
 * every false, so repeated false values navigate repeatedly.
 */
package com.jalbebex.miriza.ui.screens.custombutton

import destination.Destinations
import kotlinx.coroutines.flow.FlowCollector
import navigation.Navigator

internal class SettingsErrorHandler(
    private val navigator: Navigator,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> {
                // Do nothing
            }
            false -> navigator.navigate(Destinations.SettingsError.route())
        }
    }
}
