/*
 * Returns true when the input string is absent from store.keys(), and false when present; variant
 * does not change the outcome.
 */
package app.navigation3

import destination.DeepLink

public class KeyFilter(
    public val store: DeepLink,
    public val variant: Int
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val str = input as String
        return !when (variant) {
            0 -> store.keys().contains(str)
            else -> store.keys().contains(str)
        }
    }

}
