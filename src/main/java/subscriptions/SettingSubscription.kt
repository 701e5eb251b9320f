package subscriptions

/**
 * A listener's interest in one setting: the headset client passes on the updates whose Nornelin id
 * is [nornelinId].
 */
data class SettingSubscription(val nornelinId: Int)
