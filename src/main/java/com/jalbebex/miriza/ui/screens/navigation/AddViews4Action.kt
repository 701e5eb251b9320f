package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.screens.home.ActivityOption

/**
 * Runs [performTask] for the selected [ActivityOption] without a device id
 * and with an empty completion callback.
 */
internal class AddViews4Action(
    private val performTask: (
        deviceId: String?,
        option: ActivityOption,
        onTaskFinished: () -> Unit,
    ) -> Unit,
) : (ActivityOption) -> Unit {
    override fun invoke(option: ActivityOption) {
        // The device id is always null, and the empty completion callback means nothing happens
        // when the task ends.
        performTask(null, option) { }
    }
}
