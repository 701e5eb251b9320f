/*
 * A predicate over Destination values that returns true when the destination's info id is not a
 * key of graph.entries, and false when it is.
 */
package app.navigation3

import destination.Destination

public class DestinationFilter(
    public val graph: DeviceEntry,
    public val variant: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val destination = input as Destination
        // Both branches run the same check, so variant never changes the result.
        return !when (variant) {
            0 -> {
                graph
                    .entries
                    .containsKey(
                        destination.info.id
                    )
            }
            else -> {
                graph
                    .entries
                    .containsKey(
                        destination.info.id
                    )
            }
        }
    }

}
