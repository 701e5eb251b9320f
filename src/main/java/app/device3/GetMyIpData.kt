package app.device3

import com.apollographql.apollo3.api.Query.Data as OperationData

/**
 * getMyIp is non-null, unlike the nullable fields of the setting classes.
 */
data class GetMyIpData(
  val getMyIp: GetMyIp
) : OperationData {
  override fun toString(): String = "Data(getMyIp=$getMyIp)"
}
