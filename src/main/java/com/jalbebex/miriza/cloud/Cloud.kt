/*
 * Connects the phone to a GraphQL backend through an Apollo client, registers it as an end-user
 * device under a tenant and then opens an IoT connection, and also offers one-off queries for
 * invites, products, the public IP and device policies. The login path runs in this order:
 * dispatchLogin, fetchTenantInfo, saveTenantInfoAndCredentials, fetchAndSetIotHubUri, register,
 * registerPhone, startIoTConnection, getPublicIPAddress and iot.startIoT, and ends with
 * saveCloudData. The mutable fields configuration, apolloClient, tenantInfo and cloudCredentials
 * are shared by these steps, and loginSubject reports the result. Background subscriptions are
 * kept in one CompositeDisposable. The IoT layer calls back into onRecreate to run registration
 * again with the stored tenant and credentials.
 */
package com.jalbebex.miriza.cloud

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.rx2.rxSingle
import com.jalbebex.miriza.AcceptUserInviteMutation
import com.jalbebex.miriza.AccessorQuery
import com.jalbebex.miriza.DeleteUserAccountMutation
import com.jalbebex.miriza.GetPublicIPAddressQuery
import com.jalbebex.miriza.ProductCatalogQuery
import com.jalbebex.miriza.ProductDetailsByIdQuery
import com.jalbebex.miriza.PushDevicePolicyCapabilitiesMutation
import com.jalbebex.miriza.RegisterEndUserDeviceMutation
import com.jalbebex.miriza.RejectUserInviteMutation
import com.jalbebex.miriza.TenantQuery
import com.jalbebex.miriza.UnregisterDeviceMutation
import com.jalbebex.miriza.UserInvitesQuery
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.data.CloudCredentials
import com.jalbebex.miriza.cloud.data.DownloadProgress
import com.jalbebex.miriza.cloud.data.HardwareProductData
import com.jalbebex.miriza.cloud.data.RegisterDeviceData
import com.jalbebex.miriza.cloud.data.SupportedProductCloudInfo
import com.jalbebex.miriza.cloud.data.TenantInfo
import com.jalbebex.miriza.cloud.data.UserInvite
import com.jalbebex.miriza.cloud.data.toHardwareProductData
import com.jalbebex.miriza.cloud.data.toRegisterDeviceData
import com.jalbebex.miriza.cloud.data.toUserInvite
import com.jalbebex.miriza.cloud.download.ResourceDownloadCommunicator
import com.jalbebex.miriza.cloud.iot.IoT
import com.jalbebex.miriza.cloud.iot.IoTCallback
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.logger.LoggerType.CLOUD
import com.jalbebex.miriza.persistence.CloudStore
import com.jalbebex.miriza.persistence.model.StorageCloudData
import com.jalbebex.miriza.type.CatalogProductConnectionParams
import com.jalbebex.miriza.type.RegisterEndUserDeviceRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

/**
 * Implements IoTCallback because the IoT instance is built with this object as its callback, so
 * onRecreate is invoked from there. currentEnvironmentSubject replays only the latest value, so a
 * late subscriber receives just the configuration name that is in use now.
 */
