/*
 * Holds the ip string returned under getMyIp, which is never null here.
 */
package app.device3

data class GetMyIp(
    val ip: String
) {
    override fun toString(): String = "GetMyIp(" +
        "ip=$ip" +
        ")"
}
