/*
 * Holds the three texts shown on the fit test launch screen, read per device pid.
 */
package app.devices.flow

data class LaunchFitTestState (
    val title: String,
    val subtitle: String,
    val description: String
)
