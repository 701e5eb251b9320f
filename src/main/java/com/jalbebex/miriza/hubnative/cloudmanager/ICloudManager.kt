package com.jalbebex.miriza.hubnative.cloudmanager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Calls returning Completable, Single or Observable report results and errors only to subscribers.
 * dispatchNetworkInfo and recreate return nothing, so callers get no completion or error signal
 * from them.
 */
@Suppress("TooManyFunctions")
interface ICloudManager {
    /**
     * Retrieves client id for cloud data
     */
    fun clientId(): String

    /**
     * Retrieves audience for cloud data
     */
    fun audience(): String

    /**
     * Returns a plain list synchronously, unlike the Rx-based account and tenant calls.
     */
    fun getEnvironments(): List<CloudEnvironment>

    /**
     * Retrieves domain for cloud data
     */
    fun domain(): String

    /**
     * Retrieves endpoint for cloud data
     */
    fun endpoint(): String

    /**
     * Deletes the account from Cloud
     */
    fun deleteAccount(userId: String): Completable

    /**
     * Execute login flow on Cloud.
     * Prepare environment for interaction with the account identified
     */
    @Suppress("LongParameterList")
    fun dispatchLogin(token: String, phoneId: String, userId: String): Single<UITenantInfo>

    /**
     * Execute Pre-Logout flow on Cloud
     * Clean up the environment of the current logged in account
     */
    fun dispatchPreLogout(): Completable

    /**
     * Dispatch updated Network Info to Cloud
     */
    fun dispatchNetworkInfo(cloudNetworkInfo: CloudNetworkInfo)

    /**
     * Dispatch updated Device Info to Cloud
     */
    fun dispatchDeviceConfigInfo(phoneId: String, deviceConfigMap: Map<String, String>): Completable

    /**
     * Retrieves a list of un-answered invitations to Tenants from the user being logged in
     */
    fun getPendingInvites(): Single<List<UIUserInvitation>>

    /**
     * Accept a User-Invitation and join a Tenant
     */
    fun acceptUserInvite(userInviteId: String): Single<String>

    /**
     * Reject a User-Invitation to join a Tenant
     */
    fun rejectUserInvite(userInviteId: String): Completable

    /**
     * Changes the environment to the provided one.
     */
    fun changeEnvironment(environment: CloudEnvironment): Completable

    /**
     * Listens for Cloud environment changes in the SDK
     */
    fun listenForEnvironmentChanges(): Observable<CloudEnvironment>

    /**
     * Retrieves Tenant ID and Tenant Name
     */
    fun fetchTenantInfo(): Single<UITenantInfo>

    /**
     * Recreates Cloud Manager
     */
    fun recreate(uiTenantInfo: UITenantInfo? = null)
}
