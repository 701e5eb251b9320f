package app.ui.widgets

/**
 * The charge band a battery row colours its gauge by.
 */
enum class BatteryLevel {
    HIGH,
    MEDIUM,
    LOW,
    CRITICAL,
    UNKNOWN
}
