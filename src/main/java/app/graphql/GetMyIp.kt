/*
 * Carries one non-null ip string, matching the ip field that GetPublicIpAddressQuery selects.
 */
package app.graphql

data class GetMyIp(val ip: String)
