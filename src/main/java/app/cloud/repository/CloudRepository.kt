/*
 * Wraps a cloud API client bound to one server instance and puts logging and error handling around
 * each remote call. Every public method forwards to apiClient, logs failures through lensLogger,
 * and then either returns the failure as a Result, rethrows it to the caller, or, for the device
 * policy flow, rethrows it from the flow's catch stage. The only state is apiClient, created once
 * at construction. getTenantInfo is the one method that chains requests: it reads the accessor's
 * grants first and only then asks for a tenant name through the private getTenantName.
 */
package app.cloud.repository

import app.config.SettingPolicyEntries as ValueFlag
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.cloud.client.ServerInstance
import com.jalbebex.miriza.cloud.data.DeviceRegistered
import com.jalbebex.miriza.cloud.data.DeviceUnregistered
import com.jalbebex.miriza.cloud.data.ReleaseNotes
import com.jalbebex.miriza.cloud.data.TenantInfo
import com.jalbebex.miriza.cloud.data.UserInvite as UserInviteQuery
import com.jalbebex.miriza.ProductCatalogQuery.Data as ProductCatalog
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import devicepolicy.GenesDevicePolicy
import logging.LogDispatcher

class CloudRepository(
    private val lensLogger: LogDispatcher,
    serverInstance: ServerInstance,
    private val client: CloudApiClient,
    valueFlag: ValueFlag
) {
    /**
     * Resolved once at construction, so every request in this class goes to the server chosen
     * here.
     */
    private var apiClient = client.forServer(serverInstance)

    /**
     * The returned flow is cold: each collection sends a new policy request and emits exactly one
     * value when it succeeds.
     */
    fun observeDevicePolicy(
        pid: PIDVersion,
        isEncrypted: Boolean
    ) = flow {
            // Runs the policy request as the flow source. Failures reach the handler below, which
            // logs and rethrows them.
            emit(apiClient.getDevicePolicy(pid, isEncrypted))
        }.catch { error: Throwable ->
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Error observing device policy. Error message: ${error.message}"
            )
            throw error
        }

    suspend fun getPushDevicePolicy(
        genesGuid: GenesGuid
    ): Result<GenesDevicePolicy> {
        return try {
            // The requested genesGuid is put into the result as given, not read back from the
            // response.
            val repositoryGenesDevicePolicy =
                apiClient.getPushDevicePolicy(genesGuid)
            Result.success(
                GenesDevicePolicy(
                    genesGuid = genesGuid,
                    deviceSettingsEntries = ValueFlag.buildEntries(
                        repositoryGenesDevicePolicy.aggregatedSettingsPolicy
                    )
                )
            )
        } catch (
            e: Throwable
        ) {
            // Any failure from the request or from building the entries is returned as
            // Result.failure rather than thrown.
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Error fetching PushDevicePolicy. Error message: ${e.message}"
            )
            Result.failure(e)
        }
    }

    suspend fun getProductCatalog(): ProductCatalog {
        return try {
            apiClient.getProductCatalog()
        } catch (
            e: Throwable
        ) {
            // Unlike the Result-returning methods, this one logs and then rethrows, so callers
            // must catch.
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Error fetching product catalog. Error message: ${e.message}"
            )
            throw e
        }
    }

    suspend fun registerDevice(
        pidVersion: String,
        pushSerialNumber: String
    ): DeviceRegistered {
        return try {
            // The success line is logged only after the call returns without throwing.
            apiClient.registerDevice(pidVersion, pushSerialNumber)
                .also {
                    lensLogger.logTagged(
                        LogType.CLOUD, LogScope.USER_SCOPE, "n",
                        "Device register was success!"
                    )
                }
        } catch (error: Throwable) {
            // Passes the throwable itself to the error log; if its message is null, a fixed
            // fallback text is logged instead.
            lensLogger.logErrorTagged(
                LogScope.USER_SCOPE, LogType.CLOUD, "n",
                "Device register has failed on cloud side! cause: ${
                    error.message ?: "registerDeviceData is null or error is null"
                }",
                error
            )
            throw error
        }
    }

    suspend fun unregisterPhone(serialNumber: String): Result<DeviceUnregistered> {
        return try {
            // Result.success is returned whenever the call does not throw, even if the response's
            // success field is false; that field and its error are only logged.
            apiClient.unregisterPhone(serialNumber)
                .also {
                    lensLogger.logTagged(
                        LogType.CLOUD, LogScope.USER_SCOPE, "n",
                        "Phone $serialNumber unregistered: ${it.success}, err:  ${it.error}"
                    )
                }
                .let {
                    Result.success(it)
                }
        } catch (
            error: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Failed to execute Apollo request unregisterPhone. Error message: ${error.message}"
            )
            Result.failure(error)
        }
    }

    /**
     * Fetches tenant information from the cloud.
     * Cloud returns an tenantId of the user with role device_user.
     * @return Result.success(TenantInfo) if successful.
     * @return Result.failure(Throwable) on error.
     */
    suspend fun getTenantInfo(): Result<TenantInfo> {
        return try {
            // A null accessor flows through the safe calls to a null tenantId and ends in the
            // empty TenantInfo below.
            val data =
                apiClient.getAccessor()
            // Takes the first grant that holds a device_user role; later matching grants are
            // ignored.
            val userInvite = data?.grants?.firstOrNull { grant ->
                grant.roles.any {
                    it.name == "device_user"
                }
            }
            val adminInvite = data?.grants?.firstOrNull { grant ->
                grant.roles.any {
                    it.name == "admin"
                }
            }

            val tenantId = userInvite?.resourceId
            val adminTenantId = adminInvite?.resourceId
            // Example: grants [{roles device_user, resourceId T1}, {roles admin, resourceId T2}]
            // give tenantId T1 and adminTenantId T2, so the name is fetched for T1, not T2. With
            // only the device_user grant the result is TenantInfo(T1, ""). With no device_user
            // grant it is TenantInfo("", "").
            if (tenantId.isNullOrBlank()) {
                return Result.success(TenantInfo("", ""))
            }
            if (adminTenantId.isNullOrBlank()) {
                return Result.success(TenantInfo(tenantId, ""))
            }
            // getTenantName catches its own errors, so a failed name lookup comes back as
            // Result.failure and map passes it through unchanged.
            getTenantName(tenantId).map { TenantInfo(tenantId, it) }

        } catch (e: Throwable) {
            // Reached only by exceptions from the accessor request or from grant processing, since
            // the name lookup does not throw.
            lensLogger.logTagged(LogType.CLOUD, LogScope.USER_SCOPE, "n", "Error fetching data for TenantInfo. Error message: ${e.message}. Query errors: ${null}")
            Result.failure(e)
        }
    }

    /**
     * Accepts a user invitation and gets the tenant information associated with that invitation.
     *
     * Tenant information is only returned when the accepted invitation grants the device_user
     * or admin role.
     *
     * @param id The unique identifier of the invitation
     * @return TenantInfo if successful and user has proper role
     * @return null if user doesn't have proper role
     * @throws Throwable on error
     */
    suspend fun acceptUserInviteAndGetTenantInfo(id: String): TenantInfo? =
        try {
            val userInviteAcceptedResponse =
                apiClient.acceptUserInvite(id)
            // Any other role yields null, even though the invite has already been accepted on the
            // server by this point.
            if (userInviteAcceptedResponse.roleName == "device_user" ||
                userInviteAcceptedResponse.roleName == "admin"
            ) {
                TenantInfo(
                    id = userInviteAcceptedResponse.tenantId
                        ?: throw IllegalArgumentException("tenantId cannot be null"),
                    name = userInviteAcceptedResponse.tenantName ?: ""
                )
            } else {
                null
            }
        } catch (
            e: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Failed to execute Apollo request acceptUserInviteAndGetTenantInfo. Error message: ${e.message}"
            )
            throw e
        }

    suspend fun getPendingUserInvites(): List<UserInviteQuery> {
        return try {
            apiClient.getPendingUserInvites()
        } catch (
            e: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Failed to execute Apollo request getPendingUserInvites. Error message: ${e.message}"
            )
            throw e
        }
    }

    suspend fun rejectUserInvite(id: String) {
        try {
            val userInviteRejectedResponse =
                apiClient.rejectUserInvite(id)
            // Success is only logged; the method returns Unit, so callers learn of failure only
            // through the rethrown exception.
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "User invitation rejected successfully, id: ${userInviteRejectedResponse.invite.id} "
            )
        } catch (
            e: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Failed to execute Apollo request rejectUserInvite. Error message: ${e.message}"
            )
            throw e
        }
    }

    suspend fun deleteAccount(id: String) {
        try {
            val userDeletedResponse =
                apiClient.deleteUser(id)
            // As with rejectUserInvite, the response is used only for the log line.
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "User account deleted successfully, id: ${userDeletedResponse.id}"
            )
        } catch (
            e: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Failed to execute Apollo request deleteAccount. Error message: ${e.message}"
            )
            throw e
        }
    }    /**
     * Fetches tenant name from the cloud.
     * @param id the unique identifier of the tenant.
     * @return Result.success(String) with the tenant name, empty if none; Result.failure on error.
     */
    private suspend fun getTenantName(id: String): Result<String> =
        try {
            val data =
                apiClient.getTenantName(id)
            // A null name from the server is turned into an empty string, so success always
            // carries a non-null value.
            Result.success(data ?: "")
        } catch (e: Throwable) {
            lensLogger.logTagged(LogType.CLOUD, LogScope.USER_SCOPE, "n", "Error fetching data for tenant name. Error message: ${e.message}. Query errors: ${null}")
            Result.failure(e)
        }

    /**
     * Fetches release notes from the cloud.
     * @param pid the product whose release notes are requested.
     * @param version the release version.
     * @param isEncrypted whether the encrypted release is requested.
     * @return Result.success(ReleaseNotes) if release notes found, Result.failure on error.
     */
    suspend fun getReleaseNotes(
        pid: PIDVersion,
        version: String,
        isEncrypted: Boolean
    ): Result<ReleaseNotes> {
        return try {
            // Encrypted releases use the bare hex as the file id, while unencrypted ones add a
            // suffix; for example, a hex of H with isEncrypted false requests file id
            // H-unencrypted for the given version.
            val fileId =
                pid.hex + if (isEncrypted) "" else "-unencrypted"
            val data =
                apiClient.getReleaseNotes(
                    fileId,
                    version
                )
            Result.success(data)
        } catch (e: Throwable) {
            lensLogger.logTagged(LogType.CLOUD, LogScope.USER_SCOPE, "n", "Error fetching release notes. Error message: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Fetches companion app release notes from the cloud.
     * @param version the app release version.
     * @return Result.success(ReleaseNotes) if release notes found, Result.failure on error.
     */
    suspend fun getAppReleaseNotes(
        version: String,
    ): Result<ReleaseNotes> {
        // Same pattern as getReleaseNotes but keyed by version alone, with no product id.
        return try {
            val data =
                apiClient.getAppReleaseNotes(version)
            Result.success(data)
        } catch (e: Throwable) {
            lensLogger.logTagged(LogType.CLOUD, LogScope.USER_SCOPE, "n", "Error fetching app release notes. Error message: ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun getPublicIpAddress(): String {
        return try {
            // The address string is returned as the client gives it; failures are logged and
            // rethrown.
            apiClient.getPublicIpAddress()
        } catch (
            e: Throwable
        ) {
            lensLogger.logTagged(
                LogType.CLOUD, LogScope.USER_SCOPE, "n",
                "Error fetching public IP address. Error message: ${e.message}"
            )
            throw e
        }
    }
}
