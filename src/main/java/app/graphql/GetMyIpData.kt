/*
 * Apollo operation result holding one non-null getMyIp field; equality, hash and text all come
 * from that field alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation

class GetMyIpData(
	val getMyIp: GetMyIp
): Operation.Data {
	override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMyIpData) return false
    if (getMyIp != other.getMyIp) return false
    return true
  }

	override fun hashCode(): Int = getMyIp.hashCode()

	override fun toString(): String = "Data(getMyIp=$getMyIp)"
}
