/*
 * Nullable boolean setting value with its nullable locked flag; toString prints both.
 */
package app.graphql

data class WhiteBalanceAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?
)
{
    override fun toString(): String {
        return "White_balance_auto_enabled(value=" + this.value + ", locked=" + this.locked + ")"
    }
}
