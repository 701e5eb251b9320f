/*
 * Unlike its string-valued siblings, this holds a nullable Boolean value and a nullable locked
 * flag.
 */
package app.device.model

data class WhiteBalanceAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "White_balance_auto_enabled(value=$value, locked=$locked)"
}
