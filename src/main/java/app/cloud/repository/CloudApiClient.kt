package app.cloud.repository

import app.auth.AuthStateProvider
import app.config.toConfiguration
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.network.okHttpClient
import app.device3.AcceptUserInviteMutation
import com.jalbebex.miriza.AccessorQuery
import com.jalbebex.miriza.DeleteUserAccountMutation
import com.jalbebex.miriza.GetPublicIPAddressQuery
import com.jalbebex.miriza.ProductCatalogQuery
import com.jalbebex.miriza.RegisterEndUserDeviceMutation
import com.jalbebex.miriza.RejectUserInviteMutation
import com.jalbebex.miriza.TenantQuery
import com.jalbebex.miriza.UnregisterDeviceMutation
import com.jalbebex.miriza.UserInvitesQuery
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.data.Accessor
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.data.DeviceUnregistered
import com.jalbebex.miriza.cloud.data.Grant
import com.jalbebex.miriza.cloud.data.Invite
import com.jalbebex.miriza.cloud.data.Role
import com.jalbebex.miriza.cloud.data.UserDeleted
import com.jalbebex.miriza.cloud.data.UserInvite
import com.jalbebex.miriza.cloud.data.UserInviteAccepted
import com.jalbebex.miriza.cloud.data.UserInviteRejected
import com.jalbebex.miriza.cloud.data.toUserInvite
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import com.jalbebex.miriza.nornelin.PIDVersion
import app.devicetype.GenesGuid
import device.settings.AggregatedSettingsPolicy
import okhttp3.OkHttpClient

/**
 * The cloud's GraphQL API client that CloudRepository wraps (the shrinker had merged it into a
 * class of Auth0's internal package). [forServer] binds it to a server instance: requests go to
 * that instance's configured endpoint and carry the signed-in user's token, and each call runs one
 * of the app's operations and maps its data to the cloud's data types.
 */
class CloudApiClient(private val tokenStore: AuthStateProvider) {

    fun forServer(serverInstance: ServerInstance) = Api(
        ApolloClient.Builder()
            .serverUrl(serverInstance.toConfiguration().endpoint)
            .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
                // The token is read on every request, so signing in or out applies to the next call.
                chain.proceed(chain.request().newBuilder().apply {
                    tokenStore.token.value?.let { addHeader("Authorization", "Bearer $it") }
                }.build())
            }.build())
            .build()
    )

    class Api(private val apolloClient: ApolloClient) {

        /** Each fails on a transport error or a GraphQL error, as CloudRepository's callers expect. */
        private suspend fun <D : Query.Data> run(query: Query<D>): D =
            apolloClient.query(query).execute().dataAssertNoErrors

        private suspend fun <D : Mutation.Data> run(mutation: Mutation<D>): D =
            apolloClient.mutation(mutation).execute().dataAssertNoErrors

        suspend fun getPendingUserInvites(): List<UserInvite> =
            run(UserInvitesQuery()).userInvites.invites.map { it.toUserInvite() }

        /** The accepted invite's tenant (its resource) and the role it grants. */
        suspend fun acceptUserInvite(id: String): UserInviteAccepted =
            run(AcceptUserInviteMutation(id)).acceptUserInvite.invite
                ?.let { UserInviteAccepted(it.id, it.resourceId, it.tenantName, it.roleName) }
                ?: throw IllegalStateException("No invite accepted for $id")

        suspend fun rejectUserInvite(id: String) =
            UserInviteRejected(Invite(run(RejectUserInviteMutation(id)).rejectUserInvite.invite.id))

        suspend fun deleteUser(id: String) =
            UserDeleted(run(DeleteUserAccountMutation(Optional.presentIfNotNull(id))).deleteUser.userId)

        suspend fun unregisterPhone(serialNumber: String) =
            run(UnregisterDeviceMutation(serialNumber)).unregisterDevice.let { DeviceUnregistered(it.success, it.error) }

        /** Registers the phone (its id) in the tenant; a rejection comes back with success false. */
        suspend fun registerDevice(deviceId: String, tenantId: String): DeviceRegistered {
            val request = RegisterEndUserDeviceRequest(Optional.presentIfNotNull(deviceId), Optional.presentIfNotNull(tenantId))
            return run(RegisterEndUserDeviceMutation(Optional.presentIfNotNull(request))).registerEndUserDevice.let {
                DeviceRegistered(it.success, it.error, it.deviceId.orEmpty(), it.deviceKey.orEmpty(), it.idScope.orEmpty())
            }
        }

        suspend fun getAccessor(): Accessor? = run(AccessorQuery()).accessor?.let { accessor ->
            Accessor(accessor.grants.map { grant -> Grant(grant.resourceId, grant.resourceType, grant.roles.map { Role(it.name) }) })
        }

        suspend fun getTenantName(id: String): String? = run(TenantQuery(id)).tenant.name

        suspend fun getPublicIpAddress(): String = run(GetPublicIPAddressQuery()).getMyIp.ip

        suspend fun getProductCatalog(): ProductCatalogQuery.Data = run(ProductCatalogQuery())

        // The operations below are not among the app's built operations (no copy of the schema in
        // the app holds a device policy query or release notes by file id and version, and the
        // built push-policy mutation carries no lock states): each request fails, and
        // CloudRepository reports the failure as for any failed request.

        suspend fun getPushDevicePolicy(genesGuid: GenesGuid): PushDevicePolicy =
            throw UnsupportedOperationException("No push device policy operation with lock states for ${genesGuid.guid}")

        suspend fun getDevicePolicy(pid: PIDVersion, isEncrypted: Boolean): Nothing =
            throw UnsupportedOperationException("No device policy operation for ${pid.hex}, encrypted: $isEncrypted")

        suspend fun getReleaseNotes(fileId: String, version: String): ReleaseNotes =
            throw UnsupportedOperationException("No release notes operation for $fileId $version")

        suspend fun getAppReleaseNotes(version: String): ReleaseNotes =
            throw UnsupportedOperationException("No release notes operation for the app's $version")
    }

    /** A device's settings policy as the cloud answers a push of its policy capabilities. */
    class PushDevicePolicy(val aggregatedSettingsPolicy: AggregatedSettingsPolicy)
}
