package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.screens.home.ActivityOption

/**
 * Runs [performTask] for [ActivityOption.LOGIN] without a device id
 * and with an empty completion callback.
 */
internal class AddViews40Action(
    private val performTask: (
        deviceId: String?,
        option: ActivityOption,
        onTaskFinished: () -> Unit,
    ) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Always requests LOGIN with a null device id and no completion work.
        performTask(null, ActivityOption.LOGIN) { }
    }
}
