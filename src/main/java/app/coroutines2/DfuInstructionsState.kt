/*
 * Instructions page state, where the device name is optional and the description must be supplied.
 */
package app.coroutines2

data class Instructions(
    override val screen: DfuPageState,
    val deviceName: String? = null,
    override val descriptionResId: Int
) : DfuPageProvider
