/*
 * Holds the getMyIp result as the response data of a query.
 */
package app.device3

import com.apollographql.apollo3.api.Query

data class GetMyIpData(
  val getMyIp: GetMyIp
) : Query.Data {
  override fun toString(): String = "Data(getMyIp=$getMyIp)"
}
