/*
 * Version, tenant, user and connection values that make up one support bottom sheet page.
 */
package app.support2

data class AppInformation(
    val appVersion: String,
    val isAuthenticatedOrWasPrompted: Boolean,
    val tenantName: String,
    val appId: String,
    val tenantId: String,
    val userId: String,
    val lastConnected: String
) : SupportPageState()
