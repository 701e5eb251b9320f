/*
 * Error page state that carries the device name and defaults its description to the failed-update
 * text.
 */
package app.coroutines2

import com.jalbebex.miriza.R

data class Error(
    override val screen: DfuPageState,
    val deviceName: String,
    override val descriptionResId: Int = R.string.dfu_failed_description
) : DfuPageProvider
