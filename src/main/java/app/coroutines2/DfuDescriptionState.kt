package app.coroutines2

import com.jalbebex.miriza.R

/**
 * The first page: the update's description.
 */
data class Description(
    override val screen: DfuPageState,
    override val descriptionResId: Int
) : DfuPageProvider

/**
 * The completed page, naming the updated device.
 */
data class Success(
    override val screen: DfuPageState,
    val deviceName: String,
    override val descriptionResId: Int = R.string.firmware_update_completed_description
) : DfuPageProvider
