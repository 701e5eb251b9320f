/*
 * Exposes Compose state for pending cloud user invitations, the current cloud environment and
 * account deletion, and drives each through RxJava calls on ICloudManager. On creation it follows
 * environment changes and, for a logged-in user, loads the pending invites inside
 * runInDispatchersIO. Accepting an invite removes it from the list, then fetches tenant info,
 * saves it, recreates the cloud manager and sends device state, in that order. Rejecting an invite
 * only removes it from the list. Subscriptions are collected in one CompositeDisposable that
 * onCleared disposes.
 */
package com.jalbebex.miriza.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager
import com.jalbebex.miriza.hubnative.cloudmanager.UIUserInvitation
import devicelist.DeviceRegistry as IDeviceManager
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * View model allow to view/accept/reject received user invitations
 */
class CloudViewModel @Inject constructor(
    private val loggerManager: LoggerManager,
    private val cloudManager: ICloudManager,
    private val appSettingRepository: AppSettingRepository,
    private val deviceManager: IDeviceManager
) : ViewModel() {

    /**
     * Each change assigns a whole new list instead of changing the old one, so Compose observers
     * see every update.
     */
    val pendingInvitesList: MutableState<List<UIUserInvitation>> = mutableStateOf(emptyList())

    /**
     * deletingUser blocks a second deleteUser call while one is running. userDeleted turns true
     * only after a successful deletion and is never reset here.
     */
    val deletingUser: MutableState<Boolean> = mutableStateOf(false)
    val userDeleted: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Holds PRODUCTION until listenForEnvironmentChanges emits its first value.
     */
    val currentEnvironment: MutableState<CloudEnvironment> = mutableStateOf(CloudEnvironment.PRODUCTION)

    /**
     * Holds the subscriptions from init and from the invite, environment and tenant methods, and
     * onCleared disposes them together.
     */
    private val disposable = CompositeDisposable()

    init {
        disposable.add(
            cloudManager.listenForEnvironmentChanges()
                .subscribe(
                    { currentEnvironment.value = it; loggerManager.writeLog(LogType.UI, "CloudViewModel changed current environment: $it") },
                    { loggerManager.writeLog(LogType.UI, "Error getting current environment: $it") }
                )
        )
        // Invites are fetched only when a user is logged in. Both the login check and the fetch
        // run inside runInDispatchersIO.
        runInDispatchersIO {
            if (appSettingRepository.isUserLoggedIn())
                updatePendingInvitesList()
        }
    }

    fun getEnvironments(): List<CloudEnvironment> {
        return cloudManager.getEnvironments()
    }

    fun acceptUserInvite(userInviteId: String) {
        disposable.add(
            cloudManager.acceptUserInvite(userInviteId).subscribe(
                {
                    // The invite leaves the list before the tenant fetch starts. The success value
                    // `it` is what gets logged as tenantId.
                    removeInvitation(userInviteId)
                    runInDispatchersIO { recreateCloudWithNewTenant() }
                    loggerManager.writeLog(LogType.UI, "acceptUserInvite was succeed, tenantId = $it")
                }, {
                    loggerManager.writeLog(LogType.UI, "acceptUserInvite fail, error: $it")
                }
            )
        )
    }

    private fun removeInvitation(userInviteId: String) {
        val list = mutableListOf<UIUserInvitation>()
        // Keeps every invite whose id differs from the given one. For example, ids [a, b, c] with
        // b removed give [a, c]. If no id matches, the content stays the same, but a new list is
        // still assigned.
        list.addAll(pendingInvitesList.value.filter { it.id != userInviteId })
        pendingInvitesList.value = list
    }

    fun rejectUserInvite(userInviteId: String) {
        disposable.add(
            cloudManager.rejectUserInvite(userInviteId).subscribe(
                {
                    removeInvitation(userInviteId)
                    loggerManager.writeLog(LogType.UI, "rejectUserInvite was succeed")
                }, {
                    loggerManager.writeLog(LogType.UI, "rejectUserInvite fail, error: $it")
                }
            )
        )
    }

    fun updatePendingInvitesList() {
        disposable.add(
            cloudManager.getPendingInvites().subscribe(
                {
                    pendingInvitesList.value = it
                    loggerManager.writeLog(LogType.UI, "updatePendingInvitesList was succeed")
                },
                {
                    loggerManager.writeLog(LogType.UI, "updatePendingInvitesList fail, error: $it")
                }
            )
        )
    }

    fun deleteUser() {
        // Returns at once while a deletion is already in progress.
        if (deletingUser.value) return

        deletingUser.value = true
        runInDispatchersIO {
            val userId = appSettingRepository.getUserId()
            // When no user id is stored, the flag is reset and no cloud call is made.
            if (userId.isEmpty()) {
                deletingUser.value = false
                return@runInDispatchersIO
            }

            cloudManager.deleteAccount(userId).subscribe({
                loggerManager.writeLog(LogType.UI, "user was successfully removed!")
                // Logout runs in its own runInDispatchersIO block. The flags below are therefore
                // set without waiting for logout to finish.
                runInDispatchersIO {
                    appSettingRepository.logout()
                }
                deletingUser.value = false
                userDeleted.value = true
            }, {
                loggerManager.writeLog(LogType.UI, "delete user error: $it")
                deletingUser.value = false
            })

        }
    }

    fun changeEnvironment(environment: CloudEnvironment, onChanged: (CloudEnvironment) -> Unit) {
        disposable.add(
            cloudManager.changeEnvironment(environment)
                .subscribe(
                    {
                        loggerManager.writeLog(LogType.UI, "Current environment successfully changed to: $environment")
                        // onChanged runs only on success. currentEnvironment is not set here; the
                        // listener set up in init updates it.
                        onChanged(environment)
                    },
                    {
                        loggerManager.writeLog(LogType.UI, "Error changing environment: $it")
                    }
                )
        )
    }

    private suspend fun recreateCloudWithNewTenant() {
        disposable.add(
            cloudManager.fetchTenantInfo().subscribe(
                {
                    loggerManager.writeLog(LogType.UI, "Fetch tenant info was successful")
                    // Saving the tenant id and name, recreating the cloud manager with the fetched
                    // info, and sending device state all run in this order within one block.
                    runInDispatchersIO {
                        appSettingRepository.saveTenantData(it.tenantId, it.tenantName)
                        cloudManager.recreate(it)
                        deviceManager.sendDeviceState()
                    }
                },
                {
                    loggerManager.writeLog(LogType.UI, "changeTenant fail, error: $it")
                }
            )
        )

    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

}
