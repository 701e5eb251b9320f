/*
 * Pairs a nullable Boolean online value with a nullable locked flag.
 */
package app.device.model

data class IsOnlineSetting(
        val value: Boolean?,
        val locked: Boolean?
) {
    override fun toString() = "Is_online(value=$value, locked=$locked)"
}
