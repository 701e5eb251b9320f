/*
 * Declares the "appLicenseAgreement" screen route, with no arguments and title and icon 0.
 */
package app.navigation4

object AppLicenseAgreementScreen : ScreenDestination("appLicenseAgreement", null, 0, 0, 30)
