package cloud

/**
 * The phone-lifecycle event logger that IotClient takes twice (the graph's analytics and
 * Crashlytics loggers, ValueFlag(6) and ValueFlag(7) in the merged build). IotClient reads none of
 * its members, so it has none.
 */
class CloudManager