@Suppress("TooManyFunctions")
class Cloud(
    private val lensLogger: LensLogger,
    private val cloudStorage: CloudStore,
    baseStoragePath: String,
    private val instanceProvider: InstanceProvider,
    configFileName: String,
    private val jsonHelper: JsonHelper,
    phoneData: PhoneData,
    val currentEnvironmentSubject: ReplaySubject<String> = ReplaySubject.createWithSize(1)
) : IoTCallback {

    /**
     * Property initializers run top to bottom, so configuration must be loaded before the Apollo
     * client and the IoT instance below read it.
     */
    private var configuration: CloudConfiguration =
        jsonHelper.loadJson(configFileName, CloudConfiguration::class.java)
    /**
     * One interceptor is kept for the whole lifetime, so the token that dispatchLogin sets on it
     * stays in effect when changeConfiguration rebuilds apolloClient.
     */
    private val authInterceptor = instanceProvider.createAuthInterceptor()
    private var apolloClient: ApolloClient =
        instanceProvider.createApolloClient(authInterceptor, configuration)
    private val resourceDownloader: ResourceDownloadCommunicator =
        instanceProvider.provideDownloader(lensLogger, baseStoragePath)
    /**
     * Emits false when a login starts, when registration or the IoT connection fails, and before
     * logout. It emits true only after the IoT connection succeeds.
     */
    private val loginSubject: PublishSubject<Boolean> = instanceProvider.provideLoginSubject()
    private val disposable = CompositeDisposable()
    /**
     * Both hold empty placeholders until dispatchLogin stores real values; onRecreate falls back
     * to this tenantInfo when the callback passes null.
     */
    private var tenantInfo = TenantInfo("", "")
    private var cloudCredentials = CloudCredentials("", "", "", "")
    /**
     * Created last because it receives this object and the configuration loaded above.
     */
    val iot: IoT = instanceProvider.createIoT(lensLogger, this, configuration, phoneData)

    /**
     * Publishes the configuration file name the instance was constructed with.
     */
    init {
        currentEnvironmentSubject.onNext(configFileName)
    }

    /**
     * Clears the stored hub URI before registering again, so this pass hands an empty hub URI to
     * iot.startIoT instead of the cached one. The outcome is only logged; the login state is
     * reported through loginSubject by register and startIoTConnection.
     */
    override fun onRecreate(tenantInfo: TenantInfo?) {
        cloudCredentials.iotHubUri = ""
        disposable.add(
            register(tenantInfo ?: this.tenantInfo, cloudCredentials)
                .subscribe({
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "Successful re-register")
                }, {
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "Failed re-register, exception: $it")
                })
        )
    }

    /**
     * Deferred: nothing is loaded until the Completable is subscribed. On subscription it replaces
     * the configuration from the given file, builds a new Apollo client with the same interceptor
     * and publishes the new file name.
     */
    fun changeConfiguration(configuration: String) = Completable.create {
        this@Cloud.configuration = jsonHelper.loadJson(configuration, CloudConfiguration::class.java)
        apolloClient = instanceProvider.createApolloClient(authInterceptor, this@Cloud.configuration)
        currentEnvironmentSubject.onNext(configuration)
        it.onComplete()
    }

    /**
     * Order matters: the IoT connection is disconnected, then the phone with iot.deviceId is
     * unregistered, and only then false is emitted. Because andThen stops at the first error, a
     * failed disconnect or unregister skips the false emission.
     */
    fun dispatchPreLogout() =
        iot.disconnect().andThen(unregisterPhone(iot.deviceId)).andThen(
            Completable.create {
                loginSubject.onNext(false)
                it.onComplete()
            }
        )

    /**
     * Setting the token and emitting false happen right away at call time, not on subscription.
     * The returned Single yields the tenant after registration has been attempted, and it does not
     * wait for the IoT connection, whose result arrives later through loginStatus.
     */
    fun dispatchLogin(
        token: String,
        deviceId: String,
        userId: String
    ): Single<TenantInfo> {
        authInterceptor.token = token
        loginSubject.onNext(false)

        return fetchTenantInfo().flatMap { tenantInfo ->
            saveTenantInfoAndCredentials(tenantInfo, userId, token, deviceId)
            fetchAndSetIotHubUri()
        }
    }

    /**
     * The credentials start with an empty hub URI; fetchAndSetIotHubUri fills it from storage when
     * it can.
     */
    private fun saveTenantInfoAndCredentials(
        tenantInfo: TenantInfo,
        userId: String,
        token: String,
        deviceId: String
    ) {
        this.tenantInfo = tenantInfo
        this.cloudCredentials = CloudCredentials(userId, token, deviceId, "")
    }

    /**
     * Loads data stored under the current endpoint and copies its hub URI into the credentials
     * before registering. If loading fails, it registers anyway and the hub URI stays empty.
     */
    private fun fetchAndSetIotHubUri() =
        cloudStorage.loadCloudData(configuration.endpoint).flatMap { cloudData ->
            cloudCredentials.iotHubUri = cloudData.iotHubUri
            register(tenantInfo, cloudCredentials)
        }.onErrorResumeNext { register(tenantInfo, cloudCredentials) }

    /**
     * distinctUntilChanged hides repeated values, so the many false emissions during a failed
     * login reach subscribers only once in a row.
     */
    fun loginStatus(): Observable<Boolean> = loginSubject.distinctUntilChanged()

    /**
     * A null at any level of the response becomes an error, while an empty invite list is passed
     * on as an empty list.
     */
    fun getPendingUserInvites(): Single<List<UserInvite>> {
        return tryToRunApolloRequest(GET_PENDING_USER_INVITES) {
            apolloClient.query(UserInvitesQuery())
                .rxSingle()
        }.flatMap {
            it.data?.userInvites?.invites?.map { data -> data.toUserInvite() }?.let { list ->
                Single.just(list)
            } ?: Single.error(IllegalStateException("Error fetching data from server"))
        }
    }

    /**
     * Both a missing tenant_id and an empty one end in an error, because orEmpty turns null into
     * "".
     */
    fun acceptUserInviteAndGetTenantId(id: String): Single<String> {
        return tryToRunApolloRequest(ACCEPT_USER_INVITE_AND_GET_TENANT_ID) {
            apolloClient.mutation(AcceptUserInviteMutation(id)).rxSingle()
        }.flatMap {
            val tenant_id = it.data?.acceptUserInvite?.invite?.tenant_id.orEmpty()
            if (tenant_id.isNotEmpty()) Single.just(tenant_id) else Single.error(
                IllegalStateException("Tenant id is null!")
            )
        }
    }

    /**
     * Success is judged only by a non-null invite id in the response; otherwise the Completable
     * fails.
     */
    fun rejectUserInvite(id: String): Completable {
        return tryToRunApolloRequest(REJECT_USER_INVITE) {
            apolloClient.mutation(
                RejectUserInviteMutation(id)
            ).rxSingle()
        }.flatMapCompletable {
            it.data?.rejectUserInvite?.invite?.id?.let { data ->
                lensLogger.writeDebugLog(
                    CLOUD,
                    "User invitation rejected successfully, id: ",
                    data
                )
                return@flatMapCompletable Completable.complete()
            } ?: Completable.error(
                IllegalStateException("Error rejecting user invite")
            )
        }
    }

    /**
     * Completes even when the response carries no deleteUser data; in that case toString on the
     * null id logs the text "null".
     */
    fun deleteAccount(userId: String): Completable {
        return tryToRunApolloRequest(DELETE_ACCOUNT) {
            apolloClient.mutation(
                DeleteUserAccountMutation(Optional.presentIfNotNull(userId))
            ).rxSingle()
        }.flatMapCompletable {
            lensLogger.writeDebugLog(
                CLOUD,
                "User successfully deleted, id: ",
                it.data?.deleteUser?.userId.toString()
            )
            return@flatMapCompletable Completable.complete()
        }.doOnError {
            lensLogger.writeDebugLog(CLOUD, "User not deleted, because of error: $it")
            throw it
        }
    }

    /**
     * The returned Single always emits the given tenantInfo, whether registration succeeds, is
     * rejected or errors. Rejection and error emit false at once. Success only starts the IoT
     * connection in the background, and that step emits true or false later.
     */
    private fun register(
        tenantInfo: TenantInfo,
        cloudCredentials: CloudCredentials
    ): Single<TenantInfo> {
        return registerPhone(cloudCredentials.phoneId, tenantInfo.id).map { registerData ->
            if (registerData.success) startIoTConnection(registerData, cloudCredentials)
            else {
                loginSubject.onNext(false)
            }
            tenantInfo
        }.onErrorResumeNext {
            loginSubject.onNext(false)
            Single.just(tenantInfo)
        }
    }

    /**
     * Fire-and-forget: the subscription is kept in the disposable, and the IoT start needs the
     * public IP first. The string returned by iot.startIoT is saved under the current endpoint,
     * the same key fetchAndSetIotHubUri loads from.
     */
    private fun startIoTConnection(
        registerData: RegisterDeviceData,
        cloudCredentials: CloudCredentials
    ) {
        disposable.add(
            getPublicIPAddress().flatMap { publicIp ->
                iot.startIoT(registerData, cloudCredentials.userId, publicIp, cloudCredentials.iotHubUri)
            }.subscribe({
                saveCloudData(it)
                lensLogger.writeDebugLog(CLOUD, "Successfully created IoT connection")
                loginSubject.onNext(true)
            }, {
                lensLogger.writeDebugLog(CLOUD, "Error while creating IoT connection: ${it.message}")
                loginSubject.onNext(false)
            })
        )
    }

    /**
     * The save result is only logged; a failure does not change the login state.
     */
    private fun saveCloudData(iotString: String) {
        disposable.add(
            cloudStorage.saveCloudData(StorageCloudData(configuration.endpoint, iotString))
                .subscribe(
                    { lensLogger.writeDebugLog(CLOUD, "Saved Cloud data") },
                    { lensLogger.writeDebugLog(CLOUD, "Errors saving Cloud data: ${it.message}") })
        )
    }

    /**
     * Catches only an ApolloException thrown while the Single is being built. Errors that the
     * Single emits later pass through without this log line. requestName appears only in that log
     * message.
     */
    private fun <T> tryToRunApolloRequest(
        requestName: String,
        function: () -> Single<T>
    ): Single<T> {
        return try {
            function()
        } catch (e: ApolloException) {
            lensLogger.writeDebugLog(
                LoggerType.CLOUD,
                "Failed to execute Apollo request ($requestName). Error message: ${e.message}"
            )
            Single.error(e)
        }
    }

    /**
     * Returns whichever configuration is current, so the value can differ before and after
     * changeConfiguration.
     */
    fun configuration() = configuration

    /**
     * A missing product or a failed conversion to HardwareProductData gives an error rather than
     * an empty result.
     */
    fun fetchHardwareProduct(pid: String): Single<HardwareProductData> {
        return tryToRunApolloRequest(FETCH_HARDWARE_PRODUCT) {
            apolloClient.query(ProductDetailsByIdQuery(pid))
                .rxSingle()
        }.flatMap {
            it.data?.hardwareProduct?.toHardwareProductData()?.let { data ->
                return@flatMap Single.just(data)
            } ?: return@flatMap Single.error(
                IllegalStateException("Error fetching data from server")
            )
        }
    }

    /**
     * Asks for at most DEVICES_FETCH_LIMIT products. Any GraphQL error fails the whole request,
     * but missing data yields an empty list. Models with null or empty skus are dropped. Product
     * ids are parsed as hex, so "1A2B" becomes 6699, while "0" (not positive) and "xyz" (not hex)
     * are left out.
     */
    fun fetchProductCatalog(): Single<List<SupportedProductCloudInfo>> {
        val catalogProductConnectionParams = CatalogProductConnectionParams(
            limit = Optional.presentIfNotNull(
                DEVICES_FETCH_LIMIT
            )
        )
        return tryToRunApolloRequest(FETCH_PRODUCT_CATALOG) {
            apolloClient.query(
                ProductCatalogQuery(Optional.Present(catalogProductConnectionParams))
            ).rxSingle()
        }.flatMap {
            if (it.hasErrors()) {
                lensLogger.writeDebugLog(CLOUD, "Error fetching product catalog")
                return@flatMap Single.error(
                    Throwable("Error fetching product catalog")
                )
            }
            it.data?.catalogProducts?.edges?.filter { edge ->
                edge.node.hardwareModel.skus.isNullOrEmpty().not()
            }?.map { data ->
                SupportedProductCloudInfo(
                    deviceName = data.node.hardwareModel.name,
                    pidDecimal = data.node.hardwareModel.modelProducts.edges?.mapNotNull { edge ->
                        try {
                            Integer.parseInt(edge.node.id, 16).takeIf { pid -> pid > 0 }
                        } catch (e: NumberFormatException) {
                            null
                        }
                    } ?: emptyList(),
                    launchDate = null,
                    userGuideUrl = data.node.metadata?.userGuideUrl.orEmpty(),
                    imageUrl = data.node.hardwareModel.modelImages.edges?.pickFifthOrElseFirstOrNull()
                        ?.node?.url.orEmpty()
                )
            }?.let {
                return@flatMap Single.just(it)
            }
            return@flatMap Single.just(emptyList())
        }
    }

    // With exactly six images the fifth one is used, otherwise the first
    private fun <T> List<T>?.pickFifthOrElseFirstOrNull(): T? = when (this?.size) {
        6 -> this[4]
        else -> if (this?.isNotEmpty() == true) this.first() else null
    }

    /**
     * Used by startIoTConnection before the IoT start; a null ip anywhere in the response becomes
     * an error.
     */
    fun getPublicIPAddress() =
        tryToRunApolloRequest(GET_PUBLIC_IP_ADDRESS) {
            apolloClient.query(GetPublicIPAddressQuery())
                .rxSingle()
        }.flatMap {
            return@flatMap it.data?.getMyIp?.ip?.let { Single.just(it) }
                ?: Single.error(IllegalStateException("Error fetching data from server"))
        }

    /**
     * The pid is sent as lowercase hex, so 6699 becomes "1a2b". The Single emits the deviceId
     * field of the response and fails when that field is null.
     */
    fun requestPoliciesForDevice(genes: String, pid: Int): Single<String> {
        val mutation = PushDevicePolicyCapabilitiesMutation(
            genes,
            Optional.presentIfNotNull(Integer.toHexString(pid))
        )
        return tryToRunApolloRequest(REQUEST_POLICIES_FOR_DEVICE) {
            apolloClient.mutation(mutation)
                .rxSingle()
        }.flatMap {
            val data = it.data
            val policies = data?.pushDevicePolicyCapabilities?.deviceId
            return@flatMap policies?.let { deviceId -> Single.just(deviceId) }
                ?: Single.error(IllegalStateException("Error fetching data from server"))
        }
    }

    /**
     * The filter sees the raw message strings from iot.receiveMessage, and only matching strings
     * are passed to creator.
     */
    fun <T> listenForCloudMessages(
        creator: (String) -> T, messageNameMatches: (String) -> Boolean
    ): Observable<T> {
        return iot.receiveMessage().filter(messageNameMatches).map { creator(it) }
    }

    fun downloadResource(url: String): Observable<DownloadProgress> {
        return resourceDownloader.downloadResource(url)
    }

    /**
     * Takes the first grant holding a device_user role and the first holding an admin role; both
     * can be the same grant. With no device_user grant the result is an empty TenantInfo. With
     * device_user but no admin the id comes without a name. With both, the name is looked up for
     * the device_user tenant id.
     */
    fun fetchTenantInfo(): Single<TenantInfo> {
        return tryToRunApolloRequest(GET_ACCESSOR_QUERY) {
            apolloClient.query(AccessorQuery()).rxSingle()
        }.flatMap { accountData ->
            val grants = accountData.data?.accessor?.grants
            val deviceUserTenantId = grants?.firstOrNull { grant ->
                grant.roles.any { role ->
                    role.name == DEVICE_USER_ROLE_DEVICE_USER
                }
            }?.resourceId.orEmpty()

            val adminTenantId = grants?.firstOrNull { grant ->
                grant.roles.any { role ->
                    role.name == DEVICE_USER_ROLE_ADMIN
                }
            }?.resourceId.orEmpty()

            when {
                deviceUserTenantId.isEmpty() -> {
                    Single.just(TenantInfo("", ""))
                }
                adminTenantId.isEmpty() -> {
                    Single.just(TenantInfo(deviceUserTenantId, ""))
                }
                else -> fetchTenantName(deviceUserTenantId)
            }
        }
    }

    /**
     * The empty-id guard matters only for direct callers, since fetchTenantInfo never reaches here
     * with an empty id. A null tenant gives an error, and a null name becomes "".
     */
    private fun fetchTenantName(tenantId: String): Single<TenantInfo> {
        if (tenantId.isEmpty()) {
            return Single.error(IllegalArgumentException("Device user tenant ID is null"))
        }
        return tryToRunApolloRequest(FETCH_TENANT_INFO_QUERY) {
            apolloClient.query(TenantQuery(tenantId)).rxSingle()
        }.flatMap { tenantData ->
            tenantData.data?.tenant?.let {
                Single.just(TenantInfo(tenantId, it.name.orEmpty()))
            } ?: Single.error(IllegalStateException("Tenant data is null"))
        }
    }

    /**
     * Completes whenever the request itself succeeds; the success flag in the response is only
     * logged.
     */
    fun unregisterPhone(phoneId: String): Completable {
        return tryToRunApolloRequest(UNREGISTER_PHONE) {
            apolloClient.mutation(
                UnregisterDeviceMutation(phoneId)
            ).rxSingle()
        }.flatMapCompletable {
            lensLogger.writeDebugLog(
                CLOUD,
                "Device unregister was success: ${it.data?.unregisterDevice?.success}"
            )
            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * Never emits an error. A rejection from the cloud and a thrown failure both become
     * RegisterDeviceData with success false and empty ids. The two cases differ only in the error
     * text: a cloud-side rejection carries its cause behind a fixed prefix, and a thrown failure
     * carries the exception message.
     */
    private fun registerPhone(phoneId: String, tenantId: String): Single<RegisterDeviceData> {
        val request =
            RegisterEndUserDeviceRequest(Optional.presentIfNotNull(phoneId),Optional.presentIfNotNull(tenantId))
        return tryToRunApolloRequest(REGISTER_PHONE) {
            apolloClient.mutation(
                RegisterEndUserDeviceMutation(Optional.presentIfNotNull(request))
            ).rxSingle()
        }.map {
            val registerDeviceData = it.data?.registerEndUserDevice?.toRegisterDeviceData()
            return@map if (registerDeviceData?.success == true) {
                lensLogger.writeDebugLog(CLOUD, "Device register was success!")
                registerDeviceData
            } else {
                val cause = registerDeviceData?.error
                    ?: "registerDeviceData is null or error is null"
                lensLogger.writeErrorLog(CLOUD, "Device register has failed on cloud side! cause: $cause")
                RegisterDeviceData(
                    success = false,
                    error = "Device register has failed on cloud side! cause: $cause",
                    deviceId = "",
                    deviceKey = "",
                    idScope = ""
                )
            }
        }.onErrorReturn {
            lensLogger.writeErrorLog(CLOUD, "Device register has failed! cause: ${it.message}")
            RegisterDeviceData(
                success = false,
                error = it.message,
                deviceId = "",
                deviceKey = "",
                idScope = ""
            )
        }
    }

    /**
     * The request-name constants appear only in log messages. The role names must equal role.name
     * exactly, including case.
     */
    companion object {
        private const val ACCEPT_USER_INVITE_AND_GET_TENANT_ID = "acceptUserInviteAndGetTenantId"
        private const val DELETE_ACCOUNT = "deleteAccount"
        private const val FETCH_HARDWARE_PRODUCT = "fetchHardwareProduct"
        private const val FETCH_PRODUCT_CATALOG = "fetchProductCatalog"
        private const val GET_ACCESSOR_QUERY = "getAccessorQuery"
        private const val GET_PENDING_USER_INVITES = "getPendingUserInvites"
        private const val GET_PUBLIC_IP_ADDRESS = "getPublicIPAddress"
        private const val REGISTER_PHONE = "registerPhone"
        private const val REJECT_USER_INVITE = "rejectUserInvite"
        private const val REQUEST_POLICIES_FOR_DEVICE = "requestPoliciesForDevice"
        private const val UNREGISTER_PHONE = "unregisterPhone"

        private const val FETCH_TENANT_INFO_QUERY = "fetchTenantName"
        private const val DEVICE_USER_ROLE_DEVICE_USER = "device_user"
        private const val DEVICE_USER_ROLE_ADMIN = "admin"

        private const val DEVICES_FETCH_LIMIT = 500
    }
}
