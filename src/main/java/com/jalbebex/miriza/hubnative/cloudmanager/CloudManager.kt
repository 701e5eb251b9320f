/*
 * Adapts the Cloud client to ICloudManager, mostly by delegating each call and mapping cloud data
 * into UI types such as UITenantInfo and UIUserInvitation. Cloud holds environments as config file
 * names, and two matching when expressions translate them to and from CloudEnvironment, so both
 * must change together. Network info is sent fire-and-forget: dispatchNetworkInfo subscribes by
 * itself, keeps the live subscription in a shared CompositeDisposable and only logs the outcome.
 */
package com.jalbebex.miriza.hubnative.cloudmanager

import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.data.TenantInfo
import com.jalbebex.miriza.cloud.iot.data.NetworkInfo
import com.jalbebex.miriza.cloud.iot.data.NetworkInfoData
import com.jalbebex.miriza.cloud.iot.data.NetworkInfoValue
import com.jalbebex.miriza.cloud.iot.data.NetworkPayload
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * These config file names stand for each environment, and listenForEnvironmentChanges and
 * changeEnvironment map them in both directions.
 */
const val CONFIG_JSON_PROD = "prod01.json"
const val CONFIG_JSON_DEV = "dev01.json"
const val CONFIG_JSON_STAGE = "stage01.json"

class CloudManager(private val lensLogger: LensLogger,
                   private val cloud: Cloud) : ICloudManager {

    /**
     * Holds dispatchNetworkInfo subscriptions while they run, and each one removes itself when it
     * ends.
     */
    private val disposable = CompositeDisposable()

    override fun clientId() = cloud.configuration().clientId

    override fun endpoint() = cloud.configuration().endpoint

    override fun domain() = cloud.configuration().domain

    override fun audience() = cloud.configuration().audience

    override fun recreate(uiTenantInfo: UITenantInfo?) {
        // A null tenant is passed on as null, not as an empty TenantInfo.
        val cloudTenantInfo = uiTenantInfo?.let { TenantInfo(it.tenantId, it.tenantName) }
        cloud.onRecreate(cloudTenantInfo)
    }

    override fun acceptUserInvite(userInviteId: String): Single<String> = cloud.acceptUserInviteAndGetTenantId(userInviteId)

    override fun rejectUserInvite(userInviteId: String): Completable = cloud.rejectUserInvite(userInviteId)

    override fun getPendingInvites(): Single<List<UIUserInvitation>> = cloud.getPendingUserInvites().map{ list ->
        list.map { invite->
            UIUserInvitation(invite.id, invite.createdAt, invite.tenantId, invite.invitedByEmail, invite.tenantName) }
    }

    override fun dispatchPreLogout(): Completable = cloud.dispatchPreLogout()

    override fun deleteAccount(userId: String): Completable = cloud.deleteAccount(userId)

    override fun fetchTenantInfo(): Single<UITenantInfo> = cloud.fetchTenantInfo().map { UITenantInfo(it.id, it.name) }

    override fun dispatchLogin(token: String, phoneId: String, userId: String): Single<UITenantInfo> = cloud.dispatchLogin(token, phoneId, userId).map { UITenantInfo(it.id, it.name) }

    /**
     * Needs no subscriber from the caller. It fetches the public IP, stores it on cloud.iot, then
     * sends the network info keyed by this MAC address. Failures are only logged and never reach
     * the caller.
     */
    override fun dispatchNetworkInfo(cloudNetworkInfo: CloudNetworkInfo) {
        // Captured in doOnSubscribe so that doFinally can drop exactly this subscription from the
        // shared set.
        var subscription: Disposable? = null
        (
            cloud.getPublicIPAddress().map { ipAddress ->
                cloud.iot.setPublicIpAddress(ipAddress)
                // The single record is wrapped, in order, in NetworkInfoData, NetworkInfoValue,
                // NetworkPayload and NetworkInfo to build the message.
                val networkInfoList = listOf(cloudNetworkInfo.createNetworkInfoData())
                val networkInfoData = NetworkInfoData(networkInfoList)
                val networkInfoValue = NetworkInfoValue(networkInfoData)
                val payload = NetworkPayload(value = networkInfoValue)
                val phoneMessage = NetworkInfo(payload = payload)
                cloud.iot.sendPhoneMessages(phoneMessage, cloudNetworkInfo.macAddress)
            }.doOnSubscribe {
                subscription = it
                disposable.add(it)
            }.doFinally {
                // delete takes the finished subscription out of the set without disposing it, so
                // the set does not grow with each call.
                subscription?.let { disposable.delete(it) }
            }.subscribe(
                {
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "gotIp successfully")
                },
                {
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "gotIp failed")
                })
        )
    }

    override fun dispatchDeviceConfigInfo(phoneId: String, deviceConfigMap: Map<String, String>): Completable =
        cloud.iot.sendDeviceConfigMessage(phoneId = phoneId, deviceConfigMap = deviceConfigMap)

    /**
     * A fixed list in the order DEV, STAGE, PRODUCTION, not read from Cloud.
     */
    override fun getEnvironments(): List<CloudEnvironment> = listOf(
        CloudEnvironment.DEV,
        CloudEnvironment.STAGE,
        CloudEnvironment.PRODUCTION
    )

    /**
     * A name outside the three constants throws inside map, and Rx turns that into an error that
     * ends this Observable. For example, "prod01.json" maps to PRODUCTION.
     */
    override fun listenForEnvironmentChanges(): Observable<CloudEnvironment> = cloud.currentEnvironmentSubject.map { configuration ->
        when(configuration) {
            CONFIG_JSON_DEV -> CloudEnvironment.DEV
            CONFIG_JSON_PROD -> CloudEnvironment.PRODUCTION
            CONFIG_JSON_STAGE -> CloudEnvironment.STAGE
            else -> throw IllegalStateException("Configuration not implemented!")
        }
    }

    override fun changeEnvironment(environment: CloudEnvironment): Completable = cloud.changeConfiguration(
        when(environment) {
            CloudEnvironment.DEV -> CONFIG_JSON_DEV
            CloudEnvironment.PRODUCTION -> CONFIG_JSON_PROD
            CloudEnvironment.STAGE -> CONFIG_JSON_STAGE
        }
    )
}
