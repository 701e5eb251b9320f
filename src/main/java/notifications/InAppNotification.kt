package notifications

import headset.HeadsetUuid

/**
 * An in-app banner about one headset, raised when MainActivity is opened from a system
 * notification.
 */
sealed class InAppNotification {
    abstract val headsetUuid: HeadsetUuid
}

/** A new software version is available for the headset. */
data class UpdateAvailableNotification(override val headsetUuid: HeadsetUuid) : InAppNotification()

/** Any other news of the headset (its state in the system notification). */
data class DeviceNotification(override val headsetUuid: HeadsetUuid) : InAppNotification()
