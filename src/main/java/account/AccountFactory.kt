package account

import cloud.CloudTenantManager
import com.auth0.android.Auth0

/** Makes the sign-in account (Auth0) of the cloud configuration the tenant manager holds. */
class AccountFactory {
    companion object {
        fun createAccount(cloudManager: CloudTenantManager) =
            cloudManager.cloudConfiguration.let { Auth0(it.clientId, it.domain) }
    }
}
