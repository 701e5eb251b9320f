/*
 * Adapts a three-argument task runner into a one-argument option callback, passing no device id
 * and the no-op ActivityOptionDone completion.
 */
package com.jalbebex.miriza.ui.screens.navigation

import com.jalbebex.miriza.ui.screens.home.ActivityOption

internal class ActivityOptionTask(private val performTask: (String?, ActivityOption, Function0<Unit>) -> Unit) : Function1<ActivityOption, Unit> {
    override fun invoke(option: ActivityOption) {
        performTask(null, option, ActivityOptionDone)
    }
}
