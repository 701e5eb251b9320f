/*
 * Android service that is started with an intent carrying intentDeviceUuid and intentDeviceName
 * extras and then promotes itself to the foreground with a fixed-id "updating" notification.
 * createUpdatingNotification builds that notification from the injected factory's text and
 * component name, and onStartCommand renders and posts it. Both injected lateinit fields must be
 * set before onStartCommand runs, or accessing them throws.
 */
package com.jalbebex.miriza.notification.service

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.jalbebex.miriza.R
import com.jalbebex.miriza.notification.model.NotificationDeviceState
import foregroundservice.ForegroundServiceBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.tornelor.NotificationFactory
import notification.TorneLor
import app.network2.PreferenceRepository

class ForegroundNotificationService: ForegroundServiceBase() {

    /**
     * The scope runs on the IO dispatcher and is cancelled in onDestroy, which stops any coroutine
     * launched in it.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    @Inject
    lateinit var notificationFactory: NotificationFactory
    @Inject
    lateinit var notificationHelper: PreferenceRepository

    /**
     * Returning null means clients cannot bind, so the service is driven only by start requests.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onCreate() {
        super.onCreate()
        serviceScope.launch {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, skips the foreground call entirely and just
        // returns START_STICKY.
        intent?.let {
            val intentDeviceUuid = it.getStringExtra("intentDeviceUuid")
            if(intentDeviceUuid == null){
                // A missing device ID throws here, so no notification is posted without one.
                throw(IllegalStateException("DEV CHECK: Must Provide Device ID"))
            }
            val serialOrDeviceUuid = it.getStringExtra("intentDeviceName")
                ?: throw(IllegalStateException("DEV CHECK: Must Provide Device Name"))

            // From Android 10 (Q), the three-argument startForeground declares the
            // connected-device service type, and older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The fixed id 9999 means each start request replaces the same notification rather
                // than adding another.
                startForeground(
                    9999,
                    createUpdatingNotification(
                        deviceId = intentDeviceUuid,
                        serialNumberOrDeviceAddress = serialOrDeviceUuid
                    ).buildNotification(this, true),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                )
            } else {
                startForeground(
                    9999,
                    createUpdatingNotification(
                        deviceId = intentDeviceUuid,
                        serialNumberOrDeviceAddress = serialOrDeviceUuid
                    ).buildNotification(this, true)
                )
            }
        }
        //Return sticky to make service restart when killed
        return START_STICKY
    }

    fun createUpdatingNotification(
        deviceId: String,
        serialNumberOrDeviceAddress: String
    ): TorneLor {
        // The description text comes from the factory's resourceProvider, and title and deviceName
        // both take the same serial-or-address string.
        val contentText = notificationFactory.resourceProvider.getText(R.string.notification_updating_description)
        return TorneLor(
            deviceUuid = deviceId,
            title = serialNumberOrDeviceAddress,
            deviceName = serialNumberOrDeviceAddress,
            text = contentText,
            icon = R.drawable.ic_notification_software_updating,
            channelId = "DEVICE_SOFTWARE_UPDATE",
            deviceState = NotificationDeviceState.UPDATE_IN_PROGRESS,
            receivingComponentQualifiedName = notificationFactory.mainIntentFilterComponentName
        )
    }
}
