package app.notification.device

import android.content.Context
import android.content.Intent
import android.os.Build
import com.jalbebex.miriza.notification.service.ForegroundNotificationService

/**
 * Starts the foreground "updating" notification (ForegroundNotificationService) for the headset
 * whose firmware update is running; DfuNotificationManager stops the service through [context].
 */
class DfuNotificationStarter(val context: Context) {

    fun startDfuNotification(deviceUuid: String, deviceName: String) {
        val serviceIntent = Intent(context, ForegroundNotificationService::class.java)
        serviceIntent.putExtra("intentDeviceUuid", deviceUuid)
        serviceIntent.putExtra("intentDeviceName", deviceName)
        // startForegroundService exists from API 26; earlier versions only offer startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }
}
