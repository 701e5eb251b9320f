package app.notification.device

/**
 * One of the device notifiers in LensNotifier's set; LensAppCollector starts each once Bluetooth
 * permissions are granted. Written from that caller and the notifiers that implement it.
 */
interface DeviceNotificationService {
    fun start()
}

/** DeviceNotificationCoordinator's name for the same notifier type. */
typealias DeviceNotificationHandler = DeviceNotificationService
