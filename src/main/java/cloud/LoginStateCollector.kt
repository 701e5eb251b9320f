/*
 * Receives values from the flows built in CloudSyncLambda and routes each one by its Action, which
 * must match the value's shape: an (online, logged in) pair, a (network info, logged in) pair, or
 * a logged-in Boolean. Login fetches tenant info and registers the phone, phone reports network
 * info, and upload sends the device config record through the iot channel. Each of them does
 * nothing unless the user is logged in.
 */
package cloud

import com.jalbebex.miriza.cloud.iot.data.createDeviceConfigRecord
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkInfo2
import app.device.flow.PrefsRepository
import app.network2.deviceConfigMap

class LoginStateCollector(val repository: CloudTenantManager, val action: Action) : FlowCollector<Any> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (action) {
            Action.LOGIN -> onLoginStateChanged(value as Pair<Boolean, Boolean>)
            Action.PHONE -> (value as Pair<NetworkInfo2, Boolean>).let { if (it.second) CloudTenantManager.reportNetworkInfo(repository, it.first) }
            Action.UPLOAD -> pushDeviceConfig(value as Boolean)
        }
    }

    suspend fun onLoginStateChanged(value: Pair<Boolean, Boolean>) {
        val isOnline = value.first
        val isLoggedIn = value.second
        if (!isOnline || !isLoggedIn) {
            return
        }

        val tenantInfoResult = repository.cloud.getTenantInfo()
        when {
            // A failed fetch is only logged, and registration is not retried here.
            tenantInfoResult.isFailure -> repository.lensLogger.logMessage(
                LogType.CLOUD, LogScope.USER_SCOPE, "Failed to fetch tenant info on login and connection")
            else -> CloudTenantManager.registerPhone(repository, tenantInfoResult.getOrThrow())
        }
    }

    suspend fun pushDeviceConfig(value: Boolean) {
        val prefs = repository.appSettingRepository
        if (!value) {
            return
        }

        // Takes only the current phone id from the preference flow rather than following later
        // changes.
        val phoneId = prefs.preference.observeValue(PrefsRepository.PHONE_ID_KEY, "").first()
        val stateList = prefs.store.deviceConfigMap
        val iotConfigRecord = createDeviceConfigRecord(phoneId, stateList)
        repository.iot.sendMessage(iotConfigRecord)
    }

    enum class Action {
        LOGIN, PHONE, UPLOAD
    }
}
