/*
 * Unlike the string-valued settings, this one holds a nullable Boolean value with its lock flag.
 */
package app.device3

data class WhiteBalanceAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?,
) {
    override fun toString(): String {
        return "White_balance_auto_enabled(value=$value, locked=$locked)"
    }
}
