/*
 * Updating page state holding the percent plus the description and progress-bar text resources.
 */
package app.coroutines2

data class InProgress(
    override val screen: DfuPageState,
    val deviceName: String? = null,
    override val descriptionResId: Int,
    val progressPercent: Int,
    val progressBarTextResId: Int
) : DfuPageProvider
