package app.coroutines2

/**
 * Supplies a page state together with the description it shows.
 */
interface DfuPageProvider {
    val screen: DfuPageState

    val descriptionResId: Int
}
